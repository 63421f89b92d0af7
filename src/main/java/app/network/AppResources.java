/*
 * Holds app-wide static state: lists of chosen image and video paths, a temporary path and a
 * preview bitmap, tables of drawable ids for backgrounds and frames, and the external storage
 * folders the app uses.
 */
package app.network;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

public class AppResources {
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public static ArrayList<String> videoPaths = new ArrayList<>();
    public static String tempPath;
    public static Bitmap previewBitmap = null;
    public static String songTrimDir = ".Video Story Maker/SongTrim";
    /**
     * Both tables start with the no_background drawable, so index 0 stands for no background or no
     * frame.
     */
    public static int[] backgroundIds = {R.drawable.no_background, R.drawable.bg1, R.drawable.bg2,
            R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10};
    public static int[] frameIds = {R.drawable.no_background, R.drawable.frame1,
            R.drawable.frame2, R.drawable.frame3, R.drawable.frame4, R.drawable.frame5,
            R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
            R.drawable.frame9, R.drawable.frame10
    };

    public static File storyDir =new File(Environment.getExternalStorageDirectory(), "Video Story Maker");

    public static File editImagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),".EditImages_story");

}
