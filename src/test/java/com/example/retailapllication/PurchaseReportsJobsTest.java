/*
 * Robolectric tests that drive the retail app's supplier, purchase entry, sales report, config
 * type and master, tax, payment details and UPI id screens against the harness backend. Each test
 * seeds backend records with app.backend.put and launches a screen through the AppHarness rule
 * after the @Before sign-in. It then fills fields and clicks, and waits with app.await for
 * asynchronous loads and saves. Finally it checks the screen's views and the records, request log
 * or bodies the backend holds. layOut gives a RecyclerView a fixed size so its rows exist to be
 * read. todaysReportWithNovemberPicked holds the setup that the two date-range report tests share.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.configmaster.ui.ConfigMasterMainAdapter;
import app.payment.PaymentDetailsAdapter;
import backend.AppHarness;
import com.chaos.view.PinView;
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage;
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.configmaster.ConfigMasterAdd;
import com.example.retailapllication.masters.configmaster.ConfigMasterMain;
import com.example.retailapllication.masters.configtype.ConfigTypeMasterAdd;
import com.example.retailapllication.masters.configtype.ConfigTypeMasterMain;
import com.example.retailapllication.masters.datewisesalesreport.DateWiseSalesReport;
import com.example.retailapllication.masters.itemwisesalesreport.ItemWiseSalesReport;
import com.example.retailapllication.masters.lorveno.LorveNoAdd;
import com.example.retailapllication.masters.suppliermaster.SupplierAddMaster;
import com.example.retailapllication.masters.suppliermaster.SupplierMaster;
import com.example.retailapllication.masters.upimaster.UpiMasterMain;
import com.example.retailapllication.masters.upimaster.UpiMasterPost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import evbetra.EvbeTraAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Suppliers, purchase entry, date-wise report, config types, tax, payment details and UPI ids of part 7 (JOBS.md). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReportsJobsTest {
    /**
     * The rule is an instance field, and JUnit builds a new test instance for every test method,
     * so each test gets its own harness object for launching screens, awaiting conditions and
     * reaching the backend.
     */
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void signedIn() {
        // Tests that expect CompId 3, BranchId 4 or user id 7 on records built only from typed
        // fields rely on this sign-in having run first.
        AppHarness.signIn();
    }

    /** A new supplier: the backend receives it for the company, and the supplier list opens with it. */
    @Test
    public void supplierIsAdded() throws Exception {
        SupplierAddMaster screen = app.launch(SupplierAddMaster.class, new Intent());
        screen.nameField.setText("Acme Traders");
        screen.emailField.setText("sales@acme.com");
        screen.mobileField.setText("9876543210");
        screen.gstField.setText("33ABCDE1234F1Z5");
        screen.zipField.setText("600040");
        screen.latitudeField.setText("13.08");
        screen.longitudeField.setText("80.27");
        // awaitNext waits until the form has started the supplier list and returns that list
        // screen, so the backend checks below run only after the save.
        screen.submitButton.performClick();
        SupplierMaster list = app.awaitNext(screen, SupplierMaster.class);
        // The backend held no supplier before this test, so the first record is the one this form
        // posted.
        JsonObject supplier = app.backend.records("supplier").get(0);
        assertEquals("Acme Traders", supplier.get("SuppName").getAsString());
        assertEquals("sales@acme.com", supplier.get("SuppEmail").getAsString());
        assertEquals("9876543210", supplier.get("SuppMobile").getAsString());
        // Neither CompId 3 nor UpdatedBy 7 was typed into the form.
        assertEquals(3, supplier.get("CompId").getAsInt());
        assertEquals(7, supplier.get("UpdatedBy").getAsInt());
        // The adapter is set only once the list has loaded, so the test waits for it before
        // reading rows.
        app.await("the suppliers", () -> list.recyclerView.getAdapter() != null);
        // Without a measure and layout pass the RecyclerView has no child views, and
        // findViewHolderForAdapterPosition would return null.
        layOut(list.recyclerView);
        assertEquals("Acme Traders", ((TextView) list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.supplier_name)).getText().toString());
    }

    /** A supplier opened from the list's edit icon shows its details; its new name reaches the backend on the same supplier and the list reopens. */
    @Test
    public void supplierIsEdited() throws Exception {
        // SuppId and AddId are seeded as strings and Zip as a number; the form must still show the
        // zip as "600040" below.
        app.backend.put("supplier", "{\"SuppId\":\"21\",\"AddId\":\"31\",\"SuppName\":\"Acme Traders\",\"SuppEmail\":\"sales@acme.com\",\"SuppMobile\":\"9876543210\","
                + "\"Address1\":\"MG Road\",\"Zip\":600040,\"City\":\"Chennai\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        SupplierMaster list = app.launch(SupplierMaster.class, new Intent());
        app.await("the suppliers", () -> list.recyclerView.getAdapter() != null);
        list.searchEditText.setText("Acme"); // searched as typed
        // The layout comes after the search text, so row 0 is read from the filtered list.
        layOut(list.recyclerView);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_stock_icon).performClick();
        SupplierAddMaster screen = app.next(list, SupplierAddMaster.class);
        assertEquals("Acme Traders", screen.nameField.getText().toString());
        assertEquals("600040", screen.zipField.getText().toString());
        screen.nameField.setText("Acme Wholesale");
        screen.submitButton.performClick();
        app.awaitNext(screen, SupplierMaster.class);
        List<JsonObject> suppliers = app.backend.records("supplier");
        // One record after saving shows the edit updated supplier 21 rather than adding a second
        // one, and the untouched email and Address1 went out unchanged.
        assertEquals(1, suppliers.size());
        assertEquals("Acme Wholesale", suppliers.get(0).get("SuppName").getAsString());
        assertEquals("sales@acme.com", suppliers.get(0).get("SuppEmail").getAsString());
        assertEquals("MG Road", suppliers.get(0).get("Address1").getAsString());
    }

    /** A company without suppliers yet: the supplier list opens empty and its add button opens the supplier form. */
    @Test
    public void emptySupplierListOpens() throws Exception {
        SupplierMaster list = app.launch(SupplierMaster.class, new Intent());
        // With no suppliers an adapter check is not used here; filteredList being set is what
        // marks the load as done.
        app.await("the suppliers", () -> list.filteredList != null);
        assertTrue(list.supplierItems.isEmpty());
        list.addButton.performClick();
        app.next(list, SupplierAddMaster.class);
    }

    /** A supplier with a malformed email is refused on its field and nothing is sent. */
    @Test
    public void supplierWithBadEmailIsRefused() {
        SupplierAddMaster screen = app.launch(SupplierAddMaster.class, new Intent());
        screen.nameField.setText("Acme Traders");
        screen.emailField.setText("sales-at-acme");
        screen.submitButton.performClick();
        // The error is set during the click itself, so no await is needed before reading it.
        assertEquals("Invalid email address", screen.emailField.getError().toString());
        // requests() is the backend's request log, and it must hold no "POST supplier" entry.
        assertFalse(app.backend.requests().contains("POST supplier"));
    }

    /** A supplier and its contact with emails of a regional domain (acme.co.in) are saved with those emails. */
    @Test
    public void supplierWithRegionalDomainEmailIsAdded() throws Exception {
        SupplierAddMaster screen = app.launch(SupplierAddMaster.class, new Intent());
        screen.nameField.setText("Acme Traders");
        // Both a two-part country domain and a subdomain in the contact's address must pass the
        // email check.
        screen.emailField.setText("sales@acme.co.in");
        screen.pocEmailField.setText("ravi@mail.acme.co.in");
        screen.submitButton.performClick();
        app.awaitNext(screen, SupplierMaster.class);
        JsonObject supplier = app.backend.records("supplier").get(0);
        assertEquals("sales@acme.co.in", supplier.get("SuppEmail").getAsString());
        assertEquals("ravi@mail.acme.co.in", supplier.get("SuppPOCEmail").getAsString());
    }

    /** A purchase entry: no invoice number is refused; then the picked supplier's invoice and the picked product with its quantity reach the backend. */
    @Test
    public void purchaseEntryIsSaved() throws Exception {
        // SuppId is seeded as the number 21; getAsString on a Gson number gives "21", so the
        // assertion below holds whether the purchase sends a number or a string.
        app.backend.put("supplier", "{\"SuppId\":21,\"SuppName\":\"Acme Traders\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("product", "{\"ProdId\":\"41\",\"ProdName\":\"Rice\",\"UomName\":\"kg\",\"TaxId\":\"8\",\"TaxPercentage\":5.0,\"BalanceQty\":0.0,\"MRP\":250.0,"
                + "\"SellPrice\":240.0,\"InwardPrice\":200.0,\"WhSalePrice\":230.0,\"OfferPrice\":0.0,\"SpecialPrice\":0.0,\"ReceivedQty\":0.0,\"RejectedQty\":0.0,"
                + "\"AcceptedQty\":0.0,\"NoOfPcs\":1,\"OnePcsPrice\":0.0,\"InwardDtlId\":\"51\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        Purchaseentryadd screen = app.launch(Purchaseentryadd.class, new Intent());
        app.await("the suppliers and products", () -> screen.supplierInput.getAdapter() != null && screen.productInput.getAdapter() != null);
        assertEquals("Acme Traders", screen.supplierInput.getAdapter().getItem(0));
        // Calling the listener directly with position 0 picks the first supplier without needing
        // the dropdown shown.
        screen.supplierInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Picking product 0 adds a line to the items list, which is laid out next so its quantity
        // field can be typed into.
        AppHarness.pick(screen.productInput, 0);
        RecyclerView lines = screen.findViewById(R.id.itemsList);
        layOut(lines);
        ((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quentitymodify)).setText("12");

        // This first submit has no invoice number, so it must stop on the field error with no
        // "POST Purchase" request.
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals("Enter Invoice Number", screen.invoiceNumberLayout.getError().toString());
        assertFalse(app.backend.requests().contains("POST Purchase"));

        screen.invoiceNumber.setText("INV-77");
        // The field named remarks is the one whose text the test expects to go out as
        // InvoiceAmount "1500".
        screen.remarks.setText("1500");
        screen.findViewById(R.id.submitButton).performClick();
        app.await("the purchase", () -> !app.backend.records("Purchase").isEmpty());
        JsonObject purchase = app.backend.records("Purchase").get(0);
        assertEquals("21", purchase.get("CustSuppId").getAsString());
        assertEquals("INV-77", purchase.get("SuppInvoiceNo").getAsString());
        assertEquals("1500", purchase.get("InvoiceAmount").getAsString());
        assertEquals(4, purchase.get("BranchId").getAsInt());
        JsonObject line = purchase.getAsJsonArray("ProductDetail").get(0).getAsJsonObject();
        assertEquals("41", line.get("ProdId").getAsString());
        assertEquals("Rice", line.get("ProdName").getAsString());
        // The quantity typed as "12" on the line arrives as ReceivedQty 12.0.
        assertEquals(12.0, line.get("ReceivedQty").getAsDouble(), 0);
        // The form clears after a successful save, so the invoice field empties once the post has
        // landed.
        app.await("the form cleared", () -> screen.invoiceNumber.getText().length() == 0);
    }

    /** The date-wise sales report shows the backend's totals and its sales by payment type. */
    @Test
    public void dateWiseReportListsTheSales() throws Exception {
        // Net 945.0 is the bill 900.0 plus tax 45.0, and the two payment rows add up to it: 600.0
        // + 345.0 = 945.0.
        app.backend.put("dateWisereport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"Orders\":5,\"TaxAmount\":45.0,\"TotalBillAmount\":900.0,"
                + "\"TotalNetAmount\":945.0,\"OrderDetails\":[{\"PaymentMethod\":\"Cash\",\"CountOfPaymentType\":3,\"NetAmount\":600.0},"
                + "{\"PaymentMethod\":\"UPI\",\"CountOfPaymentType\":2,\"NetAmount\":345.0}]}");
        // This second record belongs to CompId 9 and BranchId 1; the expected 5 orders show it
        // must not be the one displayed.
        app.backend.put("dateWisereport", "{\"CompId\":9,\"BranchId\":1,\"AppId\":2,\"Orders\":99}");
        DateWiseSalesReport screen = app.launch(DateWiseSalesReport.class, new Intent());
        app.await("the report", () -> screen.orderList.getAdapter() != null);
        assertEquals("5", screen.ordersText.getText().toString());
        assertEquals("945.0", screen.netAmountText.getText().toString());
        assertEquals("900.0", screen.billAmountText.getText().toString());
        // With sales present the empty-state image stays hidden.
        assertEquals(View.GONE, screen.emptyImage.getVisibility());
        RecyclerView list = screen.orderList;
        assertEquals(2, list.getAdapter().getItemCount());
        layOut(list);
        // Position 1 is the second entry of OrderDetails, the UPI row with 345.0.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("UPI", ((TextView) row.findViewById(R.id.name_item_payment_summary_name)).getText().toString());
        assertEquals("345.0", ((TextView) row.findViewById(R.id.total_amount_item_payment_summary_name)).getText().toString());
    }

    /** The date-wise sales report opens on today's sales; dates picked in the two date fields and searched show the sales of that range. */
    @Test
    public void dateWiseReportFollowsThePickedDates() throws Exception {
        // The extra record covers 1 to 5 November 2026 with 7 orders, so a search over the picked
        // range should show 7 and 1200.0.
        DateWiseSalesReport screen = todaysReportWithNovemberPicked(
                "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderFromDate\":\"2026-11-01\",\"OrderToDate\":\"2026-11-05\",\"Orders\":7,\"TotalNetAmount\":1200.0}");
        // Dates go to the backend as yyyy-MM-dd but the field shows the picked day as dd-MM-yyyy.
        assertEquals("01-11-2026", screen.fromDateEdit.getText().toString());
        screen.searchButton.performClick();
        // The adapter was already set by today's report, so the test waits on the orders text
        // turning to "7" instead.
        app.await("the range's report", () -> "7".equals(screen.ordersText.getText().toString()));
        assertEquals("1200.0", screen.netAmountText.getText().toString());
    }

    /** The date-wise sales report searched for a range without sales after today's: its totals show 0, not today's. */
    @Test
    public void dateWiseReportOfARangeWithoutSalesShowsZero() throws Exception {
        // No record covers the November range here, so after the search the totals must become "0"
        // rather than stay at today's 5 and 945.0.
        DateWiseSalesReport screen = todaysReportWithNovemberPicked();
        screen.searchButton.performClick();
        app.await("the range's orders", () -> "0".equals(screen.ordersText.getText().toString()));
        // The empty net amount is expected as "0", not "0.0".
        assertEquals("0", screen.netAmountText.getText().toString());
    }

    /** The date-wise sales report opened on today's sales (5 orders, 945.0) with the given reports also in the backend; 1 to 5 November 2026 picked in its date fields. */
    private DateWiseSalesReport todaysReportWithNovemberPicked(String... otherReports) throws Exception {
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 2; i++, day.add(Calendar.DAY_OF_MONTH, 1)) { // today, and tomorrow should the day turn while the screen opens
            // The date is formatted as yyyy-MM-dd, the form used in the seeded OrderFromDate and
            // OrderToDate.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
            app.backend.put("dateWisereport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderFromDate\":\"" + date + "\",\"OrderToDate\":\"" + date + "\",\"Orders\":5,\"TotalNetAmount\":945.0}");
        }
        for (String report : otherReports) {
            app.backend.put("dateWisereport", report);
        }
        DateWiseSalesReport screen = app.launch(DateWiseSalesReport.class, new Intent());
        // Waiting for today's totals first makes sure the first load has finished, so a later
        // change can only come from the picked range.
        app.await("today's report", () -> "5".equals(screen.ordersText.getText().toString()));
        // Each pair holds a date field and the November day to pick in it: the from field gets the
        // 1st and the to field the 5th.
        for (Object[] pick : new Object[][] {{screen.fromDateEdit, 1}, {screen.toDateEdit, 5}}) {
            ((View) pick[0]).performClick();
            // The click opens a date picker, which is the latest dialog shown.
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2026, Calendar.NOVEMBER, (Integer) pick[1]);
            // The positive button accepts the date; idling the main looper then runs the queued
            // callbacks so the field text is set before the next pick.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    /** The item-wise sales report lists the backend's items with their total, and Refresh reloads them; the switch shows the sales by category. */
    @Test
    public void itemWiseReportListsItemsThenCategories() throws Exception {
        // Item records use the key "itemWisereport" and the category record "ItemWiseReport", so
        // the two views read from separate collections.
        app.backend.put("itemWisereport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"Size\":\"5\",\"UOMName\":\"kg\",\"SalesQty\":2.0,\"Rate\":250.0,\"TotalAmt\":500.0}");
        app.backend.put("itemWisereport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Oil\",\"Size\":\"1\",\"UOMName\":\"l\",\"SalesQty\":1.0,\"Rate\":180.0,\"TotalAmt\":180.0}");
        app.backend.put("ItemWiseReport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"type\":\"P\",\"ProdCatName\":\"Grocery\",\"SalesQty\":3.0,\"TotalAmt\":680.0}");
        ItemWiseSalesReport screen = app.launch(ItemWiseSalesReport.class, new Intent());
        app.await("the items", () -> screen.reportRecycler.getAdapter() != null);
        // The total is the two items' TotalAmt added up: 500.0 + 180.0 = 680.0.
        assertEquals("680.0", screen.totalAmountText.getText().toString());
        assertEquals(2, screen.reportRecycler.getAdapter().getItemCount());
        layOut(screen.reportRecycler);
        View row = screen.reportRecycler.findViewHolderForAdapterPosition(0).itemView;
        // The row name joins ProdName, Size and UOMName: "Rice" with "5" and "kg" gives
        // "Rice(5kg)".
        assertEquals("Rice(5kg)", ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        // The old adapter is kept so the test can tell when Refresh has set a new one.
        RecyclerView.Adapter<?> loaded = screen.reportRecycler.getAdapter();
        screen.refreshBtn.performClick();
        app.await("the items reloaded", () -> screen.reportRecycler.getAdapter() != loaded);
        assertEquals(View.VISIBLE, screen.reportRecycler.getVisibility());
        assertEquals("680.0", screen.totalAmountText.getText().toString());
        // Refresh reloads only the items; the category collection is never requested.
        assertFalse(app.backend.requests().contains("GET ItemWiseReport"));

        RecyclerView.Adapter<?> items = screen.reportRecycler.getAdapter();
        // Checking the switch loads the category view, which holds the single Grocery row.
        screen.reportSwitch.setChecked(true);
        app.await("the categories", () -> screen.reportRecycler.getAdapter() != items);
        assertEquals(1, screen.reportRecycler.getAdapter().getItemCount());
        layOut(screen.reportRecycler);
        row = screen.reportRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Grocery", ((TextView) row.findViewById(R.id.item_name)).getText().toString());
    }

    /** The item-wise sales report opens on today's items only. */
    @Test
    public void itemWiseReportOpensOnToday() throws Exception {
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 2; i++, day.add(Calendar.DAY_OF_MONTH, 1)) { // today, and tomorrow should the day turn while the screen opens
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
            app.backend.put("itemWisereport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderFromDate\":\"" + date + "\",\"OrderToDate\":\"" + date + "\",\"ProdName\":\"Rice\","
                    + "\"Size\":\"5\",\"UOMName\":\"kg\",\"SalesQty\":2.0,\"Rate\":250.0,\"TotalAmt\":500.0}");
        }
        // This record is dated 1 November 2026 rather than today, so it must be left out.
        app.backend.put("itemWisereport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderFromDate\":\"2026-11-01\",\"OrderToDate\":\"2026-11-01\",\"ProdName\":\"Oil\","
                + "\"Size\":\"1\",\"UOMName\":\"l\",\"SalesQty\":1.0,\"Rate\":180.0,\"TotalAmt\":180.0}");
        ItemWiseSalesReport screen = app.launch(ItemWiseSalesReport.class, new Intent());
        app.await("the items", () -> screen.reportRecycler.getAdapter() != null);
        // The today and tomorrow records are dated one day each, so the screen opening on one day
        // counts one row with 500.0, not the 680.0 it would show with Oil.
        assertEquals(1, screen.reportRecycler.getAdapter().getItemCount());
        assertEquals("500.0", screen.totalAmountText.getText().toString());
    }

    /** A new config type reaches the backend and the type list opens. */
    @Test
    public void configTypeIsAdded() throws Exception {
        ConfigTypeMasterAdd screen = app.launch(ConfigTypeMasterAdd.class, new Intent());
        screen.saveButton.performClick();
        // The empty save is refused with a toast at once, before any request.
        assertEquals("Please enter Configuration Type Name", ShadowToast.getTextOfLatestToast());
        screen.nameInput.setText("Product Brand");
        screen.saveButton.performClick();
        // peekNextStartedActivity looks without removing, so the wait can poll;
        // getNextStartedActivity then takes the intent to check its class.
        app.await("the type list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ConfigTypeMasterMain.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject type = app.backend.records("configType").get(0);
        assertEquals("Product Brand", type.get("TypeName").getAsString());
        // A new type carries CreatedBy 7, while the edit test expects UpdatedBy 7 instead.
        assertEquals(7, type.get("CreatedBy").getAsInt());
    }

    /** A config type opened from its row's edit icon shows its name; the new name reaches the backend on the same type and the list opens. */
    @Test
    public void configTypeIsEdited() throws Exception {
        app.backend.put("configType", "{\"TypeId\":8,\"TypeName\":\"Product Tax\",\"ActiveStatus\":\"A\"}");
        ConfigTypeMasterMain list = app.launch(ConfigTypeMasterMain.class, new Intent());
        app.await("the types", () -> list.configList.getAdapter() != null);
        layOut(list.configList);
        list.configList.findViewHolderForAdapterPosition(0).itemView.findViewById(2131363221).performClick();
        ConfigTypeMasterAdd screen = app.next(list, ConfigTypeMasterAdd.class);
        assertEquals("Product Tax", screen.nameInput.getText().toString());
        screen.nameInput.setText("Sales Tax");
        screen.saveButton.performClick();
        app.awaitNext(screen, ConfigTypeMasterMain.class);
        List<JsonObject> types = app.backend.records("configType");
        // One record after saving shows type 8 was updated in place rather than added again.
        assertEquals(1, types.size());
        assertEquals("Sales Tax", types.get(0).get("TypeName").getAsString());
        assertEquals(7, types.get(0).get("UpdatedBy").getAsInt());
    }

    /** A config master entry: named under the type picked from the backend's active types, it reaches the backend and the master list opens with it under its type. */
    @Test
    public void configMasterIsAdded() throws Exception {
        app.backend.put("configType", "{\"TypeId\":8,\"TypeName\":\"Product Tax\",\"ActiveStatus\":\"A\"}");
        ConfigMasterAdd screen = app.launch(ConfigMasterAdd.class, new Intent());
        // typeNames fills once the active types have loaded; item 0 is "Product Tax" with TypeId
        // 8.
        app.await("the types", () -> !screen.typeNames.isEmpty());
        screen.typeSpinner.getListView().performItemClick(null, 0, 0);
        screen.submitButton.performClick();
        // An empty config name is refused with a toast before the form sends anything.
        assertEquals("Please enter the Config Name", ShadowToast.getTextOfLatestToast());
        screen.configNameInput.setText("GST 18");
        screen.submitButton.performClick();
        ConfigMasterMain list = app.awaitNext(screen, ConfigMasterMain.class);
        JsonObject config = app.backend.records("configMaster").get(0);
        assertEquals("8", config.get("TypeId").getAsString());
        assertEquals("GST 18", config.get("ConfigName").getAsString());
        app.await("the masters", () -> list.configList.getAdapter() != null);
        layOut(list.configList);
        // The cast to the adapter's ConfigViewHolder gives direct access to its type and name text
        // views.
        ConfigMasterMainAdapter.ConfigViewHolder row = (ConfigMasterMainAdapter.ConfigViewHolder) list.configList.findViewHolderForAdapterPosition(0);
        assertEquals("Product Tax", row.typeNameText.getText().toString());
        assertEquals("GST 18", row.configNameText.getText().toString());
    }

    /** A tax rate: the tax the form shows first of the backend's "Product Tax" configs, unpicked, its percentage and date reach the backend. */
    @Test
    public void taxIsAdded() throws Exception {
        app.backend.put("configMaster", "{\"ConfigId\":11,\"ConfigName\":\"GST\",\"TypeName\":\"Product Tax\",\"AppId\":2,\"ActiveStatus\":\"A\"}");
        LorveNoAdd screen = app.launch(LorveNoAdd.class, new Intent());
        app.await("the taxes", () -> !screen.taxNames.isEmpty());
        // The form shows the first "Product Tax" config, GST, without any pick.
        assertEquals("GST", screen.taxID.getText().toString());
        screen.taxPercentage.setText("18");
        // The date is typed as dd-MM-yyyy, "20-12-2026", and must reach the backend as
        // "2026-12-20".
        screen.effectiveDate.setText("20-12-2026");
        screen.save.performClick();
        app.await("the tax", () -> !app.backend.records("tax").isEmpty());
        JsonObject tax = app.backend.records("tax").get(0);
        // TaxName carries the ConfigId 11 of the GST config, not its name.
        assertEquals("11", tax.get("TaxName").getAsString());
        assertEquals("18", tax.get("TaxPercentage").getAsString());
        assertEquals("2026-12-20", tax.get("EffectiveFrom").getAsString());
        assertEquals(3, tax.get("CompId").getAsInt());
    }

    /** Payment device details: a valid IFSC code fills the bank and branch from the lookup; a malformed one is refused unsent. */
    @Test
    public void ifscCodeFillsTheBank() throws Exception {
        app.backend.put("ifsc", "{\"IFSC\":\"HDFC0001234\",\"BANK\":\"HDFC Bank\",\"BRANCH\":\"Anna Nagar\",\"CITY\":\"Chennai\"}");
        PaymentDetailsAddPage screen = app.launch(PaymentDetailsAddPage.class, new Intent());
        // The error appears on the text change itself, with no click; "HDFC123" has 7 characters
        // where the valid code has 11.
        screen.ifscCodePdInput.setText("HDFC123");
        assertEquals("Invalid IFSC code", screen.ifscCodePdInput.getError().toString());
        screen.ifscCodePdInput.setText("HDFC0001234");
        // A well-formed code clears the earlier error.
        assertNull(screen.ifscCodePdInput.getError());
        app.await("the bank", () -> screen.bankNamePdInput.getText().length() > 0);
        assertEquals("HDFC Bank", screen.bankNamePdInput.getText().toString());
        // The lookup's BRANCH lands in the field named ifscCodeConfirmInput.
        assertEquals("Anna Nagar", screen.ifscCodeConfirmInput.getText().toString());
        // The malformed code never went out as a lookup request.
        assertFalse(app.backend.requests().contains("GET HDFC123"));
    }

    /** Payment details: the UPI mode picked from the backend's modes, the accounts and the IFSC lookup's bank reach the backend; the list opens. */
    @Test
    public void paymentDetailsAreSaved() throws Exception {
        app.backend.put("configMaster", "{\"ConfigId\":31,\"ConfigName\":\"PhonePe\",\"TypeName\":\"Upi Mode\",\"ActiveStatus\":\"A\"}");
        app.backend.put("ifsc", "{\"IFSC\":\"HDFC0001234\",\"BANK\":\"HDFC Bank\",\"BRANCH\":\"Anna Nagar\",\"CITY\":\"Chennai\"}");
        PaymentDetailsAddPage screen = app.launch(PaymentDetailsAddPage.class, new Intent());
        // The mode list is ready once its adapter is set; item 0 is PhonePe with ConfigId 31.
        app.await("the modes", () -> screen.modeAutoComplete.getAdapter() != null);
        screen.ownerNameInput.setText("Ravi");
        screen.mobileNoInput.setText("9876543210");
        screen.upiIdInput.setText("ravi@okbank");
        AppHarness.pick(screen.modeAutoComplete, 0);
        assertEquals("PhonePe", screen.modeAutoComplete.getText().toString());
        // The same six values go into both sections, in the order company, proprietor, account,
        // mobile, UPI id and IFSC, so each section gets its own IFSC lookup.
        for (TextView[] section : new TextView[][] {
                {screen.companyNamePgInput, screen.proprietorNamePgInput, screen.accountNumberPgInput, screen.mobileNumberPgInput, screen.upiIdPgInput, screen.ifscCodePgInput},
                {screen.companyNamePdInput, screen.proprietorNamePdInput, screen.accountNumberPdInput, screen.mobileNumberPdInput, screen.upiIdPdInput, screen.ifscCodePdInput}}) {
            String[] values = {"Ravi Stores", "Ravi", "123456789012", "9876543210", "ravi@okhdfc", "HDFC0001234"};
            for (int i = 0; i < values.length; i++) {
                section[i].setText(values[i]);
            }
        }
        // Submitting before both lookups return would send the sections without a bank name.
        app.await("the banks", () -> screen.bankNamePgInput.length() > 0 && screen.bankNamePdInput.length() > 0);
        screen.submitButton.performClick();
        app.await("the payment details list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(PaymentDetailsMain.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The raw body of the first "POST upi" request is parsed because the UPI, payment and
        // device arrays all travel in that one object.
        JsonObject sent = JsonParser.parseString(app.backend.bodies("POST upi").get(0)).getAsJsonObject();
        assertEquals(3, sent.get("CompId").getAsInt());
        JsonObject upi = sent.getAsJsonArray("UpiDetails").get(0).getAsJsonObject();
        // Mode is the ConfigId 31 of the picked PhonePe mode, not its name.
        assertEquals(31, upi.get("Mode").getAsInt());
        assertEquals("ravi@okbank", upi.get("UPIId").getAsString());
        // Both sections were given the same values, so these checks do not show which section fed
        // which array.
        JsonObject gateway = sent.getAsJsonArray("PaymentDetails").get(0).getAsJsonObject();
        assertEquals("123456789012", gateway.get("AccountNo").getAsString());
        assertEquals("HDFC0001234", gateway.get("IFSCCode").getAsString());
        assertEquals("HDFC Bank", gateway.get("BankName").getAsString());
        JsonObject device = sent.getAsJsonArray("DeviceDetails").get(0).getAsJsonObject();
        assertEquals("HDFC Bank", device.get("BankName").getAsString());
        assertEquals("HDFC0001234", device.get("IFSCCode").getAsString());
        assertEquals("Ravi Stores", device.get("CompanyName").getAsString());
    }

    /** Payment details with no UPI mode picked are refused unsent. */
    @Test
    public void paymentDetailsWithoutModeAreRefused() {
        PaymentDetailsAddPage screen = app.launch(PaymentDetailsAddPage.class, new Intent());
        screen.ownerNameInput.setText("Ravi");
        screen.mobileNoInput.setText("9876543210");
        screen.upiIdInput.setText("ravi@okbank");
        screen.submitButton.performClick();
        // With no mode picked the click stops on a toast and sends nothing.
        assertEquals("Please Select UPI Mode", ShadowToast.getTextOfLatestToast());
        assertFalse(app.backend.requests().contains("POST upi"));
    }

    /** A UPI id is opened for edit only with the OTP sent to its owner's mobile; the edit reaches the backend. */
    @Test
    public void upiIdIsEditedAfterItsOtp() throws Exception {
        app.backend.put("upi", "{\"UPIDetailId\":5,\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"Name\":\"Shop\",\"Mobile\":\"9876543210\","
                + "\"UPIId\":\"shop@okbank\",\"Mode\":1,\"ModeName\":\"PhonePe\",\"ActiveStatus\":\"A\"}");
        // RECEIVE_SMS is granted before the list opens; the other OTP tests below do not grant it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECEIVE_SMS");
        UpiMasterMain list = app.launch(UpiMasterMain.class, new Intent());
        app.await("the UPI ids", () -> list.recyclerView.getAdapter() != null);
        // The adapter is kept to read its otp field once the verify request has answered.
        EvbeTraAdapter adapter = (EvbeTraAdapter) list.recyclerView.getAdapter();
        layOut(list.recyclerView);
        View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("shop@okbank", ((EvbeTraAdapter.UpiViewHolder) list.recyclerView.getChildViewHolder(row)).upiId.getText().toString());
        ((EvbeTraAdapter.UpiViewHolder) list.recyclerView.getChildViewHolder(row)).punchingEdit.performClick();
        // otp is set only after the edit click's verify request, which the request log must then
        // hold.
        app.await("the OTP", () -> adapter.otp != null);
        assertTrue(app.backend.requests().contains("POST upiVerify"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        PinView pin = dialog.findViewById(R.id.add_otp);
        // The wrong pin always differs from the real one: "2222" when the OTP is "1111", otherwise
        // "1111".
        String wrong = adapter.otp.equals("1111") ? "2222" : "1111";
        pin.setText(wrong);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A wrong pin shows a toast and starts no screen.
        assertNull(shadowOf(list).peekNextStartedActivity());
        // Entering the right OTP starts the edit screen by itself, with no button click.
        pin.setText(adapter.otp);

        UpiMasterPost edit = app.next(list, UpiMasterPost.class);
        assertEquals("shop@okbank", edit.upiIdInput.getText().toString());
        edit.nameInput.setText("Main Shop");
        edit.upiIdInput.setText("main@okbank");
        edit.submitButton.performClick();
        app.awaitNext(edit, UpiMasterMain.class);
        List<JsonObject> upi = app.backend.records("upi");
        // One record with Mode still 1 shows the edit updated UPI id 5 in place and kept its mode.
        assertEquals(1, upi.size());
        assertEquals("Main Shop", upi.get(0).get("Name").getAsString());
        assertEquals("main@okbank", upi.get(0).get("UPIId").getAsString());
        assertEquals(1, upi.get(0).get("Mode").getAsInt());
    }

    /** The OTP for a UPI id's edit goes to its owner's mobile: the screen says it was sent, but does not show it. */
    @Test
    public void upiIdEditOtpIsNotShownOnScreen() throws Exception {
        app.backend.put("upi", "{\"UPIDetailId\":5,\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"Name\":\"Shop\",\"Mobile\":\"9876543210\","
                + "\"UPIId\":\"shop@okbank\",\"Mode\":1,\"ModeName\":\"PhonePe\",\"ActiveStatus\":\"A\"}");
        UpiMasterMain list = app.launch(UpiMasterMain.class, new Intent());
        app.await("the UPI ids", () -> list.recyclerView.getAdapter() != null);
        EvbeTraAdapter adapter = (EvbeTraAdapter) list.recyclerView.getAdapter();
        layOut(list.recyclerView);
        ((EvbeTraAdapter.UpiViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).punchingEdit.performClick();
        app.await("the OTP", () -> adapter.otp != null);
        assertEquals("OTP Sent Successfully", ShadowToast.getTextOfLatestToast());
        // No toast had the OTP itself as its text.
        assertFalse(ShadowToast.showedToast(adapter.otp));
    }

    /** A UPI id set inactive from the list, confirmed: the backend has it inactive. */
    @Test
    public void upiIdIsDeactivated() throws Exception {
        app.backend.put("upi", "{\"UPIDetailId\":5,\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"Name\":\"Shop\",\"Mobile\":\"9876543210\","
                + "\"UPIId\":\"shop@okbank\",\"Mode\":1,\"ModeName\":\"PhonePe\",\"ActiveStatus\":\"A\"}");
        UpiMasterMain list = app.launch(UpiMasterMain.class, new Intent());
        app.await("the UPI ids", () -> list.recyclerView.getAdapter() != null);
        layOut(list.recyclerView);
        ((EvbeTraAdapter.UpiViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).deleteItem.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog sets the record's ActiveStatus from "A" to "D" rather than
        // removing it, so records("upi") still has it at index 0.
        app.await("the UPI id inactive", () -> "D".equals(app.backend.records("upi").get(0).get("ActiveStatus").getAsString()));
    }

    /** The payment details list opens a UPI id for edit only with the OTP sent to its owner's mobile. */
    @Test
    public void paymentDetailsUpiIdIsEditedAfterItsOtp() throws Exception {
        // This record carries DetailType "U", and the payment details list shows it among its UPI
        // ids.
        app.backend.put("upi", "{\"UPIDetailId\":6,\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Name\":\"Shop\",\"Mobile\":\"9876543210\","
                + "\"UPIId\":\"shop@okbank\",\"Mode\":1,\"ModeName\":\"PhonePe\",\"ActiveStatus\":\"A\"}");
        PaymentDetailsMain list = app.launch(PaymentDetailsMain.class, new Intent());
        app.await("the UPI ids", () -> list.recyclerViewUPI.getAdapter() != null);
        PaymentDetailsAdapter adapter = (PaymentDetailsAdapter) list.recyclerViewUPI.getAdapter();
        layOut(list.recyclerViewUPI);
        list.recyclerViewUPI.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editButton).performClick();
        app.await("the OTP", () -> adapter.getOtp() != null);
        // Nothing is started until the OTP has been entered.
        assertNull(shadowOf(list).peekNextStartedActivity());
        ((PinView) ShadowDialog.getLatestDialog().findViewById(R.id.pinView)).setText(adapter.getOtp());
        // The right OTP starts the add page with the UPI id and a "send" extra of "edit", so it
        // opens on that id for editing.
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(PaymentDetailsAddPage.class.getName(), edit.getComponent().getClassName());
        assertEquals("shop@okbank", edit.getStringExtra("UPIId"));
        assertEquals("edit", edit.getStringExtra("send"));
    }

    private static void layOut(View view) {
        // The width is fixed at 1080 px and the height is capped at 1920 px, so only rows that fit
        // in that height get view holders; the tests read only positions 0 and 1.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The view is placed at its measured height, and that step is what creates and binds its
        // rows.
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
