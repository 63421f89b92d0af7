/*
 * Lists font file names from the assets fonts folder, each row previewing its own typeface. Each
 * row gets a FontClickListener that applies that font to EditActivity's text field. If a font
 * fails to load in a row, the exception is swallowed and the row keeps its default typeface.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public String[] fontNames;
    public boolean flag;

    public FontAdapter(Context context, String[] fonts) {
        this.context = context;
        fontNames = fonts;
        flag = flag;

    }

    @Override
    public int getItemCount() {
        return fontNames.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder viewHolder = (FontViewHolder) holder;

        if (fontNames.length > 0) {
            try {
                // The path is "fonts/" plus the name, so "a.ttf" is read from fonts/a.ttf in the
                // app's assets. The typeface is created again on every bind.
                Typeface myFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + fontNames[position]);
                viewHolder.fontText.setTypeface(myFont);
            } catch (Exception e) {
                e.toString();
            }
        }
        // Set onClickListener
        viewHolder.itemView.setOnClickListener(new FontClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);
        return new FontViewHolder(v);
    }


    /**
     * Static because it needs nothing from the adapter instance.
     */
    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView fontText;

        public FontViewHolder(View itemView) {
            super(itemView);
            fontText = itemView.findViewById(R.id.text);
        }
    }
}
