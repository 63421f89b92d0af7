/*
 * Feeds a draggable grid of image paths, where each cell shows its image through Glide and carries
 * a delete button. The list given to the constructor goes both to DynamicGridAdapter and to
 * imagePaths. The hosting context must be an ArrangeActivity, because a delete tap casts the
 * stored context to it and calls confirmDelete with the cell's position.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.grid.DynamicGridAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ArrangeActivity;

public class ArrangeImageAdapter extends DynamicGridAdapter {

    /**
     * The empty list this starts with is replaced at once by the constructor's list, so this holds
     * the caller's list object.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Kept for Glide and for the cast to ArrangeActivity in the delete handler; it is the same
     * context handed to the superclass.
     */
    public Context activityContext;

    public ArrangeImageAdapter(Context context, ArrayList<String> items, int columnCount) {
        super(context, items, columnCount);
        this.activityContext = context;
        this.imagePaths = items;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ArrangeViewHolder holder = null;
        // A cell is inflated only when there is no view to reuse. Its holder is stored as the tag
        // so that later reuses skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_grid, null);
            holder = new ArrangeViewHolder(convertView);
            Log.d("items", ""+imagePaths.size());
            convertView.setTag(holder);
        } else {
            holder = (ArrangeViewHolder) convertView.getTag();
        }

        // bind on every call so a recycled view shows and deletes the current item; the item
        // comes from the adapter's own order, which a drag changes
        Glide.with(activityContext).load(String.valueOf(getItem(position))).into(holder.itemImage);

        // A new listener replaces the one from the view's earlier position on every bind. It
        // captures position, so confirmDelete gets the index of the cell shown now.
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String currItem = imagePaths.get(position);
                ((ArrangeActivity) activityContext).confirmDelete(position);
            }
        });

        items.get(position).toString();
        return convertView;
    }

    public class ArrangeViewHolder {

        public ImageView itemImage;
        public ImageView deleteImage;


        public ArrangeViewHolder( View itemView) {
            itemImage = itemView.findViewById(R.id.item_img);
            deleteImage = itemView.findViewById(R.id.img_delete);

        }
    }
}
