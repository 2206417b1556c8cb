package app.kiosk.listeners;

import app.core3.ProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Checks the response, then reads the body. */
public final class ResponseCheckCallback implements Callback<ProfileResponse> {
    @Override public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        // The body is read only when the check on the response returns non-null; the body value
        // itself is not used.
        if (com.google.android.gms.internal.firebase_auth_api.YRKXK.EFSGY(response) != null) {
                response.body();
        }
    }

    @Override public void onFailure(Call<ProfileResponse> call, Throwable t) {
    }
}
