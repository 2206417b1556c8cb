/*
 * Static helpers shared by call sites that work with retail requests and dialogs. One builds the
 * service, two read a Retrofit response, one prepares a status dialog, and the rest clear a field
 * or build strings. None of them keeps state, so they can be called in any order.
 */
package app.api;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import org.json.JSONObject;

import api.ApiService;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's own small helpers that its call sites share: the retail service for a request, the
 * body and success of an answer, the status dialog, a field reset and string building.
 */
public final class ApiHelpers {

    private ApiHelpers() {
    }

    /** The retail service that the request is posted to (a fresh client with the current token). */
    public static ApiService retailService(JSONObject request) {
        // The object that getInstance returns is not kept, and the service comes from the static
        // createService.
        RetailApiRetrofit.getInstance();
        return RetailApiRetrofit.createService();
    }

    /** The body of the answer (null when the server sent none). */
    @SuppressWarnings("unchecked")
    public static <T> T getBody(Response<?> response) {
        // T is chosen by the caller and erased at run time, so a wrong T fails with
        // ClassCastException only where the value is used as T.
        return (T) response.body();
    }

    /** Checks that the call and the answer are there; true when the answer is a success. */
    public static boolean isSuccessful(Call<?> call, String callName, Response<?> response, String responseName) {
        // Each check throws, naming the parameter with the given name, before isSuccessful is
        // read. isSuccessful is true for HTTP codes 200 to 299.
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        return response.isSuccessful();
    }

    /** Empties the field. */
    public static void clearField(EditText field) {
        // Clears the Editable in place, so the field keeps the same text object and its text
        // watchers see the change.
        field.getText().clear();
    }

    /**
     * Sets the status dialog up: no title bar, the layout as its content on a clear window, the
     * status as its title; hands back the view with the given id (the status icon).
     */
    public static View setUpStatusDialog(Dialog dialog, int layout, String status, int iconId) {
        // The feature must be requested before setContentView, because Android throws once content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            // With a transparent window background, only the layout itself is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setTitle(status);
        // Returns null when the layout has no view with iconId.
        return dialog.findViewById(iconId);
    }

    /** Appends the four parts in order. */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        // A null part is appended as the text "null".
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /** Appends the number and the end, and hands back the whole text. */
    public static String finish(StringBuilder builder, int value, String end) {
        // The number is appended in decimal. For example, a builder holding "Qty " with 12 and "."
        // gives "Qty 12.".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The two texts joined. */
    public static String concat(String a, String b) {
        // A null on either side becomes the text "null".
        return a + b;
    }
}
