/*
 * Shows the policy page in a WebView, fitted to the screen width and zoomable, but only when a
 * network connection is active. The address comes from SplashActivity.stringFromJNIPolicy() and is
 * loaded by refreshWebView once the WebView is set up.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

public class PolicyActivity extends Activity {
    public WebView webView;
    public String policyUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);
        policyUrl = SplashActivity.stringFromJNIPolicy();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // All four checks must pass. The null test comes first, so isConnectedOrConnecting is
        // never called on a null NetworkInfo.
        boolean isConnected = activeNetworkInfo != null &&
                activeNetworkInfo.isConnectedOrConnecting() &&
                connectivityManager.getActiveNetworkInfo().isAvailable() &&
                connectivityManager.getActiveNetworkInfo().isConnected();

        if (isConnected) {

            webView = findViewById(R.id.webView);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(webView);

        } else {
            // With no connection, webView stays unassigned and only a short toast appears.
            Toast.makeText(getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly instead of stepping back through pages the WebView
        // visited.
        finish();
    }

    /**
     * Ignores its argument and loads policyUrl into the webView field, so it must run only after
     * that field is assigned.
     */
    public void refreshWebView(View view) {
        webView.loadUrl(policyUrl);
    }
}
