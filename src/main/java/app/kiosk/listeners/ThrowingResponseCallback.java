package app.kiosk.listeners;

import app.core3.StatusResponse;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Reads the body: the kiosk setup's order cart pages (Kiosk_MainActivity). */
public final class ThrowingResponseCallback implements Callback<StatusResponse> {
    public final Kiosk_MainActivity activity;

    public ThrowingResponseCallback(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        // The body's order cart pages fill their dropdown (under the same check as
        // ResponseCheckCallback); a pick keeps the page's id.
        if (app.api.ApiHelpers.getBody(response) != null) {
                activity.fillPageDropdown(activity.cardDropdown, activity.cardItems, response.body().getData(), id -> activity.discountPercent = id);
        }
    }

    @Override public void onFailure(Call<StatusResponse> call, Throwable t) {
    }
}
