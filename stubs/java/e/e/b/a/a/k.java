// Stand-in for Google Mobile Ads InterstitialAd (legacy). It never fills: a load reports no fill
// (code 3) to the AdListener on the main looper, a() (isLoaded) stays false and f() (show) does nothing.
package e.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    public c_2 adListener;

    public k(Context context) {
    }

    /** isLoaded(): never true, no ad is ever filled. */
    public boolean a() {
        return false;
    }

    /** loadAd(request): the failure is posted, so a listener set right after the call still receives it. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.c(e_2.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** setAdListener(listener) */
    public void c(c_2 listener) {
        adListener = listener;
    }

    /** setAdUnitId(id): no ad is ever filled, so the id is not needed. */
    public void d(String id) {
    }

    /** show(): nothing to show. */
    public void f() {
    }
}
