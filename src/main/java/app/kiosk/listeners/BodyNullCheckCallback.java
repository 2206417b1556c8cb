package app.kiosk.listeners;

import app.core3.CategoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Guards the body before reading it. */
public final class BodyNullCheckCallback implements Callback<CategoryResponse> {
    @Override public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
        // The body is read only when it is non-null, and the value is discarded.
        if (response.body() != null) {
                    response.body();
                }
    }

    @Override public void onFailure(Call<CategoryResponse> call, Throwable t) {
    }
}
