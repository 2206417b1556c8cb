/*
 * Adds a bearer token and a mobile-number header to every request passing through the OkHttp
 * client; both values are fixed when the interceptor is constructed.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {


    public final String token;
    public final String mobileNo;


    public AuthInterceptor(String token, String mobileNo) {
        this.token = token;
        this.mobileNo = mobileNo;
    }

    @Override
    public final Response intercept(final Chain chain) throws IOException {
        // header() replaces any header of the same name rather than adding a second one, and
        // proceed() sends the rebuilt copy instead of the original request.
        Request requestBuilder = chain.request().newBuilder().header("Authorization", "Bearer " + token).header("MobileNo", mobileNo).build();
        return chain.proceed(requestBuilder);

    }
}
