// Stand-in for Google Mobile Ads InitializationStatus.
package e.e.b.a.a.w;

public class b_2 {
    /** Adapter name -> state; the stand-in has no adapters and says so under "stand-in". */
    public final java.util.Map<String, String> adapterStates = new java.util.HashMap<>();

    public b_2() {
        adapterStates.put("stand-in", "READY (no ads are ever filled)");
    }
}
