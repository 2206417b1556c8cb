/*
 * Builds a Retrofit client with lenient Gson and hands out ApiService proxies from it.
 */
package api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.api.ApiHost;

/**
 * The PIN code lookup client: ApiService on the PIN code service, without auth headers. Each
 * getInstance() builds a new client and replaces the shared Retrofit.
 */
public final class ApiClient {
    public static Retrofit retrofit;

    public static synchronized ApiClient getInstance() {
        return new ApiClient();
    }

    /**
     * Every construction rebuilds the static retrofit, so getApiService on any instance uses the
     * client that was built last.
     */
    public ApiClient() {
        GsonBuilder gson = new GsonBuilder();
        gson.setLenient();
        final Gson create = gson.create();

        // The scalars converter is added first, and Retrofit tries converter factories in the
        // order they were added, so String and primitive bodies reach it before Gson.
        retrofit = (new Retrofit.Builder().baseUrl(ApiHost.url("https://www.retailhub.example/pincode-api/"))).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(create)).build();
    }

    public ApiService getApiService() {
        return retrofit.create(ApiService.class);
    }
}
