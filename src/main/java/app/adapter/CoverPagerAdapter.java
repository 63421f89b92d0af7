/*
 * Pages through cover images given as paths, one inflated item_cover view per page, with a shadow
 * background and the image loaded by Glide. Each page's view is added to the container and also
 * returned as its page key. That is why isViewFromObject compares by identity and destroyItem
 * removes the key cast back to View.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

public class CoverPagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<String> coverPaths;

    public CoverPagerAdapter(Context context, ArrayList<String> arrayList,int i) {
        this.context = context;
        this.coverPaths = arrayList;

    }

    @Override
    public int getCount() {
        return coverPaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so the root's layout params are resolved only when addView
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cover, null);

        // Any failure while binding is printed and the view is still returned, whether or not it
        // reached the container.
        try {
            LinearLayout linearLayout = view.findViewById(R.id.linMain);
            ImageView imageView = view.findViewById(R.id.imageCover);
            // Each page's layout carries its position as its tag.
            linearLayout.setTag(position);

            linearLayout.setBackgroundResource(R.drawable.shadow);
            Glide.with(context).load(coverPaths.get(position)).into(imageView);

            container.addView(view);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

}
