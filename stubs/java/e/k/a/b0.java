// Stand-in for Picasso's Stats: nothing reads the counts, so none are kept.
package e.k.a;

public class b0 {
    public b0(n cache) {
    }
}
