// Stand-in for Picasso's Stats: counts memory-cache hits and misses and finished downloads.
package e.k.a;

public class b0 {
    public final n cache;
    public int cacheHits;
    public int cacheMisses;
    public int downloads;

    public b0(n cache) {
        this.cache = cache;
    }
}
