// Stand-in for com.squareup.picasso.LruCache: keeps the most recently used decoded bitmaps in memory by request key.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    /** at most this many bitmaps stay cached; the least recently used one is dropped first */
    public static final int MAX_ENTRIES = 50;
    public final LinkedHashMap<String, Bitmap> map = new LinkedHashMap<String, Bitmap>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    public LruCache(Context context) {
    }

    public synchronized Bitmap get(String key) {
        return map.get(key);
    }

    public synchronized void set(String key, Bitmap bitmap) {
        map.put(key, bitmap);
    }
}
