package com.example.retailapllication;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import backend.AppHarness;
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sending a purchase order (part 7 of JOBS.md); its list, lines and empty submit are in KotOrderPreferenceJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderComboJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void signedIn() {
        AppHarness.signIn();
    }

    /** A supplier picked and one product line added (its fields cleared by the add): the submit sends the order with its line. */
    @Test
    public void purchaseOrderIsSent() throws Exception {
        app.backend.put("supplier", "{\"SuppId\":21,\"SuppName\":\"Acme Traders\",\"Address1\":\"MG Road\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"SuppId\":\"21\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        Purchaseorderadd screen = app.launch(Purchaseorderadd.class, new Intent());
        app.await("the suppliers and products", () -> screen.supplierNameSpinner.getAdapter() != null && screen.getProductNameView().getAdapter() != null);
        AppHarness.pick(screen.supplierNameSpinner, 0);
        AppHarness.pick(screen.getProductNameView(), 0);
        screen.getQuantityInput().setText("10");
        screen.getBtn_add().performClick();
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        screen.recyclerView.layout(0, 0, 1080, screen.recyclerView.getMeasuredHeight());
        assertEquals("", screen.getProductNameView().getText().toString());

        screen.submitButton.performClick();
        app.await("the order", () -> !app.backend.records("PurchaseOrder").isEmpty());
        JsonObject order = app.backend.records("PurchaseOrder").get(0);
        assertEquals("21", order.get("SuppId").getAsString());
        assertEquals(4, order.get("BranchId").getAsInt());
        assertEquals(1, order.getAsJsonArray("OrderDetails").size());
        JsonObject line = order.getAsJsonArray("OrderDetails").get(0).getAsJsonObject();
        assertEquals("P1", line.get("ProdId").getAsString());
        assertEquals("Rice", line.get("ProdName").getAsString());
        assertEquals("10", line.get("OrderQty").getAsString());
        app.await("the reply shown", () -> "Added Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }
}
