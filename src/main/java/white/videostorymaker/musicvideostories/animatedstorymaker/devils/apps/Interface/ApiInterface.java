/*
 * Retrofit service with two GET calls whose responses are parsed into Gson models.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.Interface;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model.GsonCategory;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model.GsonSticker;

public interface ApiInterface {

    @GET("CommonSticker/photocollagesticker.php")
    Call<GsonCategory> getStickerCategory();

    /**
     * The caller passes the URL, which Retrofit resolves against the base URL, so an absolute URL
     * is used as given.
     */
    @GET
    Call<GsonSticker> getAllStickers(@Url String url);
}
