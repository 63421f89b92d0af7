/*
 * Marker type for scroll calculators; it declares no methods at all.
 */
package j.a.a.geometry.scroll;

public interface ScrollCalculator {
}
