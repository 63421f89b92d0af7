package activity.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.HomeActivity;

/**
 * Receives the loaded native ad and shows it in Home's ad card: the headline and body go into
 * native_ad_container and the card cv_native_ad is made visible.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HomeActivity activity;

    public NativeAdLoadedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // A second ad replaces the first instead of stacking under it.
        activity.adContainer.removeAllViews();
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.headline);
        headline.setTextSize(18.0f);
        activity.adContainer.addView(headline);
        TextView body = new TextView(activity);
        body.setText(nativeAd.body);
        activity.adContainer.addView(body);
        activity.nativeAdView.setVisibility(View.VISIBLE);
    }
}
