/*
 * Builds a Retrofit client for the common API and stores it in a static field that every instance
 * shares. Each call to getInstance or the constructor makes a new OkHttp client with fixed
 * timeouts and the auth interceptor, then overwrites that field. ApiService objects are created
 * from whatever the field holds at call time.
 */
package app.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import api.ApiService;
import config.AppConfig;

public final class CommonApiRetrofit {
    public static Retrofit retrofit;

    /**
     * A new instance, and so a new client, is built on every call; synchronized only keeps callers
     * from building at the same moment.
     */
    public static synchronized CommonApiRetrofit getInstance() {
        return new CommonApiRetrofit();
    }

    public CommonApiRetrofit() {
        GsonBuilder gson = new GsonBuilder();
        // Lenient mode lets Gson accept loosely formed JSON that it would otherwise reject.
        gson.setLenient();
        final Gson create = gson.create();


        // The interceptor reads the AppConfig token and number now, so later changes to them reach
        // requests only after another instance is built.
        OkHttpClient client = (new OkHttpClient.Builder())

                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)


                .addInterceptor(new AuthInterceptor(AppConfig.token, AppConfig.mobileNo)).build();

        // Retrofit tries converters in the order they were added, so String and primitive bodies
        // go through the scalars converter before Gson sees them.
        retrofit = (new Retrofit.Builder().baseUrl(ApiHost.url("https://www.retailhub.example/common-api/"))).client(client).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(create)).build();




    }

    /**
     * Before any constructor has run the static field is null, and this call throws
     * NullPointerException.
     */
    public static ApiService createService() {
        return retrofit.create(ApiService.class);

    }

    /**
     * The service of this instance's build, for callers that chain it on getInstance().
     */
    public ApiService getApiService() {
        return retrofit.create(ApiService.class);
    }


}
