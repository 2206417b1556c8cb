package app.kiosk.listeners;

import app.core3.ProfileResponse;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Checks the response, then reads the body: the kiosk setup's card pages (Kiosk_MainActivity). */
public final class ResponseCheckCallback implements Callback<ProfileResponse> {
    public final Kiosk_MainActivity activity;

    public ResponseCheckCallback(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        // The body's card pages fill their dropdown; a pick keeps the page's id.
        if (app.api.ApiHelpers.getBody(response) != null) {
                activity.fillPageDropdown(activity.layoutDropdown, activity.layoutItems, response.body().getData(), id -> activity.tempIndex = id);
        }
    }

    @Override public void onFailure(Call<ProfileResponse> call, Throwable t) {
    }
}
