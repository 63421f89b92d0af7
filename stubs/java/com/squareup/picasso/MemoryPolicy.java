// Stand-in for com.squareup.picasso.MemoryPolicy: bit flags that may switch off the memory cache for a request.
package com.squareup.picasso;

public class MemoryPolicy {
    /** skip looking the bitmap up in the memory cache */
    public static final int NO_CACHE = 1;
    /** do not keep the loaded bitmap in the memory cache */
    public static final int NO_STORE = 2;

    public static boolean shouldReadFromMemoryCache(int memoryPolicy) {
        return (memoryPolicy & NO_CACHE) == 0;
    }

    public static boolean shouldWriteToMemoryCache(int memoryPolicy) {
        return (memoryPolicy & NO_STORE) == 0;
    }
}
