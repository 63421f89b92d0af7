// Stand-in for Google Mobile Ads InitializationStatus: the stand-in has no adapters, so it holds nothing.
package e.e.b.a.a.w;

public class b_2 {
}
