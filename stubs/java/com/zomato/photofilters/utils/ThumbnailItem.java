// Stand-in for photofilters' ThumbnailItem: a filter's name, its preview thumbnail and the filter.
package com.zomato.photofilters.utils;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class ThumbnailItem {
    /** filter name shown under the thumbnail */
    public String filterName;
    /** thumbnail with the filter applied */
    public Bitmap image;
    public Filter filter;

    public ThumbnailItem(String name, Bitmap thumbnail, Filter filter) {
        this.filterName = name;
        this.image = thumbnail;
        this.filter = filter;
    }
}
