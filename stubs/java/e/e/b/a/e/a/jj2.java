// Stand-in for the Mobile Ads internal registry: j is the singleton, b its client-API factory.
package e.e.b.a.e.a;

public class jj2 {
    public static final jj2 j = new jj2();

    public final aj2 b = new aj2();
}
