package app.api;

import android.app.Dialog;
import android.view.View;

import org.json.JSONObject;

import api.ApiService;
import retrofit2.Call;
import retrofit2.Response;

/** The readable names of some of {@link ApiHelpers}'s helpers, as a few call sites name them. */
public final class ApiServiceFactory {

    private ApiServiceFactory() {
    }

    public static ApiService create(JSONObject request) {
        return ApiHelpers.retailService(request);
    }

    public static View createView(Dialog dialog, int layout, String status, int iconId) {
        return ApiHelpers.setUpStatusDialog(dialog, layout, status, iconId);
    }

    public static <T> T getBody(Response<?> response) {
        return ApiHelpers.getBody(response);
    }

    public static boolean checkCallAndResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        return ApiHelpers.isSuccessful(call, callName, response, responseName);
    }

    /** A builder that starts with the five parts joined, for the caller to go on appending. */
    public static StringBuilder joinWithSeparators(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        ApiHelpers.appendAll(builder, b, c, d, e);
        return builder;
    }
}
