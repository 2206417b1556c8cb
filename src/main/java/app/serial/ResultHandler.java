/*
 * Gathers static helpers used around network callbacks and the cart. They check a response's
 * status, log a failed call, begin a cart key from a product, join three strings and test whether
 * a spinner's text is empty.
 */
package app.serial;

import android.util.Log;
import android.widget.TextView;

import com.example.retailapllication.bean.new_api.ProductNewCardRes;

import retrofit2.Call;
import retrofit2.Response;

/** Small helpers that the API callbacks and the cart share. */
public final class ResultHandler {

    private static final String TAG = "ResultHandler";

    private ResultHandler() {
    }

    /** True when the server answered with a 2xx status. */
    public static boolean isSuccessfulResponse(Response<?> response) {
        return response.isSuccessful();
    }

    /** Logs a request that did not reach the server or got no answer. */
    public static void logFailure(Call<?> call, Throwable t) {
        Log.e(TAG, "Request " + call.request().url() + " failed", t);
    }

    /**
     * Starts a cart key: appends the product name and the separator to the key, and returns the
     * product's detail at the index (the key goes on with that detail's inward id).
     */
    public static Object firstProductDetail(ProductNewCardRes product, StringBuilder key, String separator, int index) {
        key.append(product.getProdName());
        key.append(separator);
        // The key is changed before the detail is looked up, so if that lookup fails the name and
        // the separator stay appended.
        return product.getProductDetail().get(index);
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /** True when nothing is chosen in the spinner. */
    public static boolean isSpinnerEmpty(TextView spinner) {
        // Only an empty text counts as nothing chosen: a single space has length 1 and counts as a
        // choice.
        return spinner.getText().toString().length() == 0;
    }
}
