/*
 * Keeps MyCreationActivity's currentFile and shareUri in step with the pager. On each page
 * selection both are rebuilt from the video path at that page's position, while scroll events are
 * ignored.
 */
package activity.listeners;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MyCreationActivity;

public class MyCreationPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyCreationActivity activity;

    public MyCreationPageChangeListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels) {
    }
    // Called with the position of the newly shown page.
    @Override
    public void onPageSelected(int position) {
        // Pages must follow the order of getVideoPaths(), since position indexes that list
        // directly.
        activity.currentFile = new File(activity.getVideoPaths().get(position));
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this provider authority.
        activity.shareUri = FileProvider.getUriForFile(activity
                .getApplicationContext(), "white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.fileprovider",
                new File(activity.getVideoPaths().get(position)));

    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
