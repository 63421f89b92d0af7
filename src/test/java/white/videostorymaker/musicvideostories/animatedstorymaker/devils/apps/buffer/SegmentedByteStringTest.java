/*
 * Checks that a ByteString spread over the linked segments of a Buffer acts just like a plain
 * ByteString of the same bytes. Three writes make three segments with bounds at 7 and 17, and the
 * test compares reading, equality, hashing, ranges across those bounds, substrings, case change
 * and encodings. It also writes the segmented string into a second buffer and reads it back. A
 * second test checks that reading past the end throws.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import stream.buffer.Buffer;
import stream.buffer.ByteString;
import stream.buffer.SegmentedByteString;

public class SegmentedByteStringTest {

    static ByteString bytes(String text) {
        // UTF-8 of ASCII text gives one byte per character, so lengths and indexes match the text.
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A string over three buffer segments behaves like the plain string of the same bytes. */
    @Test
    public void segmentedEqualsPlain() {
        Buffer buffer = new Buffer();
        bytes("Hello, ").write(buffer);
        bytes("Segmented ").write(buffer);
        bytes("World").write(buffer);
        // Each write here fills its own segment, and the list is circular, so three steps from the
        // head come back to it.
        assertSame(buffer.head, buffer.head.next.next.next); // three segments in a ring
        SegmentedByteString segmented = new SegmentedByteString(buffer, (int) buffer.size);
        ByteString plain = bytes("Hello, Segmented World");

        // 7 + 10 + 5 bytes make 22.
        assertEquals(22, segmented.size());
        for (int i = 0; i < 22; i++) {
            assertEquals(plain.getByte(i), segmented.getByte(i));
        }
        assertArrayEquals(plain.toByteArray(), segmented.toByteArray());
        assertTrue(segmented.equals(plain) && plain.equals(segmented));
        assertEquals(plain.hashCode(), segmented.hashCode());
        // ranges crossing both segment bounds (at 7 and 17), in both directions
        assertTrue(segmented.rangeEquals(5, plain, 5, 15));
        assertTrue(plain.rangeEquals(2, segmented, 2, 18));
        // Only the last byte differs, at index 21, so the compare must reach into the third
        // segment to fail.
        assertFalse(segmented.rangeEquals(5, bytes("Hello, Segmented Worle"), 5, 17));
        // 10 + 13 is 23, past the 22 bytes, so the result is false and nothing is thrown.
        assertFalse(segmented.rangeEquals(10, plain, 10, 13)); // past the end
        // Indexes 7 to 16 are exactly the 9 bytes of the second segment's word, without its
        // trailing space.
        assertEquals(bytes("Segmented"), segmented.substring(7, 16));
        assertEquals("hello, segmented world", segmented.toAsciiLowercase().utf8());
        assertEquals(plain.hex(), segmented.hex());
        assertEquals("SGVsbG8sIFNlZ21lbnRlZCBXb3JsZA==", segmented.base64());

        // writing shares the segment arrays: the copy reads the same bytes
        Buffer out = new Buffer();
        bytes("> ").write(out);
        segmented.write(out);
        // The 2-byte prefix plus the 22 bytes make 24.
        assertEquals(24, out.size);
        assertEquals(bytes("> Hello, Segmented World"), new SegmentedByteString(out, 24));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void byteOutsideRangeThrows() {
        Buffer buffer = new Buffer();
        bytes("ab").write(buffer);
        // Index 2 is one past the last byte of a 2-byte string.
        new SegmentedByteString(buffer, 2).getByte(2);
    }
}
