/*
 * Builds a Retrofit client for the image API on its own host and keeps it in a static field.
 * ApiService objects come from whichever build ran last.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import api.ApiService;

public final class ImageApiServiceRetrofit {
    public static  Retrofit retrofit;

    /**
     * It always returns a new object, and building it replaces the shared client.
     */
    public static synchronized ImageApiServiceRetrofit getInstance() {
        return new ImageApiServiceRetrofit();
    }

    public ImageApiServiceRetrofit() {
        GsonBuilder gson = new GsonBuilder();
        gson.setLenient();
        final Gson create = gson.create();





        // No custom OkHttp client is attached, so these requests are sent without the auth
        // headers.
        retrofit = (new Retrofit.Builder().baseUrl(ApiHost.url("https://api.retailhub-app.example/common-image-api/" ))).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(create)).build();


    }

    /**
     * This throws NullPointerException if no instance has been built yet.
     */
    public static ApiService createService() {
        return retrofit.create(ApiService.class);
    }

}
