/*
 * Applies one background choice to the EditActivity that the adapter's context must be. Index 0
 * clears both backgroundImage and the main layout's background. Any other index sets
 * backgroundImage to the resource id at that index of BackgroundAdapter.backgroundIds. The id is
 * read before the index test, so the array must have an entry even at 0.
 */
package app.adapter;

import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class ColorOptionClickListener implements View.OnClickListener {
    public final BackgroundAdapter owner;
    public final int index;

    public ColorOptionClickListener(BackgroundAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        EditActivity mainActivity = ((EditActivity) owner.context);
        int backgroundResId = BackgroundAdapter.backgroundIds[index];
        mainActivity.backgroundImage.setVisibility(View.VISIBLE);
        if (index == 0){
            mainActivity.backgroundImage.setImageResource(0);
            mainActivity.mainLayout.setBackgroundResource(0);
        } else {
            mainActivity.backgroundImage.setImageResource(backgroundResId);
        }
    }

}
