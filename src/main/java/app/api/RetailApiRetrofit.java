/*
 * Builds Retrofit clients for the retail API, each with the auth interceptor. The no-argument
 * constructor builds the scalars and lenient Gson setup and writes it both to the shared static
 * field and to this object. The int constructor builds a Gson-only client and keeps it on this
 * object alone. createService reads the static field, while getApiService reads this object's own
 * copy.
 */
package app.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import api.ApiService;
import config.AppConfig;

public final class RetailApiRetrofit {
    public static  Retrofit retrofit;
    /**
     * Each instance holds its own build here, so the static field being overwritten later does not
     * change this instance's service.
     */
    private final Retrofit instanceRetrofit;

    public static synchronized RetailApiRetrofit getInstance() {
        return new RetailApiRetrofit();
    }

    public RetailApiRetrofit() {
        GsonBuilder gson = new GsonBuilder();
        gson.setLenient();
        final Gson create = gson.create();




        OkHttpClient client = (new OkHttpClient.Builder())
                .addInterceptor(new AuthInterceptor(AppConfig.token, AppConfig.mobileNo)).build();

        retrofit = (new Retrofit.Builder().baseUrl(ApiHost.url("https://www.retailhub.example/retail-api/" ))).client(client).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(create)).build();
        // Both fields now point to the same build.
        instanceRetrofit = retrofit;


    }

    /**
     * This works only after the no-argument constructor has run; otherwise the field is null.
     */
    public static ApiService createService() {
        return retrofit.create(ApiService.class);
    }

    /**
     * The service of this instance's build, for callers that chain it on getInstance().
     */
    public ApiService getApiService() {
        return instanceRetrofit.create(ApiService.class);
    }


    /**
     * The 0 only selects the int overload; its value is never read.
     */
    public static synchronized RetailApiRetrofit getGsonInstance() {
        return new RetailApiRetrofit(0);
    }

    /**
     * The Gson converter here uses default settings, not lenient mode, and there is no scalars
     * converter, so String bodies go through Gson.
     */
    public RetailApiRetrofit(int i) {
        OkHttpClient client = (new OkHttpClient.Builder())
                .addInterceptor(new AuthInterceptor(AppConfig.token, AppConfig.mobileNo)).build();

        // The built Retrofit is not stored in the static field.
        instanceRetrofit = new Retrofit.Builder().baseUrl(ApiHost.url("https://www.retailhub.example/retail-api/" ))
                .client(client).addConverterFactory(GsonConverterFactory.create()).build();






    }




}
