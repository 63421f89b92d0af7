/*
 * Handles the Retrofit answer to a sticker request for EditActivity. It dismisses the progress
 * dialog first in every case and shows a short toast on failure or an empty body. On success it
 * swaps in the sticker list and rebuilds the sticker RecyclerView's adapter around it.
 */
package activity.listeners;

import android.util.Log;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapter.StickerAdapter;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model.GsonSticker;

public class StickerResponseCallback implements Callback<GsonSticker> {

    public final EditActivity activity;

    public StickerResponseCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<GsonSticker> call, Throwable error) {

        activity.progressDialog.dismiss();
        Toast.makeText(activity.context, activity.getString(R.string.text_something_went), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResponse(Call<GsonSticker> call, Response<GsonSticker> response) {

        activity.progressDialog.dismiss();
        // An error status carries no body: the same toast as a failed call, and the list stays.
        if (response.body() == null) {
            Toast.makeText(activity.context, activity.getString(R.string.text_something_went), Toast.LENGTH_SHORT).show();
            return;
        }

        // Empties the old list object, then the field is pointed at the new list from the body.
        activity.stickers.clear();

        Log.d("response", "" + response.body());
        activity.stickers = response.body().getSticker();
        Log.d("StickerList_size", "" + activity.stickers.size());

        // A fresh StickerAdapter is created on every response and attached to stickerRecycler,
        // replacing overlayAdapter; the layout animation is scheduled last so it plays on the
        // newly bound items.
        activity.overlayAdapter = new StickerAdapter(activity.context, activity.stickers, activity);
        activity.stickerRecycler.setAdapter(activity.overlayAdapter);
        activity.overlayAdapter.notifyDataSetChanged();
        activity.stickerRecycler.scheduleLayoutAnimation();
    }
}
