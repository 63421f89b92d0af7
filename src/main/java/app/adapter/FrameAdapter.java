/*
 * Lists frame overlays as thumbnails of drawable resource ids, with slot 0 shown as no_background
 * for "no frame", and gives each a FrameClickListener. The ids live in a static array that
 * FrameClickListener indexes directly. Building another FrameAdapter therefore replaces the array
 * for every existing listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

public class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public boolean isEnabled;
    public static int[] frameIds;

    public FrameAdapter(Context context, int[] frames) {
        this.context = context;
        frameIds = frames;
        isEnabled = isEnabled;

    }

    @Override
    public int getItemCount() {
        return frameIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameViewHolder viewHolder = (FrameViewHolder) holder;
        int frameResId = 0;
        if (frameIds.length > 0) {
            if (position == 0) {
                viewHolder.frameImage.setImageResource(R.drawable.no_background);
            } else {
                // For example, with ids {a, b, c}, position 2 loads c through Glide; position 0's
                // id is never drawn.
                frameResId = frameIds[position];
                Glide.with(context).load(frameResId).into(viewHolder.frameImage);
            }
        }
        viewHolder.frameImage.setOnClickListener(new FrameClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, parent, false);
        return new FrameViewHolder(v);
    }


    public class FrameViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public ImageView frameImage;

        public FrameViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            frameImage = itemView.findViewById(R.id.img_frame);
        }
    }
}
