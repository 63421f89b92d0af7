/*
 * Handles the Retrofit answer to a category request for EditActivity. It always dismisses the
 * activity's progress dialog first. On failure or an empty body it shows a toast; on success it
 * replaces the activity's categories, collects their names and builds the category tabs from them.
 */
package activity.listeners;

import android.util.Log;

import app.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model.GsonCategory;

public class CategoryResponseCallback implements Callback<GsonCategory> {

    public final EditActivity activity;

    public CategoryResponseCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<GsonCategory> call, Throwable error) {
        activity.progressDialog.dismiss();
        ToastUtils.showToast(activity.context,activity.getString(R.string.text_something_went));
    }

    @Override
    public void onResponse(Call<GsonCategory> call, Response<GsonCategory> response) {
        activity.progressDialog.dismiss();
        // An error status or an empty answer carries no body: the same toast as a failed call.
        if (response.body() == null) {
            ToastUtils.showToast(activity.context, activity.getString(R.string.text_something_went));
            return;
        }

        // Empties the old list object before the field is pointed at the list that comes from the
        // body.
        activity.categories.clear();
        Log.d("response",response.toString());
        activity.categories = response.body().getCollagesticker();
        Log.d("sticker_cat_size", "" + activity.categories.size());

        // Populate activity.categories names list
        for (int i = 0; i < activity.categories.size(); i++)
        {
            // Appends names in body order to categoryNames, which is not emptied here, so names
            // already in it stay ahead of the new ones; the tabs then get the whole list.
            activity.categoryNames.add(activity.categories.get(i).getCategory());
        }

        // Setup tab titles
        activity.setupCategoryTabs(activity.categoryNames);
    }
}
