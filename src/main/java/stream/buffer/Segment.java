package stream.buffer;

/**
 * A slice data[pos..limit) of a byte array, linked with its neighbours into the circular list
 * that a Buffer holds from its head.
 */
public class Segment {
    public final byte[] data;
    /** first readable byte */
    public int pos;
    /** first byte after the readable ones */
    public int limit;
    /** true when another segment or byte string also reads data, so it must not be written */
    public boolean shared;
    /** true when this segment owns data and may append to it */
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Links segment right after this one and returns it, so a -> c with a.push(b) gives a -> b -> c.
     */
    public Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
