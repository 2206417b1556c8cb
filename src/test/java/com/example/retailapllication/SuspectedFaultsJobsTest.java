/*
 * Drives four screens through Robolectric against the harness's in-memory backend and checks what
 * each one posts or shows: a purchase return's lines, an edited percentage offer, an employee's
 * menu access and the tablet preferences list. Each test seeds records with app.backend.put,
 * launches the activity and waits with app.await for the asynchronous replies. It then acts on the
 * views and reads the posted JSON back through app.backend.records. The two private helpers
 * reproduce a dropdown pick and a layout pass, which Robolectric does not perform by itself.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;


import backend.AppHarness;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdd;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessAdd;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessMainActivity;
import com.example.retailapllication.masters.preferencesettingmaster.PreferenceMainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The places that earlier sessions suspected of a fault, shown through their screens. */
@RunWith(RobolectricTestRunner.class)
public class SuspectedFaultsJobsTest {
    /**
     * JUnit makes a new test-class instance for every test method, so each test gets a fresh
     * AppHarness and its own backend records.
     */
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void loggedIn() {
        // Runs before each test and before any screen is launched, so every activity below starts
        // already signed in.
        AppHarness.signIn();
    }

    /** A purchase return sends the quantities typed: one line added by Add, the one left in the fields by Submit. */
    @Test
    public void purchaseReturnSendsTheTypedQuantities() throws Exception {
        // The invoice holds Rice received 10 and issued 2 (8 left) and Oil received 6 and issued
        // 0; the product records below carry the same balances, 8 and 6, so returns of 3 Rice and
        // 1 Oil both stay within stock.
        app.backend.put("Purchase", "{\"InvoiceId\":5,\"InvoiceNo\":\"INV-5\",\"CustSuppId\":\"21\",\"CustSuppName\":\"Acme Traders\",\"CustSuppMobile\":\"9876543210\","
                + "\"InvoiceDate\":\"2026-11-01T10:00:00\",\"PaymentType\":31,\"TaxAmount\":50.0,\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdDetails\":["
                + "{\"ProdId\":\"41\",\"ProdName\":\"Rice\",\"ReceivedQty\":10.0,\"IssuedQty\":2.0,\"InwardDtlId\":\"51\"},"
                + "{\"ProdId\":\"42\",\"ProdName\":\"Oil\",\"ReceivedQty\":6.0,\"IssuedQty\":0.0,\"InwardDtlId\":\"52\"}]}");
        app.backend.put("product", "{\"ProdId\":\"41\",\"ProdName\":\"Rice\",\"BalanceQty\":8.0,\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("product", "{\"ProdId\":\"42\",\"ProdName\":\"Oil\",\"BalanceQty\":6.0,\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        PurchaseReturnAdd screen = app.launch(PurchaseReturnAdd.class, new Intent());
        // Both the invoice dropdown's adapter and the two stock entries, one per seeded product
        // record, must be in before the invoice is picked.
        app.await("the invoices and stock", () -> screen.invoiceSpinner.getAdapter() != null && screen.getProductStock().size() == 2);
        // The invoice comes first; product positions 0 and 1 are then Rice and Oil, in the
        // invoice's ProdDetails order, as the ProdId 42 check on the second line confirms.
        pick(screen.invoiceSpinner, 0);
        pick(screen.prodNameSpinner, 0);
        screen.returnQty.setText("3");
        // Add moves the first line (Rice, 3) into the list, and the list is laid out so its rows
        // exist before the same fields are reused for the second line.
        screen.addButton.performClick();
        layOut(screen.recyclerView);
        pick(screen.prodNameSpinner, 1);
        screen.returnQty.setText("1");
        // Submit is pressed with Oil and 1 still in the fields and never added, so the posted
        // return must pick up that pending line too: two ReturnDetails, the added line first.
        screen.submitButton.performClick();
        app.await("the return", () -> !app.backend.records("PurchaseReturn").isEmpty());
        JsonArray lines = app.backend.records("PurchaseReturn").get(0).getAsJsonArray("ReturnDetails");
        assertEquals(2, lines.size());
        assertEquals("3", lines.get(0).getAsJsonObject().get("ReturnQty").getAsString());
        assertEquals("42", lines.get(1).getAsJsonObject().get("ProdId").getAsString());
        assertEquals("1", lines.get(1).getAsJsonObject().get("ReturnQty").getAsString());
    }

    /** A percentage offer opened from the offer list for editing, its amount changed: saved, it stays a percentage offer. */
    @Test
    public void editedPercentageOfferKeepsItsType() throws Exception {
        // The stored offer is type P with amount 15; the intent repeats its fields as string
        // extras in edit mode, with an empty LimitUsage and an empty week-wise list.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        Intent edit = new Intent().putExtra("send", "edit").putExtra("OfferId", "21").putExtra("OfferName", "Festive")
                .putExtra("OfferAmt", "15").putExtra("OfferType", "P").putExtra("OfferFrom", "2026-12-20T00:00:00")
                .putExtra("OfferTo", "2027-01-15T00:00:00").putExtra("LimitUsage", "").putStringArrayListExtra("WeekWiseOffer", new ArrayList<>());
        OfferMainActivityAdd screen = app.launch(OfferMainActivityAdd.class, edit);
        // The P extra alone must select the percent button before anything is typed; the final
        // assertion checks that saving keeps that type.
        assertTrue(screen.percentTypeButton.isChecked());
        screen.amountInput.setText("20");
        screen.saveButton.performClick();
        // Reading the record waits until the screen starts its next activity, the list screen, so
        // the save's reply has been handled.
        app.await("the offer list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(OfferMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Index 0 is the seeded offer itself, so the edit is expected to update it in place:
        // amount 20, type still P.
        JsonObject offer = app.backend.records("Offer").get(0);
        assertEquals("20", offer.get("OfferAmt").getAsString());
        assertEquals("P", offer.get("OfferType").getAsString());
    }

    /** A menu's view box gives the employee read access, not update access. */
    @Test
    public void employeeViewAccessIsRead() throws Exception {
        // One active employee and one Master Access config give the screen exactly one employee to
        // pick and one menu row to tick.
        app.backend.put("employee", "{\"UniqueId\":51,\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"Kumar\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Master Access\",\"ConfigId\":61,\"ConfigName\":\"Products\"}");
        EmployeeAccessAdd screen = app.launch(EmployeeAccessAdd.class, new Intent());
        app.await("the employees", () -> screen.accessNameView.getAdapter() != null);
        // The employee is picked first; the menu list only fills after that, hence the second
        // wait.
        AppHarness.pick(screen.accessNameView, 0);
        app.await("the menus", () -> screen.accessList.getAdapter() != null);
        layOut(screen.accessList);
        // Only the row's view box is ticked; the assertions below need ReadAccess Y with
        // UpdateAccess N, so view must not also grant update.
        screen.accessList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_check_box).performClick();
        screen.saveButton.performClick();
        // Save opens the access list; the posted record's first EmpAccessDetails entry is the one
        // menu row ticked.
        app.next(screen, EmployeeAccessMainActivity.class);
        app.await("the access posted", () -> !app.backend.records("empAccess").isEmpty());
        JsonObject menu = app.backend.records("empAccess").get(0).getAsJsonArray("EmpAccessDetails").get(0).getAsJsonObject();
        assertEquals("Y", menu.get("ReadAccess").getAsString());
        assertEquals("N", menu.get("UpdateAccess").getAsString());
    }

    /** The tablet preferences list shows every branch row, also a later one with fewer settings. */
    @Test
    public void preferenceRowsWithFewerSettingsAreListed() throws Exception {
        // The first branch row carries two settings and the second, under another app name, only
        // one; both rows must still be listed.
        app.backend.put("Settings", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"AppName\":\"Retail\",\"BrName\":\"Main\",\"SettingDtlDetails\":["
                + "{\"SettingId\":5,\"SettingIdName\":\"Print KOT\",\"SettingValue\":\"Y\"},{\"SettingId\":6,\"SettingIdName\":\"Round Off\",\"SettingValue\":\"N\"}]}");
        app.backend.put("Settings", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"AppName\":\"Kiosk\",\"BrName\":\"Main\",\"SettingDtlDetails\":["
                + "{\"SettingId\":7,\"SettingIdName\":\"Auto Print\",\"SettingValue\":\"Y\"}]}");
        PreferenceMainActivity prefs = app.launch(PreferenceMainActivity.class, new Intent());
        app.await("the settings", () -> prefs.recyclerView.getAdapter() != null);
        layOut(prefs.recyclerView);
        // Position 1 is the row with one setting; findViewHolderForAdapterPosition returns null
        // unless the list was laid out just before.
        View row = prefs.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // The text joins the setting's name and value with a dash.
        assertEquals("Auto Print-Y", ((TextView) row.findViewById(2131364483)).getText().toString());
    }

    /** Picks a dropdown item as PaymentSettingsJobsTest does (the return screen's fields take their item from the click). */
    private static void pick(AutoCompleteTextView field, int position) {
        // Passing false to setText writes the item's text without starting the dropdown's
        // filtering, so the adapter keeps its loaded positions.
        field.setText(field.getAdapter().getItem(position).toString(), false);
        // A throwaway ListView over the field's adapter acts as the popup list, because the
        // listener reads the clicked item through its parent; both position and id are given the
        // position.
        ListView popup = new ListView(field.getContext());
        popup.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(popup, null, position, position);
    }

    private static void layOut(View view) {
        // Measures at exactly 1080 wide with height capped at 1920, then lays out at the measured
        // height, so a RecyclerView creates its view holders in a test where nothing is drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
