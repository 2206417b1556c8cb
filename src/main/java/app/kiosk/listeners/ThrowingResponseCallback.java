package app.kiosk.listeners;

import app.core3.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Reads the body and always ends in a NullPointerException. */
public final class ThrowingResponseCallback implements Callback<StatusResponse> {
    @Override public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        // The body is read here under the same check as ResponseCheckCallback.
        if (com.google.android.gms.internal.firebase_auth_api.YRKXK.EFSGY(response) != null) {
                response.body();
        }
                // Whatever the check returns, control reaches the throw, so onResponse never
                // returns normally.
                response.body();
                throw new NullPointerException();
    }

    @Override public void onFailure(Call<StatusResponse> call, Throwable t) {
    }
}
