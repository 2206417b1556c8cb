package app.kiosk.listeners;

import app.core3.MenuResponse;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Guards the body before reading it: the kiosk setup's order pages (Kiosk_MainActivity). */
public final class BodyNullCheckCallbackAlt implements Callback<MenuResponse> {
    public final Kiosk_MainActivity activity;

    public BodyNullCheckCallbackAlt(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Call<MenuResponse> call, Response<MenuResponse> response) {
        // The body's order pages fill their dropdown; a pick keeps the page's id.
        if (response.body() != null) {
                    activity.fillPageDropdown(activity.orderDropdown, activity.orderItems, response.body().getData(), id -> activity.amountValue = id);
                }
    }

    @Override public void onFailure(Call<MenuResponse> call, Throwable t) {
    }
}
