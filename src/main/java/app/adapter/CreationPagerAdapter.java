/*
 * Pages through saved creations; each page shows a Glide picture of its video path and a play
 * button. A play tap does not play inside the page. onPlayClick casts the listener to
 * MyCreationActivity, shows that activity's videoFrame and plays the path at the same position
 * from its getVideoUris list. It then sets the activity's button to pause and asks it to hide the
 * button a second later. The listener must therefore be a MyCreationActivity, and each page root
 * must be a RelativeLayout, since isViewFromObject and destroyItem cast to it.
 */
package app.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MyCreationActivity;

public class CreationPagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<String> videoPaths;
    public LayoutInflater inflater;
    public CreationPagerListener listener;
    /**
     * videoView, imageView and playButton are overwritten by every instantiateItem call, so they
     * refer to the most recently built page.
     */
    public VideoView videoView;
    public ImageView imageView;
    public ImageView playButton;


    public CreationPagerAdapter(Context context, ArrayList<String> arrayList, CreationPagerListener creationPagerListener) {
        this.context = context;
        this.videoPaths = arrayList;
        this.listener = creationPagerListener;
        // One inflater from the context's system service serves every page.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return videoPaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated against the container for its layout params but not attached; addView below
        // attaches it.
        View itemView = inflater.inflate(R.layout.item_creation, container, false);
        videoView = itemView.findViewById(R.id.videoView);
        imageView= itemView.findViewById(R.id.imageView);
        playButton = itemView.findViewById(R.id.iv_play);
        ImageView backgroundImage = itemView.findViewById(R.id.bg_img);

        String toLoad = videoPaths.get(position);
        ThumbnailUtils.createVideoThumbnail(videoPaths.get(position),
                MediaStore.Images.Thumbnails.MINI_KIND);
        System.out.println("xxxx----size "+videoPaths.size());

        Glide.with(context).load(toLoad).into(imageView);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer m) {
                videoView.stopPlayback();
                playButton.setImageResource(R.drawable.ic_play);
                playButton.setVisibility(View.VISIBLE);
            }
        });
        // The lambda captures this page's position, so the tap plays the matching entry of the
        // activity's list.
        playButton.setOnClickListener(v -> onPlayClick(position, v));

        container.addView(itemView);

        return itemView;
    }

    /**
     * Drives the activity's own player views, not the page's. This only works because the listener
     * is the activity itself.
     */
    public void onPlayClick(int position, View v) {
        MyCreationActivity myCreationActivity = (MyCreationActivity) listener;
        myCreationActivity.videoFrame.setVisibility(View.VISIBLE);
        myCreationActivity.videoView.setVideoPath(myCreationActivity.getVideoUris().get(position));
        myCreationActivity.videoView.start();
        myCreationActivity.playButton.setImageResource(R.drawable.ic_pause);
        // The Handler binds to the calling thread's looper, which is the main thread for a click,
        // so hidePlayButton runs there 1000 ms later.
        new Handler().postDelayed(myCreationActivity::hidePlayButton, 1000);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    /**
     * Declares only hidePlayButton; onPlayClick needs the full MyCreationActivity for its views
     * and list.
     */
    public interface CreationPagerListener {
        void hidePlayButton();
    }
}
