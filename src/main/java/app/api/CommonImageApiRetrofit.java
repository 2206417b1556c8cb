/*
 * Builds a Retrofit client for the common image API and stores it in a shared static field that
 * each constructor call overwrites.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class CommonImageApiRetrofit {
    public static Retrofit retrofit = null;


    public CommonImageApiRetrofit() {
        GsonBuilder gson = new GsonBuilder();
        gson.setLenient();
        final Gson create = gson.create();

        // No OkHttp client is set, so requests carry no auth headers and use default timeouts;
        // appending an empty string leaves the URL unchanged.
        retrofit = (new Retrofit.Builder().baseUrl(ApiHost.url("https://www.retailhub.example/common-image-api/" + ""))).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(create)).build();
    }
}
