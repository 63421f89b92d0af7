// Stand-in for the Mobile Ads internal client-API factory (the type of jj2.j.b); it holds nothing.
package e.e.b.a.e.a;

public class aj2 {
}
