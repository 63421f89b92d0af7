package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.view.View;

import com.nightonke.boommenu.OnBoomListener;

/**
 * Share menu of ShareVideoActivity. Buttons carry the icons whatsapp, fb, insta, twitter, more in
 * that order, repeating past five, so index 6 is fb again.
 */
public class ShareMenuListener implements OnBoomListener {

    public final ShareVideoActivity activity;

    public ShareMenuListener(ShareVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(int index, View boomButton) {
        switch (index % 5) {
            case 0:
                ShareVideoActivity.shareVideoToPackage(activity, "com.whatsapp", "WhatsApp");
                break;
            case 1:
                ShareVideoActivity.shareVideoToPackage(activity, "com.facebook.katana", "Facebook");
                break;
            case 2:
                ShareVideoActivity.shareVideoToPackage(activity, "com.instagram.android", "Instagram");
                break;
            case 3:
                ShareVideoActivity.shareVideoToPackage(activity, "com.twitter.android", "Twitter");
                break;
            default:
                // "More": any app that takes the video, picked in the chooser.
                ShareVideoActivity.shareVideo(activity);
                break;
        }
    }
}
