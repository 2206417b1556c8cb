package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.api.RetailApiRetrofit;
import backend.AppHarness;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** More jobs of parts 3 (tablet-pos) and 4 (kiosk-dinein) of JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabletKioskJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void signedIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).putInt("userId", 7).commit();
    }

    /** Take-away on the tablet booking page: proceed opens the confirm dialog with the bill total; confirm posts the booking and empties the bill. */
    @Test
    public void takeAwaySaleIsConfirmedAndPosted() throws Exception {
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the expiry check", () -> app.backend.requests().contains("GET appAccess"));
        page.scanEditText.setText("Rice");
        app.await("the scanned product", () -> page.scanEditText.getText().length() == 0);
        page.remainingDays = 30; // behind the booking expiry check (the backend answers expired)
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("\u20b959.00", ((TextView) confirm.findViewById(R.id.bdp_total)).getText().toString());
        confirm.findViewById(R.id.bdp_confirm).performClick();
        app.await("the booking", () -> !app.backend.records("Booking").isEmpty());
        JsonObject sale = app.backend.records("Booking").get(0);
        assertEquals("Take", sale.get("OrderType").getAsString());
        assertEquals(59.0, sale.get("NetAmount").getAsDouble(), 0.001);
        JsonObject line = sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals("P1", line.get("ProdId").getAsString());
        assertEquals(1.0, line.get("OrderQty").getAsDouble(), 0.001);
        app.await("the bill emptied", () -> page.currentCart().isEmpty());
    }
}
