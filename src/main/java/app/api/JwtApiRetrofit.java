/*
 * Builds a Retrofit client for the JWT token endpoint and stores it in a static field, with no
 * auth interceptor and default timeouts.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JwtApiRetrofit {
    public static  Retrofit retrofit;


    public JwtApiRetrofit() {
        GsonBuilder gson = new GsonBuilder();
        gson.setLenient();
        final Gson create = gson.create();

        // The scalars converter comes first, so String token responses are read as plain text.
        retrofit = (new Retrofit.Builder().baseUrl(ApiHost.url("https://www.retailhub.example/JwtToken/" + ""))).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(create)).build();
    }
}
