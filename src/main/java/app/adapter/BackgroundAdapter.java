/*
 * Lists background choices as thumbnails from an array of drawable resource ids. Position 0 always
 * shows the no_background drawable in place of its array entry. Each thumbnail gets a
 * ColorOptionClickListener that applies the choice to EditActivity. The array sits in a static
 * field, so creating another adapter replaces it for every listener already handed out.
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

public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public boolean isEnabled;
    /**
     * Static so ColorOptionClickListener can index it without a reference to the adapter; each
     * constructor call overwrites it.
     */
    public static int[] backgroundIds;

    public BackgroundAdapter(Context context, int[] frames) {
        this.context = context;
        backgroundIds = frames;
        isEnabled = isEnabled;

    }

    @Override
    public int getItemCount() {
        return backgroundIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackgroundViewHolder viewHolder = (BackgroundViewHolder) holder;
        int frameResId = 0;
        // Slot 0 is the "none" entry, and its own id is never drawn. For example, with three ids,
        // positions 1 and 2 load their ids through Glide, and position 0 shows no_background.
        if (backgroundIds.length > 0) {
            if (position == 0) {
                viewHolder.thumbnailView.setImageResource(R.drawable.no_background);
            } else {
                frameResId = backgroundIds[position];
                Glide.with(context).load(frameResId).into(viewHolder.thumbnailView);
            }
        }
        // Set onClickListener
        viewHolder.thumbnailView.setOnClickListener(new ColorOptionClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflate the item layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bg, parent, false);
        return new BackgroundViewHolder(v);
    }


    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public final View itemView;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            thumbnailView = itemView.findViewById(R.id.img_frame);
        }
    }
}
