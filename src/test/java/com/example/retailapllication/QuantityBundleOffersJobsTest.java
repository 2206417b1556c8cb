package com.example.retailapllication;

import static backend.AppHarness.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.AppHarness;
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer;
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivity;
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Quantity-wise offers, bundle offers (QuameDex) and combo offers (RaldaniaNew): offers, part 6 of JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class QuantityBundleOffersJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void loggedIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).putInt("userId", 7).commit();
    }

    /** A quantity-wise offer on all items: an offer picked from the backend's, a quantity range, added; submitted as the first (created). */
    @Test
    public void quantityWiseOfferIsAdded() throws Exception {
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"OfferFrom\":\"2026-12-01T00:00:00\","
                + "\"OfferTo\":\"2027-01-15T00:00:00\",\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        QuantityWiseOffer screen = app.launch(QuantityWiseOffer.class, new Intent());
        app.await("the offers", () -> screen.offerNameSpinner.getAdapter() != null && screen.categoryFlag.equals("Y"));
        pick(screen.offerNameSpinner, 0);
        assertEquals("Festive", screen.offerNameSpinner.getText().toString());
        screen.fromQtyEdit.setText("2");
        screen.toQtyEdit.setText("5");
        screen.saveButton.performClick();
        assertEquals(1, screen.offerAdapter.getItems().size());
        screen.submitButton.performClick();
        app.await("the offer posted", () -> !app.backend.records("ProdQtywisePrice").isEmpty());
        JsonObject sent = app.backend.records("ProdQtywisePrice").get(0);
        assertEquals(7, sent.get("CreatedBy").getAsInt());
        JsonObject row = sent.getAsJsonArray("ProdQtywisePriceDetails").get(0).getAsJsonObject();
        assertEquals(21, row.get("OfferId").getAsInt());
        assertEquals("2", row.get("FromQty").getAsString());
        assertEquals("5", row.get("ToQty").getAsString());
    }

    /** A quantity range whose From is not below its To is refused: no row is added. */
    @Test
    public void quantityRangeUpsideDownIsRefused() throws Exception {
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        QuantityWiseOffer screen = app.launch(QuantityWiseOffer.class, new Intent());
        app.await("the offers", () -> screen.offerNameSpinner.getAdapter() != null);
        pick(screen.offerNameSpinner, 0);
        screen.fromQtyEdit.setText("5");
        screen.toQtyEdit.setText("5");
        screen.saveButton.performClick();
        assertTrue(screen.offerAdapter.getItems().isEmpty());
        assertEquals("5", screen.fromQtyEdit.getText().toString());
    }

    /** A combo pack: name, set count, a product picked from the backend's (its details looked up), its quantity, added; submitted, the combo list opens. */
    @Test
    public void comboPackIsCreated() throws Exception {
        app.backend.put("ProductCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"OnePcsAvailable\":\"N\",\"OverAllQty\":40,\"AppId\":2,\"CompId\":3,\"BranchId\":4,"
                + "\"ProductDetail\":[{\"ProdId\":\"P1\",\"Size\":5,\"UomName\":\"kg\",\"StockAvailable\":\"N\",\"ProdVariantDetails\":[{\"ProdId\":\"P1\",\"ProdVariantName\":\"5 kg bag\"}]}]}");
        RaldaNiaActivityAdd screen = app.launch(RaldaNiaActivityAdd.class, new Intent());
        app.await("the products", () -> screen.firstAutoComplete.getAdapter() != null);
        screen.combopackname.setText("Family Pack");
        screen.comboqty.setText("3");
        pick(screen.firstAutoComplete, 0);
        app.await("the product's details", () -> screen.getSelectedProductName().equals("Rice"));
        screen.defaultqty.setText("2");
        screen.btnAdd.performClick();
        assertEquals(1, screen.adapter.getItems().size());
        screen.btnSubmit.performClick();
        app.awaitNext(screen, RaldaNiaActivity.class);
        JsonObject combo = app.backend.records("comboHdr").get(0);
        assertEquals("Family Pack", combo.get("ComboName").getAsString());
        assertEquals("3", combo.get("SetCount").getAsString());
        assertEquals(7, combo.get("CreatedBy").getAsInt());
        JsonObject row = combo.getAsJsonArray("ProdDetails").get(0).getAsJsonObject();
        assertEquals("P1", row.get("ProdId").getAsString());
        assertEquals("2", row.get("ComboQty").getAsString());
    }

    /** A combo line without its product and quantity is refused: the fields show why, no line is added. */
    @Test
    public void comboLineWithoutProductIsRefused() throws Exception {
        RaldaNiaActivityAdd screen = app.launch(RaldaNiaActivityAdd.class, new Intent());
        screen.combopackname.setText("Family Pack");
        screen.comboqty.setText("3");
        screen.btnAdd.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Enter Default Qty", String.valueOf(screen.parentdefaultqty.getError()));
        assertEquals("Select Product Name", String.valueOf(screen.getParentProductName().getError()));
        assertTrue(screen.adapter.getItems().isEmpty());
        assertFalse(app.backend.requests().contains("POST comboHdr"));
    }
}
