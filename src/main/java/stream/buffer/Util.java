package stream.buffer;

/**
 * Range checks shared by the byte strings.
 */
public final class Util {
    /**
     * Throws when [offset, offset + byteCount) is not inside [0, size); done in long so large
     * values cannot overflow into range.
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * True when byteCount bytes of a from aOffset equal those of b from bOffset; callers check
     * the bounds first.
     */
    public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }
}
