/*
 * Applies the frame at this position to EditActivity's bgFrameImage. Position 0 passes resource id
 * 0, which clears the image; any other position sets the id taken from FrameAdapter.frameIds.
 */
package app.adapter;

import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class FrameClickListener implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final int position;

    public FrameClickListener(FrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        EditActivity mainActivity = ((EditActivity) adapter.context);
        int frameResId = FrameAdapter.frameIds[position];
        mainActivity.bgFrameImage.setImageResource(position == 0 ? 0 : frameResId);

    }

}
