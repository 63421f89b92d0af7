/*
 * Binds a list of filter thumbnails to RecyclerView rows, each showing a preview bitmap and the
 * filter's name. Taps on a thumbnail go to a FilterClickListener built for each row from the
 * adapter, the position and the item, and that listener applies the filter through the host. The
 * name in the row at selectedPosition is tinted with the app colour and every other name is black,
 * while the static selectedIndex is read and written by the click listener to skip repeat taps.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.callbacks.OnResultListener;

import com.zomato.photofilters.utils.ThumbnailItem;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    /**
     * Static, so it is shared by every adapter instance; -1 matches no position, so the first tap
     * on any row always runs.
     */
    public static int selectedIndex = -1;
    public Context context;
    public OnResultListener host;
    public List<ThumbnailItem> filters;
    /**
     * Drives only the name tint and starts at row 0, so the first row is highlighted until this
     * value changes.
     */
    public int selectedPosition = 0;

    public FilterAdapter(Context filterListFragment, List<ThumbnailItem> filters, OnResultListener resultListener) {
        this.context = filterListFragment;
        this.filters = filters;
        this.host = resultListener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        ThumbnailItem item = this.filters.get(position);
        if (this.filters.size() > 0) {
            holder.thumbnail.setImageBitmap(item.image);
        }
        holder.thumbnail.setOnClickListener(new FilterClickListener(this, position, item));
        holder.nameView.setText(item.filterName);
        if (this.selectedPosition == position) {
            holder.nameView.setTextColor(ContextCompat.getColor(this.context, R.color.color_app));
        } else {
            holder.nameView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView thumbnail;

        public FilterViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.nameView = view.findViewById(R.id.filter_name);
        }
    }
}
