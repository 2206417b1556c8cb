/*
 * Round-trips one bean through the converters of JwtApiRetrofit's static retrofit. The request
 * converter writes the bean into a body, the body is read back as UTF-8 text, and that same text
 * goes through the response converter, so writing and reading must agree on the key.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.retailapllication.bean.AccessBasedTokenOTP;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;

/** A bean goes out and back through the converters that the JwtToken client builds. */
public class JwtApiRetrofitGsonTest {

    @Test
    public void annotatedKeyIsWrittenAndReadBack() throws Exception {
        // Built before the static retrofit field is read below; the instance itself is not kept.
        new JwtApiRetrofit();
        // Empty annotation arrays, so the converter is chosen by the type alone.
        Annotation[] none = new Annotation[0];
        AccessBasedTokenOTP sent = new AccessBasedTokenOTP();
        sent.setOTPverified("Y");

        RequestBody body = JwtApiRetrofit.retrofit.<AccessBasedTokenOTP>requestBodyConverter(AccessBasedTokenOTP.class, none, none).convert(sent);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        String json = buffer.readUtf8();
        // The JSON is the failure message, so a wrong or missing key shows what was actually
        // written.
        assertTrue(json, json.contains("\"OTPverified\":\"Y\""));

        AccessBasedTokenOTP read = JwtApiRetrofit.retrofit.<AccessBasedTokenOTP>responseBodyConverter(AccessBasedTokenOTP.class, none)
                .convert(ResponseBody.create(json, MediaType.get("application/json")));
        assertEquals("Y", read.getOTPverified());
    }
}
