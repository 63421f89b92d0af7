package stream.buffer;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable run of bytes. SegmentedByteString passes null and keeps its bytes in buffer
 * segments instead, overriding every method that reads data.
 */
public class ByteString {
    /**
     * The bytes of this string; never changed after construction.
     */
    public final byte[] data;

    /**
     * Cached hash; 0 means not computed yet (SegmentedByteString reads and writes it too).
     */
    public transient int hashCode;

    public ByteString(byte[] data) {
        this.data = data;
    }

    /**
     * Two lowercase hex digits per byte: {0x0f, (byte) 0xa0} gives "0fa0".
     */
    public String hex() {
        char[] digits = "0123456789abcdef".toCharArray();
        char[] result = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            result[i * 2] = digits[(data[i] >> 4) & 0xf];
            result[i * 2 + 1] = digits[data[i] & 0xf];
        }
        return new String(result);
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Standard base64 with padding: "abc" gives "YWJj".
     */
    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * Bytes from beginIndex up to (not including) endIndex; the whole range returns this.
     */
    public ByteString substring(int beginIndex, int endIndex) {
        if (beginIndex < 0 || endIndex > data.length || endIndex < beginIndex) {
            throw new IllegalArgumentException("substring " + beginIndex + ".." + endIndex + " of " + data.length);
        }
        if (beginIndex == 0 && endIndex == data.length) {
            return this;
        }
        return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    /**
     * Only 'A'..'Z' change, so multi-byte UTF-8 sequences stay intact; returns this if none do.
     */
    public ByteString toAsciiLowercase() {
        byte[] lower = data.clone();
        boolean changed = false;
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') {
                lower[i] += 'a' - 'A';
                changed = true;
            }
        }
        return changed ? new ByteString(lower) : this;
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    /**
     * A copy, so callers cannot change this string.
     */
    public byte[] toByteArray() {
        return data.clone();
    }

    /**
     * Compares byteCount bytes at offset with other's bytes at otherOffset; asks other to compare
     * against our array so a segmented other walks its own segments.
     */
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        return other.rangeEquals(otherOffset, data, offset, byteCount);
    }

    /**
     * False (not an exception) when either range falls outside its array.
     */
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= data.length - byteCount
                && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

    /**
     * Appends these bytes to buffer as one shared segment over our array (no copy); the segment
     * is not the owner, so the buffer never writes into it.
     */
    public void write(Buffer buffer) {
        Segment segment = new Segment(data, 0, data.length, true, false);
        if (buffer.head == null) {
            // an empty buffer: the segment is a circular list of one
            segment.prev = segment.next = segment;
            buffer.head = segment;
        } else {
            // after the tail, which is head.prev in the circular list
            buffer.head.prev.push(segment);
        }
        buffer.size += data.length;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // a SegmentedByteString with the same bytes is equal too
        return o instanceof ByteString && ((ByteString) o).size() == data.length
                && ((ByteString) o).rangeEquals(0, data, 0, data.length);
    }

    @Override
    public int hashCode() {
        // same formula as SegmentedByteString.hashCode, so equal strings hash alike
        int result = hashCode;
        return result != 0 ? result : (hashCode = Arrays.hashCode(data));
    }

    /**
     * e.g. "[size=3 hex=616263]".
     */
    @Override
    public String toString() {
        return "[size=" + data.length + " hex=" + hex() + "]";
    }
}
