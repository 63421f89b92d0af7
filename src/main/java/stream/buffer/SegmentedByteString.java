/*
 * Wraps a prefix of a Buffer without copying bytes. The constructor records each segment's array
 * and a directory of offsets, and sets the shared flag on every source segment it takes. getByte,
 * rangeEquals, hashCode, toByteArray and write(Buffer) walk that directory in place. Example used
 * below: two segments with pos 0, limit 5 and pos 10, limit 18, wrapped with byteCount 10, give
 * directory {5, 10, 0, 10}.
 */
package stream.buffer;

import java.util.Arrays;

/**
 * A byte string whose bytes stay in the segment arrays of the buffer it was
 * built from. Most operations copy the bytes into a plain {@link ByteString}.
 */
public final class SegmentedByteString extends ByteString {
    /**
     * The {@code byte[]} of each segment that makes up {@code this}.
     */
    public final transient byte[][] segments;

    /**
     * Two halves of {@code segments.length} ints each. In the first half, the
     * int at index {@code i} is the offset in {@code this} just past the last
     * byte of {@code segments[i]}. In the second half, the int at index
     * {@code segments.length + i} is the position in {@code segments[i]} at
     * which its bytes start.
     */
    public final transient int[] directory;

    /**
     * Makes two passes over the buffer's segment list: the first counts segments so both arrays
     * are sized exactly, and the second fills them.
     */
    public SegmentedByteString(Buffer buffer, int byteCount) {
        super(null);
        // byteCount is checked against buffer.size before either walk.
        Util.checkOffsetAndCount(buffer.size, 0, byteCount);

        // Walk through the buffer to count how many segments we'll need.
        int offset = 0;
        int segmentCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            // A segment with no bytes would give a directory entry equal to the previous end
            // offset.
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos");
            }
            offset += (s.limit - s.pos);
            segmentCount++;
        }

        // Walk through the buffer again to assign segments and directory.
        this.segments = new byte[segmentCount][];
        // With byteCount 0, both loops are skipped and both arrays are empty.
        this.directory = new int[segmentCount * 2];
        offset = 0;
        int segmentIndex = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            segments[segmentIndex] = s.data;
            offset += (s.limit - s.pos);
            // The last segment may reach past byteCount.
            offset = offset > byteCount ? byteCount : offset;
            directory[segmentIndex] = offset;
            // In the example, the second segment would end at 13, is clamped to 10, and records
            // start position 10.
            directory[segments.length + segmentIndex] = s.pos;
            // Flagged because this string now also references the segment's array.
            s.shared = true;
            segmentIndex++;
        }
    }
    @Override
    public String hex() {
        // hex, utf8, substring, toAsciiLowercase, toString and base64 each build a full copy
        // through toByteString() on every call; nothing is cached.
        return toByteString().hex();
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ByteString) {
            ByteString that = (ByteString) o;
            // Sizes are compared first. rangeEquals then compares segment by segment through the
            // other string's byte-array overload, so any ByteString can be the other side.
            return that.size() == size() && rangeEquals(0, that, 0, size());
        }
        return false;
    }
    @Override
    public int hashCode() {
        int result = this.hashCode;
        // A cached 0 means the hash is not yet computed, so a string whose hash really is 0 is
        // recomputed on each call.
        if (result != 0) return result;

        result = 1;
        int segmentOffset = 0;
        for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
            byte[] segment = segments[s];
            int segmentPos = directory[segmentsLength + s];
            int segmentLimit = directory[s];
            int byteCount = segmentLimit - segmentOffset;
            segmentOffset = segmentLimit;

            for (int i = segmentPos, limit = segmentPos + byteCount; i < limit; i++) {
                // Uses the same 31-based formula as Arrays.hashCode(byte[]): bytes {1, 2} give 31
                // * (31 * 1 + 1) + 2 = 994.
                result = 31 * result + segment[i];
            }
        }

        this.hashCode = result;
        return result;
    }
    @Override
    public byte getByte(int pos) {
        Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);

        // Example: pos 7 falls in segment 1 (offset 5, start 10), so the byte read is
        // segments[1][7 - 5 + 10], which is segments[1][12].
        int segment = segmentIndex(pos);
        int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
        int segmentPos = directory[segments.length + segment];
        return segments[segment][pos - segmentOffset + segmentPos];
    }
    @Override
    public String utf8() {
        return toByteString().utf8();
    }

    @Override
    public boolean rangeEquals(
            int offset, ByteString other, int otherOffset, int byteCount) {
        // An out-of-range offset or count returns false rather than throwing.
        if (offset < 0 || offset > size() - byteCount) return false;
        int segment = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
            // Works out to directory[segment], this segment's end offset within the string.
            int segmentLimit = directory[segment] - segmentOffset + segmentOffset;
            // Example: offset 3 with byteCount 5 compares 2 bytes from segments[0][3], then 3
            // bytes from segments[1][10].
            int i = Math.min(byteCount, segmentLimit - offset);

            int segmentPos = offset - segmentOffset + directory[segments.length + segment];
            if (!other.rangeEquals(otherOffset, segments[segment], segmentPos, i)) {
                return false;
            }

            offset += i;
            otherOffset += i;
            byteCount -= i;
            segment++;
        }
        return true;
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Both ranges are checked here, so a caller passing a too-short array gets false.
        if (offset < 0 || offset > size() - byteCount
                || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }

        int segment = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = (segment == 0) ? 0 : directory[segment - 1];
            int segmentLimit = directory[segment] - segmentOffset + segmentOffset;
            int i = Math.min(byteCount, segmentLimit - offset);

            int segmentPos = offset - segmentOffset + directory[segments.length + segment];
            if (!Util.arrayRangeEquals(segments[segment], segmentPos, other, otherOffset, i)) {
                return false;
            }

            offset += i;
            otherOffset += i;
            byteCount -= i;
            segment++;
        }
        return true;
    }

    @Override
    public int size() {
        // The last end offset is the total length, which is 10 in the example.
        return directory[segments.length - 1];
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return toByteString().substring(beginIndex, endIndex);
    }

    @Override
    public ByteString toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }

    @Override
    public String toString() {
        return toByteString().toString();
    }

    @Override
    public byte[] toByteArray() {
        // Example: copies segments[0][0..5) to result[0..5), then segments[1][10..15) to
        // result[5..10).
        byte[] result = new byte[directory[segments.length - 1]];
        int segmentOffset = 0;
        int length = segments.length;
        for (int s = 0; s < length; s++) {
            int segmentPos = directory[segments.length + s];
            int segmentLimit = directory[s];
            System.arraycopy(segments[s], segmentPos, result, segmentOffset, segmentLimit - segmentOffset);
            segmentOffset = segmentLimit;
        }
        return result;
    }

    @Override
    public String base64() {
        return toByteString().base64();
    }
    @Override
    public void write(Buffer buffer) {
        int segmentOffset = 0;
        int length = segments.length;
        for (int s = 0; s < length; s++) {
            int segmentPos = directory[segments.length + s];
            int segmentLimit = directory[s];
            int byteCount = segmentLimit - segmentOffset;
            // The new Segment objects point at the same arrays, so no bytes are copied into the
            // buffer.
            Segment segment = new Segment(
                    segments[s], segmentPos, segmentPos + byteCount, true, false);
            if (buffer.head == null) {
                // An empty buffer gets a one-element circular list, with this segment as head.
                segment.prev = segment.next = segment;
                buffer.head = segment;
            } else {
                // Later segments are pushed onto head.prev, the tail of the circular list.
                buffer.head.prev.push(segment);
            }
            segmentOffset = segmentLimit;
        }
        buffer.size += segmentOffset;
    }

    /**
     * Returns the index of the segment that contains the byte at {@code pos}
     */
    public final int segmentIndex(int pos) {
        // Searches the end offsets for pos + 1. Pos 4 matches directory[0] = 5 exactly, giving
        // segment 0; pos 5 misses, and the insertion point 1 recovered by ~i gives segment 1.
        int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    public final ByteString toByteString() {
        return new ByteString(toByteArray());
    }
}
