/*
 * Base scroll calculator that keeps the Offset range given to its constructor.
 */
package j.a.a.geometry.scroll;

import j.a.a.geometry.Offset;

public abstract class ScrollBase implements ScrollCalculator {
    public final Offset range;

    public ScrollBase(Offset range) {
        this.range = range;
    }
}
