package app.kiosk.listeners;

import app.core3.MenuResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Guards the body before reading it. */
public final class BodyNullCheckCallbackAlt implements Callback<MenuResponse> {
    @Override public void onResponse(Call<MenuResponse> call, Response<MenuResponse> response) {
        // The body is read only when it is non-null, and the value is discarded.
        if (response.body() != null) {
                    response.body();
                }
    }

    @Override public void onFailure(Call<MenuResponse> call, Throwable t) {
    }
}
