/*
 * Applies a tapped filter to the editing screen's image: the host is cast to EditActivity, its
 * original bitmap is copied into previewBitmap, and a further copy is run through the filter and
 * shown in mainImage.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;
    public final ThumbnailItem item;

    public FilterClickListener(FilterAdapter filterAdapter, int position, ThumbnailItem item) {
        this.adapter = filterAdapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Tapping the position already applied does nothing, and each new filter starts again from
        // originalBitmap, so filters never stack.
        if (FilterAdapter.selectedIndex != this.position) {
            EditActivity editActivity = (EditActivity) this.adapter.host;
            Filter filter = this.item.filter;
            editActivity.previewBitmap = editActivity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap filteredBitmap = filter.processFilter(editActivity.previewBitmap.copy(Bitmap.Config.ARGB_8888, true));
            editActivity.mainImage.setImageBitmap(filteredBitmap);
            FilterAdapter.selectedIndex = this.position;
        }
    }
}
