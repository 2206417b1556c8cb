/*
 * Robolectric tests that drive the offer screens through their real views against the harness's
 * app.backend. Tests seed backend records with put, launch an activity or follow one opened with
 * next or awaitNext, wait with await for asynchronous loads, tap views, and then check either the
 * screen's state or what the backend recorded through records, requests and bodies. The flows
 * covered are quantity-wise, combo, bundle, coupon, promo code, offer code, loyalty card,
 * sales-wise, item-wise, and date-wise and week-day offers. signIn runs before every test. Private
 * helpers either build shared fixtures (offersAndRewardTypes, familyPackWithTwoRice,
 * summerPromoCodePage) or wrap UI steps (pickDate, row). Every test that rewrites a static
 * AppConfig access string restores it in a finally block, because those fields outlive a single
 * test.
 */
package com.example.retailapllication;

import static backend.AppHarness.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import backend.AppHarness;
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexAddActivity;
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexMainActivity;
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer;
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivity;
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain;
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsAddPage;
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsOfferMainPage;
import com.example.retailapllication.masters.Offers.CouponsOffer.GenerateCoupons;
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardAddPage;
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardMainPage;
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain;
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeAddPage;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeMainActivity;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeAddPage;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeGeneration;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeMainActivity;
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOffer;
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOfferAdd;
import com.google.gson.JsonParser;
import config.AppConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Quantity-wise offers, bundle offers (QuameDex) and combo offers (RaldaniaNew): offers, part 6 of JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class QuantityBundleOffersJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    /**
     * Runs before every test, so no screen is launched without a session. The CreatedBy and
     * UpdatedBy value 7 checked throughout this class is never set anywhere in this class.
     */
    @Before
    public void loggedIn() {
        // signIn is static, so it is called on the class rather than on the rule instance.
        AppHarness.signIn();
    }

    /** A quantity-wise offer on all items: an offer picked from the backend's, a quantity range, added; submitted as the first (created). */
    @Test
    public void quantityWiseOfferIsAdded() throws Exception {
        // The only Offer record put here, so index 0 in the offer dropdown can only be this offer.
        // Its OfferFrom and OfferTo carry a time part after the date.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"OfferFrom\":\"2026-12-01T00:00:00\","
                + "\"OfferTo\":\"2027-01-15T00:00:00\",\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // A bare Intent is passed: this screen needs no extras to start in its all-items mode.
        QuantityWiseOffer screen = app.launch(QuantityWiseOffer.class, new Intent());
        // Both conditions must hold before the pick: the dropdown's adapter must exist, and
        // categoryFlag must have turned Y during the screen's loading. Picking earlier would race
        // the load.
        app.await("the offers", () -> screen.offerNameSpinner.getAdapter() != null && screen.categoryFlag.equals("Y"));
        // pick, imported statically from AppHarness, selects the entry at the given index. The
        // next line confirms that index 0 wrote the offer's name into the field.
        pick(screen.offerNameSpinner, 0);
        assertEquals("Festive", screen.offerNameSpinner.getText().toString());
        screen.fromQtyEdit.setText("2");
        screen.toQtyEdit.setText("5");
        // Save only appends a row to the local offerAdapter, which the next assertion counts as
        // one. Nothing reaches the backend until submit.
        screen.saveButton.performClick();
        assertEquals(1, screen.offerAdapter.getItems().size());
        screen.submitButton.performClick();
        // The post completes asynchronously, so it is awaited as a non-empty ProdQtywisePrice list
        // before record 0 is read.
        app.await("the offer posted", () -> !app.backend.records("ProdQtywisePrice").isEmpty());
        JsonObject sent = app.backend.records("ProdQtywisePrice").get(0);
        assertEquals(7, sent.get("CreatedBy").getAsInt());
        // The first element of the ProdQtywisePriceDetails array holds the row added above.
        // OfferId is read as a number, while FromQty and ToQty come back as the strings typed into
        // the fields.
        JsonObject row = sent.getAsJsonArray("ProdQtywisePriceDetails").get(0).getAsJsonObject();
        assertEquals(21, row.get("OfferId").getAsInt());
        assertEquals("2", row.get("FromQty").getAsString());
        assertEquals("5", row.get("ToQty").getAsString());
    }

    /** A category-wise quantity offer: category wise chosen, an offer and a category picked from the backend's, a range; added and submitted. */
    @Test
    public void categoryWiseQuantityOfferIsAdded() throws Exception {
        // This offer has no OfferFrom or OfferTo, unlike the first test's offer. The category-wise
        // path does not need them.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // Category 10 is the one whose id is later expected as ProdCat in the posted row.
        app.backend.put("productCat", "{\"ProdCat\":10,\"ProdCatName\":\"Drinks\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        QuantityWiseOffer screen = app.launch(QuantityWiseOffer.class, new Intent());
        // Both dropdown adapters must exist before the radio switch and the picks that depend on
        // them.
        app.await("the offers and categories", () -> screen.offerNameSpinner.getAdapter() != null && screen.categoryWiseSpinner.getAdapter() != null);
        // Clicking radioCategOffer switches the screen to category-wise. productFlag turning Y
        // after that is awaited before anything is picked.
        screen.findViewById(R.id.radioCategOffer).performClick();
        app.await("the category-wise prices", () -> screen.productFlag.equals("Y"));
        pick(screen.offerNameSpinner, 0);
        pick(screen.categoryWiseSpinner, 0);
        // Confirms the category pick wrote the name into the field, not just the selection index.
        assertEquals("Drinks", screen.categoryWiseSpinner.getText().toString());
        screen.fromQtyEdit.setText("3");
        screen.toQtyEdit.setText("6");
        screen.saveButton.performClick();
        // Category-wise rows are kept in offerAdapterCatWise, not offerAdapter, so the count is
        // read from that adapter.
        assertEquals(1, screen.offerAdapterCatWise.getItems().size());
        screen.submitButton.performClick();
        app.await("the offer posted", () -> !app.backend.records("ProdQtywisePrice").isEmpty());
        JsonObject sent = app.backend.records("ProdQtywisePrice").get(0);
        assertEquals(7, sent.get("CreatedBy").getAsInt());
        JsonObject row = sent.getAsJsonArray("ProdQtywisePriceDetails").get(0).getAsJsonObject();
        assertEquals(21, row.get("OfferId").getAsInt());
        // ProdCat 10 travels in the same detail row as OfferId 21. This shows the category pick
        // and the offer pick are combined into one row.
        assertEquals(10, row.get("ProdCat").getAsInt());
        assertEquals("3", row.get("FromQty").getAsString());
    }

    /** A quantity range whose From is not below its To is refused: no row is added. */
    @Test
    public void quantityRangeUpsideDownIsRefused() throws Exception {
        // Only the offer is needed: the refusal depends on the range alone.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        QuantityWiseOffer screen = app.launch(QuantityWiseOffer.class, new Intent());
        app.await("the offers", () -> screen.offerNameSpinner.getAdapter() != null);
        pick(screen.offerNameSpinner, 0);
        // From 5 with To 5 tests the boundary. Equal values are refused just as From above To
        // would be, so a valid range needs From strictly below To, for example 2 to 5 in the first
        // test.
        screen.fromQtyEdit.setText("5");
        screen.toQtyEdit.setText("5");
        screen.saveButton.performClick();
        // No row was added, so a later submit would have nothing from this attempt to send.
        assertTrue(screen.offerAdapter.getItems().isEmpty());
        // The From field still shows 5 after the refusal, so the typed range is left in place to
        // be corrected.
        assertEquals("5", screen.fromQtyEdit.getText().toString());
    }

    /** A product-wise quantity offer on a category's two products, both rows ticked, the first removed: the row left stays ticked. */
    @Test
    public void productRowStaysTickedOnceAnEarlierRowIsRemoved() throws Exception {
        // IDS completes each record with the same AppId, CompId and BranchId as the records in the
        // other tests.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"ActiveStatus\":\"A\"," + IDS + "}");
        app.backend.put("productCat", "{\"ProdCat\":10,\"ProdCatName\":\"Drinks\"," + IDS + "}");
        // Two products in category 10. The product-wise list is expected to hold exactly these two
        // once the category is picked.
        app.backend.put("productCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Cola\",\"ProdCat\":10," + IDS + "}");
        app.backend.put("productCardList", "{\"ProdId\":\"P2\",\"ProdName\":\"Juice\",\"ProdCat\":10," + IDS + "}");
        QuantityWiseOffer screen = app.launch(QuantityWiseOffer.class, new Intent());
        app.await("the offers and categories", () -> screen.offerNameSpinner.getAdapter() != null && screen.categoryWiseSpinner.getAdapter() != null);
        // Clicking radioProdOffer switches to product-wise. Picking category 0 then loads that
        // category's products, awaited as a list of size 2.
        screen.findViewById(R.id.radioProdOffer).performClick();
        pick(screen.categoryWiseSpinner, 0);
        app.await("the category's products", () -> screen.getProductOfferList().size() == 2);
        pick(screen.offerNameSpinner, 0);
        screen.fromQtyEdit.setText("2");
        screen.toQtyEdit.setText("5");
        // The offer and range are set before save. The checks that follow work only on
        // productWiseRecycler's rows.
        screen.saveButton.performClick();
        // Each row call lays the list out again before returning the view. This makes the bound
        // row at each position current after every change.
        row(screen.productWiseRecycler, 0).findViewById(R.id.selectCheckbox).performClick();
        row(screen.productWiseRecycler, 1).findViewById(R.id.selectCheckbox).performClick();
        // Row 0's actionLayout removes that row. Before the removal the rows are P1 and P2, both
        // ticked; afterwards position 0 holds P2.
        row(screen.productWiseRecycler, 0).findViewById(R.id.actionLayout).performClick();
        // P2, now at position 0, must still show its tick. If the tick followed the position
        // instead of the item, the removal would clear or move it.
        assertTrue(((CheckBox) row(screen.productWiseRecycler, 0).findViewById(R.id.selectCheckbox)).isChecked());
    }

    /** A combo pack: name, set count, a product picked from the backend's (its details looked up), its quantity, added; submitted, the combo list opens. */
    @Test
    public void comboPackIsCreated() throws Exception {
        // The helper leaves one Rice line at quantity 2 in the adapter, with the form not yet
        // submitted.
        RaldaNiaActivityAdd screen = familyPackWithTwoRice();
        assertEquals(1, screen.adapter.getItems().size());
        screen.btnSubmit.performClick();
        // awaitNext waits for RaldaNiaActivity to be opened from this screen. This is the combo
        // list the submit leads to.
        app.awaitNext(screen, RaldaNiaActivity.class);
        // Record 0 under comboHdr is the posted combo. SetCount is a string because it is the text
        // typed into comboqty, while CreatedBy is numeric.
        JsonObject combo = app.backend.records("comboHdr").get(0);
        assertEquals("Family Pack", combo.get("ComboName").getAsString());
        assertEquals("3", combo.get("SetCount").getAsString());
        assertEquals(7, combo.get("CreatedBy").getAsInt());
        // The first ProdDetails row carries the picked product P1, and ComboQty "2" from the
        // defaultqty field.
        JsonObject row = combo.getAsJsonArray("ProdDetails").get(0).getAsJsonObject();
        assertEquals("P1", row.get("ProdId").getAsString());
        assertEquals("2", row.get("ComboQty").getAsString());
    }

    /** A combo line of a product without variants: picked, its details looked up, and added. */
    @Test
    public void comboLineOfProductWithoutVariantsIsAdded() throws Exception {
        // Unlike the helper's Rice, this product's single ProductDetail has no ProdVariantDetails
        // array. That makes the add run with no variants to choose.
        app.backend.put("ProductCardList", "{\"ProdId\":\"P2\",\"ProdName\":\"Salt\",\"OnePcsAvailable\":\"N\",\"OverAllQty\":40,\"AppId\":2,\"CompId\":3,\"BranchId\":4,"
                + "\"ProductDetail\":[{\"ProdId\":\"P2\",\"Size\":1,\"UomName\":\"kg\",\"StockAvailable\":\"N\"}]}");
        RaldaNiaActivityAdd screen = app.launch(RaldaNiaActivityAdd.class, new Intent());
        // The product dropdown's adapter is awaited before picking, because the products load
        // asynchronously.
        app.await("the products", () -> screen.firstAutoComplete.getAdapter() != null);
        screen.combopackname.setText("Family Pack");
        screen.comboqty.setText("3");
        pick(screen.firstAutoComplete, 0);
        // Picking starts a lookup of the product's details. The selected name turning to Salt is
        // awaited before the quantity is set and the line added.
        app.await("the product's details", () -> screen.getSelectedProductName().equals("Salt"));
        screen.defaultqty.setText("2");
        screen.btnAdd.performClick();
        assertEquals(1, screen.adapter.getItems().size());
    }

    /** A combo line opened for edit and updated, then its product added again: refused as already added, the combo keeps one line. */
    @Test
    public void comboLineEditedThenAddedAgainIsRefused() throws Exception {
        // Starts from one Rice line at quantity 2, then edits that line and re-adds the same
        // product.
        RaldaNiaActivityAdd screen = familyPackWithTwoRice();
        // Clicking increasequantity on the line's row opens that line for edit. idleMainLooper
        // then runs the posted UI work so the form holds the line before quantity 4 is typed.
        row(screen.recyclerAddcombo, 0).findViewById(R.id.increasequantity).performClick();
        ShadowLooper.idleMainLooper();
        screen.defaultqty.setText("4");
        // Add while editing updates the line in place. The count stays at 1 instead of becoming 2.
        screen.btnAdd.performClick();
        assertEquals(1, screen.adapter.getItems().size());

        // Rice is picked again, and its details are awaited as before, so the next add is a real
        // duplicate attempt for product P1.
        pick(screen.firstAutoComplete, 0);
        app.await("the product's details", () -> screen.getSelectedProductName().equals("Rice"));
        screen.defaultqty.setText("2");
        screen.btnAdd.performClick();
        // The duplicate is refused: still one line, and it keeps the edited 4 rather than the 2
        // just typed.
        assertEquals(1, screen.adapter.getItems().size());
        assertEquals("4", screen.adapter.getItems().get(0).getDefaultQty().toString());
    }

    /** An employee whose combo access grants update but not delete: the combo line's remove is disabled, its add is not. */
    @Test
    public void comboLineFollowsTheEmployeesAccess() throws Exception {
        // The user type is written with commit, which is synchronous, so it is in the preferences
        // before the form below is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit().putString("userType", "Employee").commit();
        // The static access string is saved before being replaced. The finally block puts it back,
        // so later tests in the same JVM keep their own access.
        String access = AppConfig.comboProductConfig;
        // In this entry the third flag is N. The assertions pair that with the line's decrease
        // control disabled and its increase control enabled.
        AppConfig.comboProductConfig = "Combo Product | Y | Y | N | Y";
        try {
            // The helper launches the form after the access change, so the added line's controls
            // are bound under this Employee access.
            View line = row(familyPackWithTwoRice().recyclerAddcombo, 0);
            assertFalse(line.findViewById(R.id.decreasequantity).isEnabled());
            assertTrue(line.findViewById(R.id.increasequantity).isEnabled());
        } finally {
            AppConfig.comboProductConfig = access;
        }
    }

    /** The combo pack form of Family Pack (3 sets) with the backend's Rice picked, its details looked up, and added at a quantity of 2. */
    private RaldaNiaActivityAdd familyPackWithTwoRice() throws Exception {
        // Rice has one ProductDetail with a single variant. OnePcsAvailable and StockAvailable are
        // both N, and OverAllQty is 40.
        app.backend.put("ProductCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"OnePcsAvailable\":\"N\",\"OverAllQty\":40,\"AppId\":2,\"CompId\":3,\"BranchId\":4,"
                + "\"ProductDetail\":[{\"ProdId\":\"P1\",\"Size\":5,\"UomName\":\"kg\",\"StockAvailable\":\"N\",\"ProdVariantDetails\":[{\"ProdId\":\"P1\",\"ProdVariantName\":\"5 kg bag\"}]}]}");
        RaldaNiaActivityAdd screen = app.launch(RaldaNiaActivityAdd.class, new Intent());
        // The products load asynchronously, so the dropdown's adapter must exist before index 0
        // can be picked.
        app.await("the products", () -> screen.firstAutoComplete.getAdapter() != null);
        // Name and set count are filled before the product pick. They surface later as ComboName
        // "Family Pack" and SetCount "3" in the posted combo.
        screen.combopackname.setText("Family Pack");
        screen.comboqty.setText("3");
        pick(screen.firstAutoComplete, 0);
        // The details lookup after the pick is awaited through the selected name. Adding before it
        // finishes would add a line without the product.
        app.await("the product's details", () -> screen.getSelectedProductName().equals("Rice"));
        screen.defaultqty.setText("2");
        screen.btnAdd.performClick();
        // Returns the form with one line added and nothing submitted. Callers can then submit,
        // edit, re-add or inspect its rows.
        return screen;
    }

    /** A combo line without its product and quantity is refused: the fields show why, no line is added. */
    @Test
    public void comboLineWithoutProductIsRefused() throws Exception {
        // No products are seeded and no load is awaited: the refusal only needs the product and
        // quantity to be empty.
        RaldaNiaActivityAdd screen = app.launch(RaldaNiaActivityAdd.class, new Intent());
        screen.combopackname.setText("Family Pack");
        screen.comboqty.setText("3");
        screen.btnAdd.performClick();
        // Runs the main looper's queued work so any errors posted by the add are set before they
        // are read.
        ShadowLooper.idleMainLooper();
        // String.valueOf turns the CharSequence error into a String for the comparison. A missing
        // error becomes "null" and fails the comparison rather than throwing.
        assertEquals("Enter Default Qty", String.valueOf(screen.parentdefaultqty.getError()));
        assertEquals("Select Product Name", String.valueOf(screen.getParentProductName().getError()));
        assertTrue(screen.adapter.getItems().isEmpty());
        // requests holds entries in the form "METHOD name". The absence of POST comboHdr shows the
        // refused add sent nothing.
        assertFalse(app.backend.requests().contains("POST comboHdr"));
    }

    /** The combo list: the backend's active combos listed; a combo's name retyped in its row, its update tapped, saved with the update button. */
    @Test
    public void comboIsRenamed() throws Exception {
        // One active combo with SetCount 3. The row's tvSetCount shows it as the text "3".
        app.backend.put("comboHdr", "{\"ComboId\":\"C1\",\"ComboName\":\"Family Pack\",\"SetCount\":3,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        RaldaNiaActivity screen = app.launch(RaldaNiaActivity.class, new Intent());
        // getComboList reaching size 1 is the sign the combos loaded and the list can be laid out.
        app.await("the combos", () -> screen.getComboList().size() == 1);
        View row = row(screen.rvProdNameList, 0);
        TextView name = row.findViewById(R.id.comboName);
        assertEquals("Family Pack", name.getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.tvSetCount)).getText().toString());
        // The new name is typed straight into the row's TextView. The row's updateLayout and then
        // the screen's btnLytUpdate are both clicked before anything is sent.
        name.setText("Festive Pack");
        row.findViewById(R.id.updateLayout).performClick();
        screen.findViewById(R.id.btnLytUpdate).performClick();
        // The rename goes out as PUT ComboNameChange. The stored comboHdr record is then expected
        // to hold the new name and UpdatedBy 7.
        app.await("the new name sent", () -> app.backend.requests().contains("PUT ComboNameChange"));
        assertEquals("Festive Pack", app.backend.records("comboHdr").get(0).get("ComboName").getAsString());
        assertEquals(7, app.backend.records("comboHdr").get(0).get("UpdatedBy").getAsInt());
    }

    /** A combo renamed to another combo's name is refused: nothing is sent. */
    @Test
    public void comboRenamedToAnotherComboIsRefused() throws Exception {
        // Two active combos, so renaming C1 to C2's name collides with an existing combo.
        app.backend.put("comboHdr", "{\"ComboId\":\"C1\",\"ComboName\":\"Family Pack\",\"SetCount\":3,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("comboHdr", "{\"ComboId\":\"C2\",\"ComboName\":\"Diwali Pack\",\"SetCount\":2,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        RaldaNiaActivity screen = app.launch(RaldaNiaActivity.class, new Intent());
        app.await("the combos", () -> screen.getComboList().size() == 2);
        View row = row(screen.rvProdNameList, 0);
        ((TextView) row.findViewById(R.id.comboName)).setText("Diwali Pack");
        row.findViewById(R.id.updateLayout).performClick();
        screen.findViewById(R.id.btnLytUpdate).performClick();
        // An absence cannot be awaited the way a request can. Running the main looper's queued
        // work first gives the update's handling its chance to send before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(app.backend.requests().contains("PUT ComboNameChange"));
    }

    /** A combo's delete in the list: it is set inactive on the backend and the list loaded again. */
    @Test
    public void comboIsDeactivated() throws Exception {
        app.backend.put("comboHdr", "{\"ComboId\":\"C1\",\"ComboName\":\"Family Pack\",\"SetCount\":3,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        RaldaNiaActivity screen = app.launch(RaldaNiaActivity.class, new Intent());
        app.await("the combos", () -> screen.getComboList().size() == 1);
        // deleteLayout on the only row starts the deactivation. No confirmation dialog is clicked
        // in this flow.
        row(screen.rvProdNameList, 0).findViewById(R.id.deleteLayout).performClick();
        // Two GET comboHdr requests are counted: the first load and the reload after the delete.
        app.await("the list again", () -> app.backend.requests().stream().filter("GET comboHdr"::equals).count() == 2);
        // The stored record is set to D rather than removed. The reloaded list then comes back
        // empty, which is awaited next.
        assertEquals("D", app.backend.records("comboHdr").get(0).get("ActiveStatus").getAsString());
        app.await("the combo gone from the list", () -> screen.getComboList().isEmpty());
    }

    /** The bundle offers: the backend's bundles listed; one's details show its categories; its edit icon, confirmed, sets it inactive, and the list shows its undo. */
    @Test
    public void bundleOfferIsListedAndDeactivated() throws Exception {
        // A bundle with Recursive Y, a percentage offer of 15, and one OfferDetails category that
        // the details dialog is expected to show.
        app.backend.put("QuameDex", "{\"UniqueId\":5,\"OfferId\":21,\"OfferName\":\"Festive\",\"Quantity\":3,\"Recursive\":\"Y\",\"OfferType\":\"P\",\"OfferAmt\":15,"
                + "\"OfferFrom\":\"2026-12-01\",\"OfferTo\":\"2027-01-15\",\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4,"
                + "\"OfferDetails\":[{\"ProdCat\":10,\"ProdCatName\":\"Drinks\"}]}");
        QuameDexMainActivity screen = app.launch(QuameDexMainActivity.class, new Intent());
        // The recycler's adapter being set is the sign the bundles loaded.
        app.await("the bundles", () -> screen.getOffersRecyclerView().getAdapter() != null);
        View row = row(screen.getOffersRecyclerView(), 0);
        assertEquals("Festive", ((TextView) row.findViewById(R.id.offerName)).getText().toString());
        // OfferType P with OfferAmt 15 is shown as "15%".
        assertEquals("15%", ((TextView) row.findViewById(R.id.offerValue)).getText().toString());
        // toDate shows the stored OfferTo reordered day first, separated by dashes.
        assertEquals("15-01-2027", ((TextView) row.findViewById(R.id.toDate)).getText().toString());
        // bundleDetailsLayout opens a dialog, and getLatestDialog returns the dialog shown last.
        row.findViewById(R.id.bundleDetailsLayout).performClick();
        // The categories layout and the name view inside its first child are looked up by the
        // literal ids in these two lines. The first child is expected to carry the OfferDetails
        // category name.
        LinearLayout categories = ShadowDialog.getLatestDialog().findViewById(2131363211);
        assertEquals("Drinks", ((TextView) categories.getChildAt(0).findViewById(2131362768)).getText().toString());
        // The details dialog is dismissed so that the next getLatestDialog returns the
        // confirmation opened by the edit icon, not this dialog.
        ShadowDialog.getLatestDialog().dismiss();
        // In this list the view with id bundleEditButton starts the deactivation. The next line
        // confirms it through the dialog's positive button.
        row.findViewById(R.id.bundleEditButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The stored bundle's ActiveStatus turning D is awaited, followed by a second GET QuameDex
        // for the list's reload.
        app.await("the bundle inactive", () -> "D".equals(app.backend.records("QuameDex").get(0).get("ActiveStatus").getAsString()));
        app.await("the list again", () -> app.backend.requests().stream().filter("GET QuameDex"::equals).count() == 2);
    }

    /** A bundle set inactive from the list: the message that follows says it was deactivated. */
    @Test
    public void bundleDeactivationSaysDeactivated() throws Exception {
        // A minimal active bundle: only the fields the list row and the deactivation need.
        app.backend.put("QuameDex", "{\"UniqueId\":5,\"OfferId\":21,\"OfferName\":\"Festive\",\"Quantity\":3,\"OfferType\":\"P\",\"OfferAmt\":15,\"ActiveStatus\":\"A\"," + IDS + "}");
        QuameDexMainActivity screen = app.launch(QuameDexMainActivity.class, new Intent());
        app.await("the bundles", () -> screen.getOffersRecyclerView().getAdapter() != null);
        row(screen.getOffersRecyclerView(), 0).findViewById(R.id.bundleEditButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The message dialog follows the confirmation asynchronously. Its arrival is awaited as a
        // dialog that contains textMessage.
        app.await("the message", () -> ShadowDialog.getLatestDialog().findViewById(R.id.textMessage) != null);
        assertEquals("Deactivated Successfully", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textMessage)).getText().toString());
    }

    /** A new bundle, from the list's add: an offer picked from the backend's shows its discount. */
    @Test
    public void bundleOfferShowsThePickedOffer() throws Exception {
        // OfferType F with OfferAmt 40 is a fixed amount. The add form is expected to show it as a
        // currency sign, a space and 40.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"F\",\"OfferAmt\":40,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        QuameDexMainActivity list = app.launch(QuameDexMainActivity.class, new Intent());
        // The list's add button opens the add form, which next picks up as the started activity.
        list.addFab.performClick();
        QuameDexAddActivity screen = app.next(list, QuameDexAddActivity.class);
        // The add form's productSearchInput is filled with offers, not products: its adapter is
        // awaited before index 0 is picked.
        app.await("the offers", () -> screen.productSearchInput.getAdapter() != null);
        pick(screen.productSearchInput, 0);
        assertEquals("Festive", screen.productSearchInput.getText().toString());
        // Boxed so both sides are Integer objects. The pick must have set the pending offer id to
        // 21, the picked offer's OfferId.
        assertEquals(Integer.valueOf(21), screen.getPendingOfferId());
        assertEquals("\u20b9 40", screen.discountInput.getText().toString());
    }

    /** An employee whose bundle offer access grants delete but not update: a bundle's delete is enabled. */
    @Test
    public void bundleDeleteFollowsTheEmployeesDeleteAccess() throws Exception {
        // The Employee type is committed before the launch, as in the combo access test.
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit().putString("userType", "Employee").commit();
        String access = AppConfig.quameDexConfig;
        // Here the second flag is N and the third Y. The assertion pairs that with the bundle
        // row's deleteButton enabled.
        AppConfig.quameDexConfig = "Bundle Offer | Y | N | Y | Y";
        try {
            app.backend.put("QuameDex", "{\"UniqueId\":5,\"OfferId\":21,\"OfferName\":\"Festive\",\"Quantity\":3,\"OfferType\":\"P\",\"OfferAmt\":15,\"ActiveStatus\":\"A\"," + IDS + "}");
            QuameDexMainActivity screen = app.launch(QuameDexMainActivity.class, new Intent());
            app.await("the bundles", () -> screen.getOffersRecyclerView().getAdapter() != null);
            // Only the enabled state of deleteButton is checked; it is not clicked.
            assertTrue(row(screen.getOffersRecyclerView(), 0).findViewById(R.id.deleteButton).isEnabled());
        } finally {
            // Restores the static string even if the assertion fails, so other tests see the
            // original bundle access.
            AppConfig.quameDexConfig = access;
        }
    }

    /** An employee whose combo price access grants update but not delete: a picked combo's price row cannot be removed. */
    @Test
    public void comboPriceRowFollowsTheEmployeesAccess() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit().putString("userType", "Employee").commit();
        String access = AppConfig.comboPriceConfig;
        AppConfig.comboPriceConfig = "Combo Price | Y | Y | N | Y";
        try {
            // One inward detail gives the picked combo one price row, at position 0.
            app.backend.put("comboHdr", "{\"ComboId\":\"C2\",\"ComboName\":\"Party Pack\",\"ComboInwardDetails\":[{\"ComboInwardDtlId\":\"CI7-1\",\"ReceivedQty\":10,\"BalanceQty\":8,"
                    + "\"QRCode\":\"Q7\",\"TotalSellPrice\":200}],\"ActiveStatus\":\"A\"," + IDS + "}");
            ComboofferpackMain screen = app.launch(ComboofferpackMain.class, new Intent());
            app.await("the combos", () -> screen.selectprodnamespinner.getAdapter() != null);
            // Picking the combo fills the price recycler. The row's img_close must then be
            // disabled under this access string, whose third flag is N.
            pick(screen.selectprodnamespinner, 0);
            assertFalse(row(screen.recyclerview, 0).findViewById(R.id.img_close).isEnabled());
        } finally {
            AppConfig.comboPriceConfig = access;
        }
    }

    /**
     * A fragment, not a full object: three quoted keys with their values and no braces. It is
     * spliced after a comma inside each record, and before the closing brace in most of them.
     */
    private static final String IDS = "\"AppId\":2,\"CompId\":3,\"BranchId\":4";

    /** Two offers and the Discount reward type, as the coupon, promo code, offer code and loyalty card forms list them. */
    private void offersAndRewardTypes() {
        // Two offers put in this order, so index 0 picks Festive (fixed 40) and index 1 picks
        // Summer (percentage 10). The sales-wise test relies on that with pick(offer, 1).
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"F\",\"OfferAmt\":40,\"ActiveStatus\":\"A\"," + IDS + "}");
        app.backend.put("Offer", "{\"OfferId\":22,\"OfferName\":\"Summer\",\"OfferType\":\"P\",\"OfferAmt\":10,\"ActiveStatus\":\"A\"," + IDS + "}");
        // One Reward Type entry with ConfigId 1. The edit tests expect RewardType 1 to be sent
        // once Discount is shown or picked.
        app.backend.put("configMaster", "{\"TypeName\":\"Reward Type\",\"ConfigId\":1,\"ConfigName\":\"Discount\"}");
        // A single product, so index 0 in a form's product dropdown is Rice.
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\"," + IDS + "}");
    }

    /** A coupon edited from the list of two: the form shows the second coupon's offer, minimums and points; a new minimum purchase is sent for that coupon. */
    @Test
    public void couponIsEdited() throws Exception {
        offersAndRewardTypes();
        // The shared tail closes each coupon record: empty detail arrays, reward type 1 named
        // Discount, an active status, the ids and the closing brace. Each head string is left open
        // for it.
        String rest = ",\"RewardType\":1,\"RewardTypeName\":\"Discount\",\"AmongDetails\":[],\"RewardTypeDetails\":[],\"RewardOrderTypeDetails\":[],\"ActiveStatus\":\"A\"," + IDS + "}";
        app.backend.put("Coupons", "{\"UniqueId\":61,\"OfferId\":21,\"OfferName\":\"Festive\",\"MinQty\":1,\"MinPurchase\":100,\"LimitUsage\":5" + rest);
        app.backend.put("Coupons", "{\"UniqueId\":62,\"OfferId\":22,\"OfferName\":\"Summer\",\"MinQty\":2,\"MinPurchase\":500,\"LimitUsage\":10" + rest);
        CouponsOfferMainPage list = app.launch(CouponsOfferMainPage.class, new Intent());
        app.await("the coupons", () -> list.recyclerView.getAdapter() != null);
        // The second row is used, so the form must load coupon 62, not the first one. In this list
        // the view with id deactiveButton opens CouponsAddPage, which next expects.
        row(list.recyclerView, 1).findViewById(R.id.deactiveButton).performClick();
        CouponsAddPage screen = app.next(list, CouponsAddPage.class);
        TextView offer = screen.findViewById(R.id.actvOfferName);
        TextView reward = screen.findViewById(R.id.actvRewardType);
        // The offer and reward names are filled in asynchronously. Both fields having text is
        // awaited before their values are checked.
        app.await("the offer and reward type shown", () -> offer.getText().length() > 0 && reward.getText().length() > 0);
        assertEquals("Summer", offer.getText().toString());
        assertEquals("Discount", reward.getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.etMinQuantity)).getText().toString());
        assertEquals("500", ((TextView) screen.findViewById(R.id.etMinPurchase)).getText().toString());
        // etPts shows the coupon's LimitUsage of 10.
        assertEquals("10", ((TextView) screen.findViewById(R.id.etPts)).getText().toString());
        AutoCompleteTextView product = screen.findViewById(R.id.actvProduct);
        app.await("the products", () -> product.getAdapter() != null);
        // A product is picked before submitting. The edit's submit in this form is exercised with
        // a product chosen.
        pick(product, 0);
        ((TextView) screen.findViewById(R.id.etMinPurchase)).setText("600");
        screen.findViewById(R.id.subMit).performClick();
        app.await("the coupon sent", () -> app.backend.requests().contains("PUT Coupons"));
        // bodies returns the raw request bodies. Parsing the first PUT body checks exactly what
        // the form sent, rather than what the backend stored.
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT Coupons").get(0)).getAsJsonObject();
        assertEquals(62, sent.get("UniqueId").getAsInt());
        assertEquals(22, sent.get("OfferId").getAsInt());
        // Only MinPurchase changed, from 500 to 600. MinQty 2 and LimitUsage 10 must pass through
        // untouched, and UniqueId 62 ties the update to the second coupon.
        assertEquals(600, sent.get("MinPurchase").getAsInt());
        assertEquals(2, sent.get("MinQty").getAsInt());
        assertEquals(10, sent.get("LimitUsage").getAsInt());
        assertEquals(7, sent.get("UpdatedBy").getAsInt());
    }

    /** A loyalty card edited from the list of two: the form shows the second card's values; new points are sent for that card. */
    @Test
    public void loyaltyCardIsEdited() throws Exception {
        offersAndRewardTypes();
        String rest = ",\"RewardType\":1,\"RewardTypeName\":\"Discount\",\"AmongDetails\":[],\"RewardTypeDetails\":[],\"RewardOrderTypeDetails\":[],\"ActiveStatus\":\"A\"," + IDS + "}";
        app.backend.put("LoyaltyPoints", "{\"UniqueId\":71,\"OfferId\":21,\"OfferName\":\"Festive\",\"MinQty\":1,\"MinPurchase\":100,\"Point\":50,\"ExchangePoint\":5" + rest);
        app.backend.put("LoyaltyPoints", "{\"UniqueId\":72,\"OfferId\":22,\"OfferName\":\"Summer\",\"MinQty\":2,\"MinPurchase\":500,\"Point\":100,\"ExchangePoint\":10" + rest);
        LoyatyCardMainPage list = app.launch(LoyatyCardMainPage.class, new Intent());
        app.await("the cards", () -> list.recyclerView.getAdapter() != null);
        // The edit view of row 1 opens card 72. Its Point of 100 and ExchangePoint of 10 are
        // expected in the form.
        row(list.recyclerView, 1).findViewById(R.id.edit).performClick();
        LoyatyCardAddPage screen = app.next(list, LoyatyCardAddPage.class);
        TextView offer = screen.findViewById(R.id.offerNameInput);
        TextView reward = screen.findViewById(R.id.rewardTypeInput);
        app.await("the offer and reward type shown", () -> offer.getText().length() > 0 && reward.getText().length() > 0);
        assertEquals("Summer", offer.getText().toString());
        assertEquals("100", ((TextView) screen.findViewById(R.id.loyaltyPointsInput)).getText().toString());
        assertEquals("10", ((TextView) screen.findViewById(R.id.exchangeOfInput)).getText().toString());
        ((TextView) screen.findViewById(R.id.loyaltyPointsInput)).setText("120");
        screen.findViewById(R.id.btnSubmitLayout).performClick();
        app.await("the card sent", () -> app.backend.requests().contains("PUT LoyaltyPoints"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT LoyaltyPoints").get(0)).getAsJsonObject();
        assertEquals(72, sent.get("UniqueId").getAsInt());
        assertEquals(22, sent.get("OfferId").getAsInt());
        // Point, ExchangePoint and MinPurchase come back as strings: "120", the unchanged "10",
        // and the stored minimum purchase "500".
        assertEquals("120", sent.get("Point").getAsString());
        assertEquals("10", sent.get("ExchangePoint").getAsString());
        assertEquals("500", sent.get("MinPurchase").getAsString());
        // RewardType 1 matches the Discount entry's ConfigId from offersAndRewardTypes.
        assertEquals(1, sent.get("RewardType").getAsInt());
    }

    /** An offer code edited from the list of two: the form shows the second code's offer and minimums; a new minimum quantity is sent for that code. */
    @Test
    public void offerCodeIsEdited() throws Exception {
        offersAndRewardTypes();
        String rest = ",\"RewardType\":1,\"RewardTypeName\":\"Discount\",\"AmongDetails\":[],\"RewardTypeDetails\":[],\"RewardOrderTypeDetails\":[],\"ActiveStatus\":\"A\"," + IDS + "}";
        app.backend.put("OfferCode", "{\"UniqueId\":81,\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferCode\":\"FEST\",\"MinQty\":1,\"MinPurchase\":100" + rest);
        app.backend.put("OfferCode", "{\"UniqueId\":82,\"OfferId\":22,\"OfferName\":\"Summer\",\"OfferCode\":\"SUMM\",\"MinQty\":2,\"MinPurchase\":500" + rest);
        OfferCodeMainActivity list = app.launch(OfferCodeMainActivity.class, new Intent());
        app.await("the codes", () -> list.recyclerView.getAdapter() != null);
        // Row 1's edit view opens offer code 82, whose minimum quantity 2 and minimum purchase 500
        // are shown in the form.
        row(list.recyclerView, 1).findViewById(R.id.edit).performClick();
        OfferCodeAddPage screen = app.next(list, OfferCodeAddPage.class);
        TextView offer = screen.findViewById(R.id.actv_select_offer_offer_code);
        TextView reward = screen.findViewById(R.id.actv_select_reward_type);
        app.await("the offer and reward type shown", () -> offer.getText().length() > 0 && reward.getText().length() > 0);
        assertEquals("Summer", offer.getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.et_minimum_quantity)).getText().toString());
        assertEquals("500", ((TextView) screen.findViewById(R.id.et_min_purchase_amount)).getText().toString());
        ((TextView) screen.findViewById(R.id.et_minimum_quantity)).setText("3");
        screen.findViewById(R.id.btn_submit_layout).performClick();
        app.await("the code sent", () -> app.backend.requests().contains("PUT OfferCode"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT OfferCode").get(0)).getAsJsonObject();
        assertEquals(82, sent.get("UniqueId").getAsInt());
        assertEquals(22, sent.get("OfferId").getAsInt());
        // MinQty is sent as the string "3", the typed text. UpdatedBy 7 is checked after it.
        assertEquals("3", sent.get("MinQty").getAsString());
        assertEquals(1, sent.get("RewardType").getAsInt());
        assertEquals(7, sent.get("UpdatedBy").getAsInt());
    }

    /** A promo code edited from the list of two: the form shows the second code's offer, minimums and amount; a new minimum purchase is sent for that code. */
    @Test
    public void promoCodeIsEdited() throws Exception {
        offersAndRewardTypes();
        String rest = ",\"RewardType\":1,\"RewardTypeName\":\"Discount\",\"AmongDetails\":[],\"RewardTypeDetails\":[],\"RewardOrderTypeDetails\":[],\"ActiveStatus\":\"A\"," + IDS + "}";
        // OfferAmt is stored as a string here, unlike in the deactivation test, and the form's
        // amount field shows it as "50".
        app.backend.put("PromoCode", "{\"UniqueId\":91,\"OfferId\":21,\"OfferName\":\"Festive\",\"MinQty\":1,\"MinPurchase\":100,\"OfferAmt\":\"30\"" + rest);
        app.backend.put("PromoCode", "{\"UniqueId\":92,\"OfferId\":22,\"OfferName\":\"Summer\",\"MinQty\":2,\"MinPurchase\":500,\"OfferAmt\":\"50\"" + rest);
        PromoCodeMainActivity list = app.launch(PromoCodeMainActivity.class, new Intent());
        app.await("the codes", () -> list.recyclerView.getAdapter() != null);
        // In this list the view with id deleteButton opens PromoCodeAddPage for the row's code, as
        // next expects.
        row(list.recyclerView, 1).findViewById(R.id.deleteButton).performClick();
        PromoCodeAddPage screen = app.next(list, PromoCodeAddPage.class);
        TextView offer = screen.findViewById(R.id.offer_name_edit_text);
        TextView reward = screen.findViewById(R.id.reward_type_edit_text);
        app.await("the offer and reward type shown", () -> offer.getText().length() > 0 && reward.getText().length() > 0);
        assertEquals("Summer", offer.getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.min_quantity_edit_text)).getText().toString());
        assertEquals("500", ((TextView) screen.findViewById(R.id.min_purchase_edit_text)).getText().toString());
        assertEquals("50", ((TextView) screen.findViewById(R.id.amount_edit_text)).getText().toString());
        ((TextView) screen.findViewById(R.id.min_purchase_edit_text)).setText("600");
        screen.findViewById(R.id.submit_layout).performClick();
        app.await("the code sent", () -> app.backend.requests().contains("PUT PromoCode"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT PromoCode").get(0)).getAsJsonObject();
        assertEquals(92, sent.get("UniqueId").getAsInt());
        assertEquals(22, sent.get("OfferId").getAsInt());
        // The sent MinPurchase is compared as a double with zero delta. getAsDouble reads it
        // whether it went out as a number or as numeric text.
        assertEquals(600.0, sent.get("MinPurchase").getAsDouble(), 0);
        // The amount passes through unchanged as "50", and RewardType 1 is still attached.
        assertEquals("50", sent.get("OfferAmt").getAsString());
        assertEquals(1, sent.get("RewardType").getAsInt());
    }

    /** A sales-wise offer edited from the list of two: its row's edit opens the form with its offer and amounts; a new upper amount is sent for that row. */
    @Test
    public void salesWiseOfferIsEdited() throws Exception {
        offersAndRewardTypes();
        // One SalesWiseOffer record holding two OfferDetails. The list shows one row per detail,
        // so position 1 is the detail with UniqueId 52.
        app.backend.put("SalesWiseOffer", "{" + IDS + ",\"OfferDetails\":[{\"UniqueId\":51,\"OfferId\":21,\"AmountFrom\":100,\"AmountTo\":900,\"ActiveStatus\":\"A\"},"
                + "{\"UniqueId\":52,\"OfferId\":22,\"AmountFrom\":1000,\"AmountTo\":5000,\"ActiveStatus\":\"A\"}]}");
        SalesWiseOffer list = app.launch(SalesWiseOffer.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        app.await("the offers", () -> rows.getAdapter() != null);
        View row = row(rows, 1);
        // The row shows the offer's name, Summer, looked up from OfferId 22, which is not part of
        // the detail itself.
        assertEquals("Summer", ((TextView) row.findViewById(R.id.tv_offer_name)).getText().toString());
        // The row's iv_purchase_order view opens SalesWiseOfferAdd for that detail.
        row.findViewById(R.id.iv_purchase_order).performClick();
        SalesWiseOfferAdd screen = app.next(list, SalesWiseOfferAdd.class);
        AutoCompleteTextView offer = screen.findViewById(R.id.offerDropdown);
        app.await("the offer shown", () -> offer.getText().length() > 0);
        assertEquals("Summer", offer.getText().toString());
        ((TextView) screen.findViewById(R.id.amountTo)).setText("6000");
        screen.findViewById(R.id.submitButton).performClick();
        app.await("the offer sent", () -> app.backend.requests().contains("PUT SalesWiseOffer"));
        // The PUT body carries a single detail: UniqueId 52 with OfferId 22 and the new AmountTo.
        JsonObject detail = JsonParser.parseString(app.backend.bodies("PUT SalesWiseOffer").get(0)).getAsJsonObject().getAsJsonArray("OfferDetails").get(0).getAsJsonObject();
        assertEquals(52, detail.get("UniqueId").getAsInt());
        assertEquals(22, detail.get("OfferId").getAsInt());
        assertEquals("6000", detail.get("AmountTo").getAsString());
        // The stored record still has both details. The second now holds 6000 and the first keeps
        // 900, so the edit touched only detail 52.
        JsonArray stored = app.backend.records("SalesWiseOffer").get(0).getAsJsonArray("OfferDetails");
        assertEquals("6000", stored.get(1).getAsJsonObject().get("AmountTo").getAsString());
        assertEquals(900, stored.get(0).getAsJsonObject().get("AmountTo").getAsInt());
    }

    /** A sales-wise offer added through its form: the sales-wise offer list that opens shows its range and its offer. */
    @Test
    public void salesWiseOfferIsListedOnceAdded() throws Exception {
        offersAndRewardTypes();
        SalesWiseOfferAdd screen = app.launch(SalesWiseOfferAdd.class, new Intent());
        AutoCompleteTextView offer = screen.findViewById(R.id.offerDropdown);
        app.await("the offers", () -> offer.getAdapter() != null);
        // Index 1 is Summer, a percentage offer of 10. The listed row is expected to show "10%".
        pick(offer, 1);
        ((TextView) screen.findViewById(R.id.amountFrom)).setText("1000");
        ((TextView) screen.findViewById(R.id.amountTo)).setText("5000");
        screen.findViewById(R.id.submitButton).performClick();
        // Submitting opens the SalesWiseOffer list, and the new detail is awaited there as the
        // only row.
        SalesWiseOffer list = app.awaitNext(screen, SalesWiseOffer.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        app.await("the offer listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("1000", ((TextView) row.findViewById(R.id.tv_amount_from)).getText().toString());
        assertEquals("5000", ((TextView) row.findViewById(R.id.tv_amount_to)).getText().toString());
        assertEquals("Summer", ((TextView) row.findViewById(R.id.tv_offer_name)).getText().toString());
        assertEquals("10%", ((TextView) row.findViewById(R.id.tv_offer_value)).getText().toString());
    }

    /** A loyalty card set inactive from the list of two: its status icon, confirmed, sends status D for that card. */
    @Test
    public void loyaltyCardIsDeactivated() throws Exception {
        // No offers or reward types are seeded: deactivation needs only the list's own records.
        String rest = ",\"RewardType\":1,\"RewardTypeName\":\"Discount\",\"AmongDetails\":[],\"RewardTypeDetails\":[],\"RewardOrderTypeDetails\":[],\"ActiveStatus\":\"A\"," + IDS + "}";
        app.backend.put("LoyaltyPoints", "{\"UniqueId\":71,\"OfferId\":21,\"OfferName\":\"Festive\",\"MinQty\":1,\"MinPurchase\":100,\"Point\":50,\"ExchangePoint\":5" + rest);
        app.backend.put("LoyaltyPoints", "{\"UniqueId\":72,\"OfferId\":22,\"OfferName\":\"Summer\",\"MinQty\":2,\"MinPurchase\":500,\"Point\":100,\"ExchangePoint\":10" + rest);
        LoyatyCardMainPage list = app.launch(LoyatyCardMainPage.class, new Intent());
        app.await("the cards", () -> list.recyclerView.getAdapter() != null);
        // The status icon (view id ActiveStatus) of the second card opens a confirmation dialog.
        // Its positive button sends the change.
        row(list.recyclerView, 1).findViewById(R.id.ActiveStatus).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The change goes out as DELETE LoyaltyPoints. The stored records show it as a status
        // change rather than a removal.
        app.await("the status sent", () -> app.backend.requests().contains("DELETE LoyaltyPoints"));
        // Records keep the order they were put in: index 0 is card 71, still A, and index 1 is
        // card 72, now D.
        assertEquals("A", app.backend.records("LoyaltyPoints").get(0).get("ActiveStatus").getAsString());
        assertEquals("D", app.backend.records("LoyaltyPoints").get(1).get("ActiveStatus").getAsString());
    }

    /** An offer code set inactive from the list of two: its status icon, confirmed, sends status D for that code. */
    @Test
    public void offerCodeIsDeactivated() throws Exception {
        String rest = ",\"RewardType\":1,\"RewardTypeName\":\"Discount\",\"AmongDetails\":[],\"RewardTypeDetails\":[],\"RewardOrderTypeDetails\":[],\"ActiveStatus\":\"A\"," + IDS + "}";
        app.backend.put("OfferCode", "{\"UniqueId\":81,\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferCode\":\"FEST\",\"MinQty\":1,\"MinPurchase\":100" + rest);
        app.backend.put("OfferCode", "{\"UniqueId\":82,\"OfferId\":22,\"OfferName\":\"Summer\",\"OfferCode\":\"SUMM\",\"MinQty\":2,\"MinPurchase\":500" + rest);
        OfferCodeMainActivity list = app.launch(OfferCodeMainActivity.class, new Intent());
        app.await("the codes", () -> list.recyclerView.getAdapter() != null);
        // As with the cards, the second code's ActiveStatus view opens the confirmation.
        row(list.recyclerView, 1).findViewById(R.id.ActiveStatus).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.await("the status sent", () -> app.backend.requests().contains("DELETE OfferCode"));
        // Code 81 stays A while code 82 becomes D, so only the confirmed row changed.
        assertEquals("A", app.backend.records("OfferCode").get(0).get("ActiveStatus").getAsString());
        assertEquals("D", app.backend.records("OfferCode").get(1).get("ActiveStatus").getAsString());
    }

    /** A coupon set inactive from the list of two: its status icon, confirmed, sends status D for that coupon. */
    @Test
    public void couponIsDeactivated() throws Exception {
        String rest = ",\"RewardType\":1,\"RewardTypeName\":\"Discount\",\"AmongDetails\":[],\"RewardTypeDetails\":[],\"RewardOrderTypeDetails\":[],\"ActiveStatus\":\"A\"," + IDS + "}";
        app.backend.put("Coupons", "{\"UniqueId\":61,\"OfferId\":21,\"OfferName\":\"Festive\",\"MinQty\":1,\"MinPurchase\":100,\"LimitUsage\":5" + rest);
        app.backend.put("Coupons", "{\"UniqueId\":62,\"OfferId\":22,\"OfferName\":\"Summer\",\"MinQty\":2,\"MinPurchase\":500,\"LimitUsage\":10" + rest);
        CouponsOfferMainPage list = app.launch(CouponsOfferMainPage.class, new Intent());
        app.await("the coupons", () -> list.recyclerView.getAdapter() != null);
        // In the coupon list, the view with id editButton opens the status confirmation for the
        // row.
        row(list.recyclerView, 1).findViewById(R.id.editButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.await("the status sent", () -> app.backend.requests().contains("DELETE Coupons"));
        // Coupon 61 stays A and coupon 62 becomes D after DELETE Coupons.
        assertEquals("A", app.backend.records("Coupons").get(0).get("ActiveStatus").getAsString());
        assertEquals("D", app.backend.records("Coupons").get(1).get("ActiveStatus").getAsString());
    }

    /** A promo code set inactive from the list of two: its status icon, confirmed, sends status D for that code. */
    @Test
    public void promoCodeIsDeactivated() throws Exception {
        String rest = ",\"RewardType\":1,\"RewardTypeName\":\"Discount\",\"AmongDetails\":[],\"RewardTypeDetails\":[],\"RewardOrderTypeDetails\":[],\"ActiveStatus\":\"A\"," + IDS + "}";
        // OfferAmt is numeric in these records. The deactivation does not depend on how the amount
        // is stored.
        app.backend.put("PromoCode", "{\"UniqueId\":91,\"OfferId\":21,\"OfferName\":\"Festive\",\"MinQty\":1,\"MinPurchase\":100,\"OfferAmt\":30" + rest);
        app.backend.put("PromoCode", "{\"UniqueId\":92,\"OfferId\":22,\"OfferName\":\"Summer\",\"MinQty\":2,\"MinPurchase\":500,\"OfferAmt\":50" + rest);
        PromoCodeMainActivity list = app.launch(PromoCodeMainActivity.class, new Intent());
        app.await("the codes", () -> list.recyclerView.getAdapter() != null);
        // editButton in the promo code list also opens the status confirmation.
        row(list.recyclerView, 1).findViewById(R.id.editButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.await("the status sent", () -> app.backend.requests().contains("DELETE PromoCode"));
        // Promo 91 stays A and promo 92 becomes D.
        assertEquals("A", app.backend.records("PromoCode").get(0).get("ActiveStatus").getAsString());
        assertEquals("D", app.backend.records("PromoCode").get(1).get("ActiveStatus").getAsString());
    }

    /** A date-wise offer added through the offer form (no usage limit: it goes empty): the offer list that opens lists it. */
    @Test
    public void dateWiseOfferIsListedOnceAdded() throws Exception {
        // Starts from an empty backend. The list that opens afterwards must therefore hold just
        // this offer.
        OfferMainActivityAdd screen = app.launch(OfferMainActivityAdd.class, new Intent());
        screen.nameInput.setText("Festive");
        screen.amountInput.setText("15");
        // The percentage type and the date-wise mode are chosen before the dates. The date-wise
        // mode determines that the from and to fields are used.
        screen.percentTypeButton.performClick();
        screen.dateWiseButton.performClick();
        // pickDate takes zero-based months, so 0 is the first month; the from day is 4 and the to
        // day is 15.
        pickDate(screen.dateFromInput, 2027, 0, 4);
        pickDate(screen.dateToInput, 2027, 0, 15);
        screen.saveButton.performClick();
        // Saving opens OfferMainActivity, which is awaited as the next screen before its single
        // row is read.
        OfferMainActivity list = app.awaitNext(screen, OfferMainActivity.class);
        app.await("the offer listed", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("Festive", ((TextView) row(list.recyclerView, 0).findViewById(R.id.txtOfferName)).getText().toString());
    }

    /** An unlimited week-day offer edited from the offer list of two: it opens unlimited with no limit; saved with no limit and a year from its start, and listed again. */
    @Test
    public void unlimitedWeekdayOfferIsEdited() throws Exception {
        // Offer 21 has a LimitUsage of 50 and no week days. It sits first so that the week-day
        // offer is row 1.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"OfferFrom\":\"2027-01-04T00:00:00\",\"OfferTo\":\"2027-01-15T00:00:00\","
                + "\"LimitUsage\":50,\"WeekWiseOffer\":[],\"ActiveStatus\":\"A\"," + IDS + "}");
        // Offer 22 has no LimitUsage key, so it is unlimited. Its OfferTo is one year after its
        // OfferFrom, and its days are Mon and Wed.
        app.backend.put("Offer", "{\"OfferId\":22,\"OfferName\":\"Mid Week\",\"OfferType\":\"F\",\"OfferAmt\":40,\"OfferFrom\":\"2027-01-04T00:00:00\",\"OfferTo\":\"2028-01-04T00:00:00\","
                + "\"WeekWiseOffer\":[\"Mon\",\"Wed\"],\"ActiveStatus\":\"A\"," + IDS + "}");
        OfferMainActivity list = app.launch(OfferMainActivity.class, new Intent());
        app.await("the offers", () -> list.recyclerView.getAdapter() != null);
        row(list.recyclerView, 1).findViewById(R.id.iv_Offeredit).performClick();
        OfferMainActivityAdd screen = app.next(list, OfferMainActivityAdd.class);
        // The missing limit opens as an empty limit field with the unlimited button checked.
        assertEquals("", screen.limitUsageInput.getText().toString());
        assertTrue(screen.unlimitedUsageButton.isChecked());
        // Only the amount changes, from 40 to 45.
        screen.amountInput.setText("45");
        screen.saveButton.performClick();
        app.await("the offer sent", () -> app.backend.requests().contains("PUT Offer"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT Offer").get(0)).getAsJsonObject();
        assertEquals(22, sent.get("OfferId").getAsInt());
        assertEquals("45", sent.get("OfferAmt").getAsString());
        // LimitUsage goes out as an empty string, not a number. The offer stays unlimited.
        assertEquals("", sent.get("LimitUsage").getAsString());
        // The end date sent equals the stored OfferTo of offer 22, one year from its start,
        // written as a plain date without the time part.
        assertEquals("2028-01-04", sent.get("OfferTo").getAsString());
        // The week days are sent back unchanged, as the same two-element array.
        assertEquals("[\"Mon\",\"Wed\"]", sent.get("WeekWiseOffer").toString());
        // A fresh list launch must show both offers, so the edit did not drop or duplicate one.
        OfferMainActivity again = app.launch(OfferMainActivity.class, new Intent());
        app.await("the offers again", () -> again.recyclerView.getAdapter() != null && again.recyclerView.getAdapter().getItemCount() == 2);
    }

    /** A second item-wise offer on all items, with one saved: the saved one listed, another offer picked and added, submitted; the company's item-wise offers hold both. */
    @Test
    public void secondItemWiseOfferIsAdded() throws Exception {
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"OfferFrom\":\"2026-12-01\",\"OfferTo\":\"2027-01-15\",\"ActiveStatus\":\"A\"," + IDS + "}");
        app.backend.put("Offer", "{\"OfferId\":22,\"OfferName\":\"Summer\",\"OfferType\":\"F\",\"OfferAmt\":40,\"OfferFrom\":\"2026-12-01\",\"OfferTo\":\"2027-01-15\",\"ActiveStatus\":\"A\"," + IDS + "}");
        // One saved item-wise record with one detail for offer 21. It appears as the one item of
        // getOfferAdapternew, which is awaited.
        app.backend.put("ItemWiseOffer", "{" + IDS + ",\"CreatedBy\":7,\"OfferDetails\":[{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferFrom\":\"2026-12-01\",\"OfferTo\":\"2027-01-15\",\"OfferType\":\"P\",\"OfferAmt\":15,\"ActiveStatus\":\"A\"}]}");
        ItemWiseOfferMain screen = app.launch(ItemWiseOfferMain.class, new Intent());
        app.await("the offers and the saved one", () -> screen.OfferNamespinner.getAdapter() != null && screen.getOfferAdapternew().getItemCount() == 1);
        // Index 1 is Summer (OfferId 22). Save then adds it beside the saved offer, and submit
        // sends both.
        pick(screen.OfferNamespinner, 1);
        assertEquals("Summer", screen.OfferNamespinner.getText().toString());
        screen.btnSave.performClick();
        screen.btn_submit.performClick();
        app.await("the offers sent", () -> app.backend.requests().contains("PUT ItemWiseOffer"));
        // Two GET ItemWiseOffer requests are counted: the first load and the reload after the PUT.
        app.await("the list asked again", () -> app.backend.requests().stream().filter("GET ItemWiseOffer"::equals).count() == 2);
        JsonArray details = app.backend.records("ItemWiseOffer").get(0).getAsJsonArray("OfferDetails");
        // The stored record now holds two details in order, 21 then 22, so the existing offer was
        // kept ahead of the new one.
        assertEquals(2, details.size());
        assertEquals(21, details.get(0).getAsJsonObject().get("OfferId").getAsInt());
        assertEquals(22, details.get(1).getAsJsonObject().get("OfferId").getAsInt());
        assertEquals(7, app.backend.records("ItemWiseOffer").get(0).get("UpdatedBy").getAsInt());
    }

    /** A coupon added from the coupon list (an offer, the Discount reward type, a product, the minimums and points): the coupon list that opens shows it with its offer and reward type. */
    @Test
    public void couponIsListedOnceAdded() throws Exception {
        offersAndRewardTypes();
        CouponsOfferMainPage first = app.launch(CouponsOfferMainPage.class, new Intent());
        // The fab opens CouponsAddPage, so the add is tested from the list rather than from a
        // direct launch.
        first.findViewById(R.id.fab).performClick();
        CouponsAddPage screen = app.next(first, CouponsAddPage.class);
        AutoCompleteTextView offer = screen.findViewById(R.id.actvOfferName);
        AutoCompleteTextView reward = screen.findViewById(R.id.actvRewardType);
        AutoCompleteTextView product = screen.findViewById(R.id.actvProduct);
        // The three dropdowns load separately. All three adapters must exist before any of them is
        // picked.
        app.await("the lists", () -> offer.getAdapter() != null && reward.getAdapter() != null && product.getAdapter() != null);
        pick(offer, 0);
        pick(reward, 0);
        pick(product, 0);
        ((TextView) screen.findViewById(R.id.etMinQuantity)).setText("2");
        ((TextView) screen.findViewById(R.id.etMinPurchase)).setText("500");
        ((TextView) screen.findViewById(R.id.etPts)).setText("10");
        screen.findViewById(R.id.subMit).performClick();
        // Submitting opens a new CouponsOfferMainPage. The list that opened first is not the one
        // that is checked.
        CouponsOfferMainPage list = app.awaitNext(screen, CouponsOfferMainPage.class);
        app.await("the record listed", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 1);
        View row = row(list.recyclerView, 0);
        // The row shows the names Festive and Discount, which correspond to the picked OfferId 21
        // and RewardType 1.
        assertEquals("Festive", ((TextView) row.findViewById(R.id.offerNameText)).getText().toString());
        assertEquals("Discount", ((TextView) row.findViewById(R.id.rewardTypeText)).getText().toString());
    }

    /** A promo code added (an offer, the Discount reward type, a minimum purchase and an amount): the promo code list that opens shows it with its offer and reward type. */
    @Test
    public void promoCodeIsListedOnceAdded() throws Exception {
        offersAndRewardTypes();
        RetailApiRetrofit.getInstance();
        PromoCodeAddPage screen = app.launch(PromoCodeAddPage.class, new Intent());
        AutoCompleteTextView offer = screen.findViewById(R.id.offer_name_edit_text);
        AutoCompleteTextView reward = screen.findViewById(R.id.reward_type_edit_text);
        app.await("the offers and reward types", () -> offer.getAdapter() != null && reward.getAdapter() != null);
        pick(offer, 0);
        // Only the offer, the reward type, a minimum purchase of 500 and an amount of 50 are set.
        // No minimum quantity is typed.
        pick(reward, 0);
        ((TextView) screen.findViewById(R.id.min_purchase_edit_text)).setText("500");
        ((TextView) screen.findViewById(R.id.amount_edit_text)).setText("50");
        screen.findViewById(R.id.submit_layout).performClick();
        PromoCodeMainActivity list = app.awaitNext(screen, PromoCodeMainActivity.class);
        app.await("the record listed", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 1);
        View row = row(list.recyclerView, 0);
        assertEquals("Festive", ((TextView) row.findViewById(R.id.offerName)).getText().toString());
        assertEquals("Discount", ((TextView) row.findViewById(R.id.rewardTypeName)).getText().toString());
    }

    /** A loyalty card added (an offer, the Discount reward type, its points; no minimums): the loyalty card list that opens shows it with its offer and reward type. */
    @Test
    public void loyaltyCardIsListedOnceAdded() throws Exception {
        offersAndRewardTypes();
        RetailApiRetrofit.getInstance();
        LoyatyCardAddPage screen = app.launch(LoyatyCardAddPage.class, new Intent());
        AutoCompleteTextView offer = screen.findViewById(R.id.offerNameInput);
        AutoCompleteTextView reward = screen.findViewById(R.id.rewardTypeInput);
        app.await("the offers and reward types", () -> offer.getAdapter() != null && reward.getAdapter() != null);
        pick(offer, 0);
        // Points 100 and an exchange of 10 are the only values typed. Neither minimum is set, as
        // the method's comment says.
        pick(reward, 0);
        ((TextView) screen.findViewById(R.id.loyaltyPointsInput)).setText("100");
        ((TextView) screen.findViewById(R.id.exchangeOfInput)).setText("10");
        screen.findViewById(R.id.btnSubmitLayout).performClick();
        LoyatyCardMainPage list = app.awaitNext(screen, LoyatyCardMainPage.class);
        app.await("the record listed", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 1);
        View row = row(list.recyclerView, 0);
        assertEquals("Festive", ((TextView) row.findViewById(R.id.OfferName)).getText().toString());
        assertEquals("Discount", ((TextView) row.findViewById(R.id.rewardType)).getText().toString());
    }

    /** An offer code added from the offer code list (an offer, the Discount reward type, the minimums): the offer code list that opens shows it with its offer and reward type. */
    @Test
    public void offerCodeIsListedOnceAdded() throws Exception {
        offersAndRewardTypes();
        OfferCodeMainActivity first = app.launch(OfferCodeMainActivity.class, new Intent());
        // fabAddContact is the add button in the offer code list, opening OfferCodeAddPage.
        first.findViewById(R.id.fabAddContact).performClick();
        OfferCodeAddPage screen = app.next(first, OfferCodeAddPage.class);
        AutoCompleteTextView offer = screen.findViewById(R.id.actv_select_offer_offer_code);
        AutoCompleteTextView reward = screen.findViewById(R.id.actv_select_reward_type);
        app.await("the offers and reward types", () -> offer.getAdapter() != null && reward.getAdapter() != null);
        pick(offer, 0);
        pick(reward, 0);
        ((TextView) screen.findViewById(R.id.et_minimum_quantity)).setText("2");
        ((TextView) screen.findViewById(R.id.et_min_purchase_amount)).setText("500");
        screen.findViewById(R.id.btn_submit_layout).performClick();
        OfferCodeMainActivity list = app.awaitNext(screen, OfferCodeMainActivity.class);
        app.await("the record listed", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 1);
        View row = row(list.recyclerView, 0);
        assertEquals("Festive", ((TextView) row.findViewById(R.id.OfferName)).getText().toString());
        assertEquals("Discount", ((TextView) row.findViewById(R.id.rewardType)).getText().toString());
    }

    /** Coupons for customers, from the coupon list of two: the second coupon's generate page lists the customers; one ticked, its coupon code is sent for that coupon. */
    @Test
    public void couponIsGeneratedForACustomer() throws Exception {
        String rest = ",\"RewardType\":1,\"RewardTypeName\":\"Discount\",\"AmongDetails\":[],\"RewardTypeDetails\":[],\"RewardOrderTypeDetails\":[],\"ActiveStatus\":\"A\"," + IDS + "}";
        app.backend.put("Coupons", "{\"UniqueId\":61,\"OfferId\":21,\"OfferName\":\"Festive\",\"MinQty\":1,\"MinPurchase\":100,\"LimitUsage\":5" + rest);
        app.backend.put("Coupons", "{\"UniqueId\":62,\"OfferId\":22,\"OfferName\":\"Summer\",\"MinQty\":2,\"MinPurchase\":500,\"LimitUsage\":10" + rest);
        // Two customers, C1 and C2. The generate page is expected to list both, so row 1 is C2.
        app.backend.put("customer", "{\"CustId\":\"C1\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"BrName\":\"Main\"," + IDS + "}");
        app.backend.put("customer", "{\"CustId\":\"C2\",\"CustName\":\"Ravi\",\"CustMobile\":\"9876500000\",\"BrName\":\"Main\"," + IDS + "}");
        CouponsOfferMainPage list = app.launch(CouponsOfferMainPage.class, new Intent());
        app.await("the coupons", () -> list.recyclerView.getAdapter() != null);
        // actionLayout on coupon 62's row opens GenerateCoupons for that coupon.
        row(list.recyclerView, 1).findViewById(R.id.actionLayout).performClick();
        GenerateCoupons screen = app.next(list, GenerateCoupons.class);
        RecyclerView customers = screen.findViewById(R.id.recyclerView);
        app.await("the customers", () -> customers.getAdapter() != null && customers.getAdapter().getItemCount() == 2);
        View row = row(customers, 1);
        // The code shown on C2's row is read before ticking. The sent CouponCode must equal it, so
        // the page sends the code it displays.
        String code = ((TextView) row.findViewById(R.id.couponCodeText)).getText().toString();
        row.findViewById(R.id.selectCheckBox).performClick();
        screen.findViewById(R.id.submitButton).performClick();
        app.await("the coupon sent", () -> app.backend.requests().contains("POST CustomerCoupon"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("POST CustomerCoupon").get(0)).getAsJsonObject();
        assertEquals(62, sent.get("CouponId").getAsInt());
        // Exactly one detail is sent, for the single ticked customer C2, under CouponId 62.
        assertEquals(1, sent.getAsJsonArray("CouponDetails").size());
        JsonObject detail = sent.getAsJsonArray("CouponDetails").get(0).getAsJsonObject();
        assertEquals("C2", detail.get("CustId").getAsString());
        assertEquals(code, detail.get("CouponCode").getAsString());
    }

    /** Promo codes for customers, from the promo code list of two: the second code's page lists the customers; one ticked, its promo code is sent for that promo. */
    @Test
    public void promoCodeIsGeneratedForACustomer() throws Exception {
        String rest = ",\"RewardType\":1,\"RewardTypeName\":\"Discount\",\"AmongDetails\":[],\"RewardTypeDetails\":[],\"RewardOrderTypeDetails\":[],\"ActiveStatus\":\"A\"," + IDS + "}";
        // Promo 91 is put before the helper adds Summer. Summer therefore sits at list position 1,
        // which is passed to the helper.
        app.backend.put("PromoCode", "{\"UniqueId\":91,\"OfferId\":21,\"OfferName\":\"Festive\",\"MinQty\":1,\"MinPurchase\":100,\"OfferAmt\":30" + rest);
        PromoCodeGeneration screen = summerPromoCodePage(1);
        RecyclerView customers = screen.findViewById(R.id.recyclerViewImei);
        View row = row(customers, 1);
        // The promo code shown on C2's row is captured and must come back as that customer's
        // PromoCode.
        String code = ((TextView) row.findViewById(R.id.tv_promo_code)).getText().toString();
        row.findViewById(R.id.check_select).performClick();
        screen.findViewById(R.id.btnCreateOffer).performClick();
        app.await("the promo sent", () -> app.backend.requests().contains("POST CustomerPromo"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("POST CustomerPromo").get(0)).getAsJsonObject();
        // PromoId 92 ties the sent customer codes to the Summer promo, not to promo 91.
        assertEquals(92, sent.get("PromoId").getAsInt());
        assertEquals(1, sent.getAsJsonArray("PromoDetails").size());
        JsonObject detail = sent.getAsJsonArray("PromoDetails").get(0).getAsJsonObject();
        assertEquals("C2", detail.get("CustId").getAsString());
        assertEquals(code, detail.get("PromoCode").getAsString());
    }

    /** Promo codes for every customer: select-all ticked on the second code's page, the rows shown again; both customers are sent. */
    @Test
    public void promoCodeIsGeneratedForAllCustomers() throws Exception {
        // With no other promo put, Summer is the only code and sits at position 0.
        PromoCodeGeneration screen = summerPromoCodePage(0);
        RecyclerView customers = screen.findViewById(R.id.recyclerViewImei);
        // The returned view is unused. Calling row lays the list out so its rows are bound before
        // select-all is clicked.
        row(customers, 1);
        screen.findViewById(R.id.selectAllCheckbox).performClick();
        // Laid out again after select-all, so the rows are bound after that change.
        row(customers, 1);
        screen.findViewById(R.id.btnCreateOffer).performClick();
        app.await("the promo sent", () -> app.backend.requests().contains("POST CustomerPromo"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("POST CustomerPromo").get(0)).getAsJsonObject();
        // Both customers are sent after select-all, so no individual tick is needed.
        assertEquals(2, sent.getAsJsonArray("PromoDetails").size());
    }

    /** The promo code Summer (after any codes put before it) and two customers: the code list's row at the position opened on its generation page, the customers listed. */
    private PromoCodeGeneration summerPromoCodePage(int position) throws Exception {
        String rest = ",\"RewardType\":1,\"RewardTypeName\":\"Discount\",\"AmongDetails\":[],\"RewardTypeDetails\":[],\"RewardOrderTypeDetails\":[],\"ActiveStatus\":\"A\"," + IDS + "}";
        // Summer comes after any PromoCode records a caller has put, so its list position equals
        // the number of those records.
        app.backend.put("PromoCode", "{\"UniqueId\":92,\"OfferId\":22,\"OfferName\":\"Summer\",\"MinQty\":2,\"MinPurchase\":500,\"OfferAmt\":50" + rest);
        app.backend.put("customer", "{\"CustId\":\"C1\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"BrName\":\"Main\"," + IDS + "}");
        app.backend.put("customer", "{\"CustId\":\"C2\",\"CustName\":\"Ravi\",\"CustMobile\":\"9876500000\",\"BrName\":\"Main\"," + IDS + "}");
        PromoCodeMainActivity list = app.launch(PromoCodeMainActivity.class, new Intent());
        app.await("the codes", () -> list.recyclerView.getAdapter() != null);
        // detailsLayout opens PromoCodeGeneration. The customer list is awaited at two rows before
        // the page is returned.
        row(list.recyclerView, position).findViewById(R.id.detailsLayout).performClick();
        PromoCodeGeneration screen = app.next(list, PromoCodeGeneration.class);
        RecyclerView customers = screen.findViewById(R.id.recyclerViewImei);
        app.await("the customers", () -> customers.getAdapter() != null && customers.getAdapter().getItemCount() == 2);
        return screen;
    }

    /** An offer set inactive from the offer list of two: its status icon, confirmed, sets that offer D. */
    @Test
    public void offerIsDeactivated() throws Exception {
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"OfferFrom\":\"2027-01-04T00:00:00\",\"OfferTo\":\"2027-01-15T00:00:00\",\"WeekWiseOffer\":[],\"ActiveStatus\":\"A\"," + IDS + "}");
        app.backend.put("Offer", "{\"OfferId\":22,\"OfferName\":\"Mid Week\",\"OfferType\":\"F\",\"OfferAmt\":40,\"OfferFrom\":\"2027-01-04T00:00:00\",\"OfferTo\":\"2028-01-04T00:00:00\",\"WeekWiseOffer\":[],\"ActiveStatus\":\"A\"," + IDS + "}");
        OfferMainActivity list = app.launch(OfferMainActivity.class, new Intent());
        app.await("the offers", () -> list.recyclerView.getAdapter() != null);
        // iv_toggle on row 1 opens the status confirmation for offer 22.
        row(list.recyclerView, 1).findViewById(R.id.iv_toggle).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.await("the status sent", () -> app.backend.requests().contains("DELETE Offer"));
        // Offer 21 stays A and offer 22 becomes D after DELETE Offer.
        assertEquals("A", app.backend.records("Offer").get(0).get("ActiveStatus").getAsString());
        assertEquals("D", app.backend.records("Offer").get(1).get("ActiveStatus").getAsString());
    }

    /** A week-day offer made on the phone (which sends its days as MON, WED) edited from the offer list: its days show ticked and are sent again. */
    @Test
    public void phoneWeekdayOfferIsEdited() throws Exception {
        // The days are stored in upper case. The edit is expected to show them ticked and send
        // them in capitalised form.
        app.backend.put("Offer", "{\"OfferId\":22,\"OfferName\":\"Mid Week\",\"OfferType\":\"F\",\"OfferAmt\":40,\"OfferFrom\":\"2027-01-04T00:00:00\",\"OfferTo\":\"2027-12-27T00:00:00\","
                + "\"LimitUsage\":100,\"WeekWiseOffer\":[\"MON\",\"WED\"],\"ActiveStatus\":\"A\"," + IDS + "}");
        OfferMainActivity list = app.launch(OfferMainActivity.class, new Intent());
        app.await("the offers", () -> list.recyclerView.getAdapter() != null);
        row(list.recyclerView, 0).findViewById(R.id.iv_Offeredit).performClick();
        OfferMainActivityAdd screen = app.next(list, OfferMainActivityAdd.class);
        // Only the Monday layout's visibility is checked as the sign that the stored days were
        // read.
        assertEquals(View.VISIBLE, screen.mondayLayout.getVisibility());
        // Saved with no changes, so any difference in WeekWiseOffer comes from how the form reads
        // and writes the days.
        screen.saveButton.performClick();
        app.await("the offer sent", () -> app.backend.requests().contains("PUT Offer"));
        // The upper-case days come back as Mon and Wed, the same form the unlimited week-day test
        // expects.
        assertEquals("[\"Mon\",\"Wed\"]", JsonParser.parseString(app.backend.bodies("PUT Offer").get(0)).getAsJsonObject().get("WeekWiseOffer").toString());
    }

    /** A combo of two rows priced with a discount typed on the first only: the prices are sent, the second row's without a discount. */
    @Test
    public void comboPackIsPricedOnOneRow() throws Exception {
        // Two inward details, so the picked combo has two price rows: CI7-1 at 200 and CI8-1 at
        // 300.
        app.backend.put("comboHdr", "{\"ComboId\":\"C2\",\"ComboName\":\"Party Pack\",\"ComboInwardDetails\":[{\"ComboInwardDtlId\":\"CI7-1\",\"ReceivedQty\":10,\"BalanceQty\":8,"
                + "\"QRCode\":\"Q7\",\"TotalSellPrice\":200},{\"ComboInwardDtlId\":\"CI8-1\",\"ReceivedQty\":5,\"BalanceQty\":5,\"QRCode\":\"Q8\",\"TotalSellPrice\":300}],"
                + "\"ActiveStatus\":\"A\"," + IDS + "}");
        ComboofferpackMain screen = app.launch(ComboofferpackMain.class, new Intent());
        app.await("the combos", () -> screen.selectprodnamespinner.getAdapter() != null);
        pick(screen.selectprodnamespinner, 0);
        // myCheckBox is ticked before the row is edited.
        screen.myCheckBox.performClick();
        View row = row(screen.recyclerview, 0);
        // fixedCb and a discount of 50 are set on row 0 only. Row 1 is left without a discount.
        row.findViewById(R.id.fixedCb).performClick();
        ((TextView) row.findViewById(R.id.discountAmountInput)).setText("50");
        pickDate(screen.comboselectdate1, 2027, 0, 4);
        pickDate(screen.comboselectdate2, 2027, 0, 15);
        // Both dates are picked before submit. The prices then go out as PUT ComboHdr.
        screen.submit_btn.performClick();
        app.await("the combo price sent", () -> app.backend.requests().contains("PUT ComboHdr"));
        JsonArray prices = JsonParser.parseString(app.backend.bodies("PUT ComboHdr").get(0)).getAsJsonObject().getAsJsonArray("PriceDtl");
        // PriceDtl keeps row order: entry 0 carries the typed discount "50", and entry 1 is still
        // sent, identified by CI8-1, without one.
        assertEquals("50", prices.get(0).getAsJsonObject().get("DiscountAmt").getAsString());
        assertEquals("CI8-1", prices.get(1).getAsJsonObject().get("ComboInwardDtlId").getAsString());
    }

    /** Opens the field's date picker, sets the date and presses OK. */
    private static void pickDate(View field, int year, int month, int day) {
        // Clicking the field opens its DatePickerDialog. getLatestDialog returns it as the dialog
        // shown last.
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, as DatePickerDialog does.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted after OK, so the field shows the chosen date before the caller goes
        // on.
        ShadowLooper.idleMainLooper();
    }

    /** The row at the position, the list laid out. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView creates and binds view holders only during layout, so the list is measured
        // at a width of exactly 1080 and a height of at most 1920, then laid out. Positions that
        // do not fit that height get no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition returns null when no holder is bound at that position.
        // A position outside the laid-out rows would therefore throw here instead of returning a
        // view.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
