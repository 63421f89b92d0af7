// Stand-in for Google Mobile Ads OnInitializationCompleteListener: a(status) = onInitializationComplete(status).
package e.e.b.a.a.w;

public interface c_2 {
    void a(b_2 status);
}
