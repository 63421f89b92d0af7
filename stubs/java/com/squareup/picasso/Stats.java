// Stand-in for com.squareup.picasso.Stats: nothing reads the counts, so none are kept.
package com.squareup.picasso;

public class Stats {
    public Stats(LruCache cache) {
    }
}
