/*
 * Sets EditActivity's addTextEdit to the typeface at this row's position, loaded again from fonts/
 * through the activity's assetManager. The adapter's context must be that activity. A missing font
 * file makes createFromAsset throw here, because nothing catches it, unlike in the adapter's bind.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;

    public FontClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        EditActivity mainActivity  = ((EditActivity) adapter.context);
        Typeface myFont = Typeface.createFromAsset(mainActivity.assetManager, "fonts/" + adapter.fontNames[position]);
        mainActivity.addTextEdit.setTypeface(myFont);
    }

}
