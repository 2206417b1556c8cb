/*
 * Builds a Retrofit client for a fixed public IFSC lookup host, using the scalars converter and
 * then a lenient Gson converter. The nested factory is the intended entry point.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class IfscApiRetrofit {
    public static Retrofit retrofit;


    public IfscApiRetrofit() {
        GsonBuilder gson = new GsonBuilder();
        gson.setLenient();
        final Gson create = gson.create();

        retrofit = (new Retrofit.Builder().baseUrl(ApiHost.url("https://ifsc.razorpay.com/" + ""))).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(create)).build();
    }

    /**
     * Builds the client and creates the given service on it.
     */
    public static final class ServiceFactory {
        /**
         * Running the constructor first fills the static field, so it is never null when it is
         * read; each call builds a fresh Retrofit.
         */
        public static <T> T create(Class<T> service) {
            new IfscApiRetrofit();
            return retrofit.create(service);
        }
    }


}
