package app.kiosk.listeners;

import app.core3.CategoryResponse;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Guards the body before reading it: the kiosk setup's category pages (Kiosk_MainActivity). */
public final class BodyNullCheckCallback implements Callback<CategoryResponse> {
    public final Kiosk_MainActivity activity;

    public BodyNullCheckCallback(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
        // The body's category pages fill their dropdown; a pick keeps the page's id.
        if (response.body() != null) {
                    activity.fillPageDropdown(activity.fontDropdown, activity.fontItems, response.body().getData(), id -> activity.selectedOrderIndex = id);
                }
    }

    @Override public void onFailure(Call<CategoryResponse> call, Throwable t) {
    }
}
