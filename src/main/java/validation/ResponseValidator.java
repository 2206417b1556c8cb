/*
 * Static helpers for Retrofit callbacks and form fields. isValid null-checks the call and the
 * response, then tests for success. showError sets a field's error text and colour, and
 * appendInwardDtlId finishes a key string.
 */
package validation;

import android.content.res.ColorStateList;

import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

/** Checks of the API callbacks' arguments and answers, and the form fields' error display. */
public final class ResponseValidator {

    private ResponseValidator() {
    }

    /** Both arguments must be given (the names are reported otherwise); true when the answer is a 2xx. */
    public static boolean isValid(Call<?> call, String callName, Response<?> response, String responseName) {
        // Each check throws when its value is null and puts the given name in the message. The
        // name strings are only reported, never tested.
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        return response.isSuccessful();
    }

    /** Shows the message under the field, in the colour given. */
    public static void showError(TextInputLayout layout, String message, int color) {
        layout.setError(message);
        // valueOf makes a single-colour list, so the error text uses the given colour in every
        // state.
        layout.setErrorTextColor(ColorStateList.valueOf(color));
    }

    /** Ends a cart key with the stock line's inward id and the closing text: "name(" gives "name(12)". */
    public static String appendInwardDtlId(StockdetailNew stock, StringBuilder key, String close) {
        key.append(stock.getInwardDtlId());
        key.append(close);
        return key.toString();
    }
}
