/*
 * Immutable pair of float offsets, one for the x axis and one for the y axis.
 */
package j.a.a.geometry;

public class Offset {
    public final float offsetX;
    public final float offsetY;

    public Offset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
