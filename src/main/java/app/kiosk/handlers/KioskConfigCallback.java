/*
 * Retrofit callback that serves two requests, selected by the mode passed in. In mode 0 it scans
 * the configuration list for three booking-type names and copies their ids onto the kiosk. In any
 * other mode it stores the returned product list on the kiosk and asks it to refresh its product
 * adapters. Failures are logged through ResultHandler for the config request and shown as a short
 * toast for the product request.
 */
package app.kiosk.handlers;

import android.widget.Toast;

import app.serial.ResultHandler;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.bean.ConfigMasterMainGet;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for kiosk configuration and product card data.
 */
public final class KioskConfigCallback implements Callback {
    public final int mode; // 0 for config, any other value for product card
    public final CatogoryKiosk kiosk;

    public KioskConfigCallback(CatogoryKiosk kiosk, int mode) {
        this.kiosk = kiosk;
        this.mode = mode;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: // Config
                if (response.isSuccessful() && response.body() != null) {
                    // Names are matched exactly and case-sensitively; if a name appears more than
                    // once, the last match wins. The config branch skips a null body.
                    for (int i = 0; i < ((ConfigMasterMainGet) response.body()).getData().size(); i++) {
                        if (((ConfigMasterMainGet) response.body()).getData().get(i).getConfigName().equals("Dine In")) {
                            kiosk.dineInBookingType = ((ConfigMasterMainGet) response.body()).getData().get(i).getConfigId();
                        }
                        if (((ConfigMasterMainGet) response.body()).getData().get(i).getConfigName().equals("TakeAway")) {
                            kiosk.takeAwayBookingType = ((ConfigMasterMainGet) response.body()).getData().get(i).getConfigId();
                        }
                        if (((ConfigMasterMainGet) response.body()).getData().get(i).getConfigName().equals("DineIn,TakeAway")) {
                            kiosk.combinedBookingType = ((ConfigMasterMainGet) response.body()).getData().get(i).getConfigId();
                        }
                    }
                }
                break;

            default: // Product Card
                // An unsuccessful status or an empty body leaves the current product list in place
                // and only shows a toast.
                if (response.isSuccessful() && response.body() != null) {
                    Objects.toString(response.raw());
                    // The list is replaced rather than merged, and it is stored before the refresh
                    // so the adapters read the new data.
                    kiosk.productList = ((ProductNewCardMain) response.body()).getData();
                    kiosk.refreshProductAdapters();
                } else {
                    // Handle API call failure
                    Toast.makeText(kiosk, "Failed to fetch product card data", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0: // Config
                // The config request shows no message to the user; after a failure the
                // booking-type ids keep the values they had.
                ResultHandler.logFailure(call, t);
                break;

            default: // Product Card
                // Handle API call failure
                t.getMessage();
                // A network failure shows a different toast text from an HTTP error, so the two
                // cases can be told apart on screen.
                Toast.makeText(kiosk, "API Call Failed", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
