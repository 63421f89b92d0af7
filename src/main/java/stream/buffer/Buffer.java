package stream.buffer;

/**
 * Bytes held in a circular list of segments; ByteString.write and SegmentedByteString append to
 * it and read it through these fields.
 */
public class Buffer {
    /** first segment, or null while empty; head.prev is the tail */
    public Segment head;
    /** number of readable bytes over all segments */
    public long size;
}
