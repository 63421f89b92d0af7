/*
 * Builds one shared Retrofit instance when the class is first loaded, with its base URL taken from
 * SplashActivity and JSON handled by Gson.
 */
package app.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.SplashActivity;

public class RetrofitClient {

    public static String baseUrl = SplashActivity.stringFromHostUrl();
    public static Retrofit retrofit=new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
}
