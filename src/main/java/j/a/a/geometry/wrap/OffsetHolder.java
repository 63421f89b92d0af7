/*
 * Wraps a single Offset in a final field set at construction.
 */
package j.a.a.geometry.wrap;

import j.a.a.geometry.Offset;

public class OffsetHolder {
    public final Offset offset;

    public OffsetHolder(Offset offset) {
        this.offset = offset;
    }
}
