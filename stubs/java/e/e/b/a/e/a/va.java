// Stand-in for the Mobile Ads internal mediation adapter creator; the stand-in has no adapters.
package e.e.b.a.e.a;

public class va {
}
