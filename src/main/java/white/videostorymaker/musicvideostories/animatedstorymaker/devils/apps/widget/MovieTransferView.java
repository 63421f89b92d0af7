package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller.VideoController;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.filter.TransferItem;

/**
 * Bottom panel of the video preview listing the transitions in one scrollable row (built here in
 * code, so its layout needs no children). Tapping an item selects it and has the controller rebuild
 * the movie with that transition.
 */
public class MovieTransferView extends FrameLayout implements View.OnClickListener {
    public VideoController controller;
    public List<TransferItem> itemList;
    // one view per item, in the list's order; each is tagged with its position
    public LinearLayout itemRow;
    public int selectedIndex = -1;

    public MovieTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xCC000000);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        itemRow = new LinearLayout(context);
        scroll.addView(itemRow);
        addView(scroll);
    }

    public void setItemList(List<TransferItem> items) {
        itemList = items;
        itemRow.removeAllViews();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int position = 0; position < items.size(); position++) {
            TransferItem item = items.get(position);
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(padding, padding, padding, padding);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.imgRes);
            itemView.addView(icon);
            TextView label = new TextView(getContext());
            label.setText(item.name);
            label.setTextColor(Color.WHITE);
            itemView.addView(label);
            itemView.setTag(position);
            itemView.setOnClickListener(this);
            itemRow.addView(itemView);
        }
    }

    @Override
    public void onClick(View itemView) {
        selectedIndex = (Integer) itemView.getTag();
        // Only the chosen item shows as selected.
        for (int position = 0; position < itemRow.getChildCount(); position++) {
            itemRow.getChildAt(position).setSelected(position == selectedIndex);
            itemRow.getChildAt(position).setAlpha(position == selectedIndex ? 1f : 0.6f);
        }
        if (controller != null) {
            controller.setTransition(itemList.get(selectedIndex).type);
        }
    }

    // Slides the panel up into view.
    public void show() {
        setVisibility(View.VISIBLE);
        setTranslationY(getHeight());
        animate().translationY(0).setDuration(200);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
