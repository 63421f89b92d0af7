package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.listener;

import android.view.View;

import com.nightonke.boommenu.OnBoomListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MyCreationActivity;

/**
 * Share menu of MyCreationActivity: it shares the page shown now (shareUri). Buttons carry the
 * icons whatsapp, fb, insta, twitter, more in that order, repeating past five.
 */
public class MyCreationBoomListener implements OnBoomListener {

    public final MyCreationActivity activity;

    public MyCreationBoomListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(int index, View boomButton) {
        switch (index % 5) {
            case 0:
                MyCreationActivity.shareToPackage(activity, "com.whatsapp", "WhatsApp");
                break;
            case 1:
                MyCreationActivity.shareToPackage(activity, "com.facebook.katana", "Facebook");
                break;
            case 2:
                MyCreationActivity.shareToPackage(activity, "com.instagram.android", "Instagram");
                break;
            case 3:
                MyCreationActivity.shareToPackage(activity, "com.twitter.android", "Twitter");
                break;
            default:
                // "More": any app that takes the video, picked in the chooser.
                MyCreationActivity.shareGeneric(activity);
                break;
        }
    }
}
