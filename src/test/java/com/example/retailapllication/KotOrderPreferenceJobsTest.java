/*
 * Runs the phone kitchen-ticket screens, the purchase order list, view and add screens, and both
 * preference screens against the AppHarness fake backend. It checks both what is shown and what
 * the app sends back. Each test seeds records with app.backend.put, launches an activity and waits
 * with app.await for its data to bind. It then lays out lists with layOut so view holders exist
 * and clicks through to the next activity, fetched with app.next or awaitNext. Records of another
 * company or branch sit next to the signed-in branch's records to show that filtering keeps them
 * out.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHarness;
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd;
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderdup_view;
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseordermain;
import com.example.retailapllication.masters.kot.KOTMainActivity;
import com.example.retailapllication.masters.preferencesettingmaster.PreferenceMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.kot.KotMainActivityMobScreen;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Phone kitchen order tickets (part 4), purchase orders and tablet preferences (part 7) of JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class KotOrderPreferenceJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    /**
     * Every test runs signed in. The saved payloads below expect company 3, branch 4 and CreatedBy
     * or UpdatedBy 7, which this sign-in provides.
     */
    @Before
    public void signedIn() {
        AppHarness.signIn();
    }

    /** Phone kitchen tickets: the branch's waiters fill the user spinner after "Admin User"; a status tile opens the ticket list of its status and the waiter picked. */
    @Test
    public void phoneKitchenScreenListsWaitersAndOpensTickets() throws Exception {
        // The branch's only active employee. Its UniqueId 21 becomes the spinner's value, and its
        // UserId 8 links tickets to it.
        app.backend.put("Employee", "{\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\",\"UniqueId\":21,\"UserId\":8,\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"K\"}");
        // Each triple is an order id, a status letter and a user id: one ordered and one prepared
        // ticket of user 8, and one prepared ticket of user 9.
        for (String[] t : new String[][]{{"KOT-3-41", "O", "8"}, {"KOT-3-42", "P", "8"}, {"KOT-3-43", "P", "9"}}) {
            app.backend.put("KOT", "{\"BranchId\":4,\"CompId\":3,\"AppId\":2,\"OrderId\":\"" + t[0] + "\",\"OrderStatus\":\"" + t[1] + "\",\"UserId\":" + t[2]
                    + ",\"BookingTypeName\":\"Dine In\",\"SalesDate\":\"2026-12-14\",\"productDetails\":[],\"SalesTableLinkDetails\":[]}");
        }
        // An employee of company 9, branch 1, which must not appear among the waiters.
        app.backend.put("Employee", "{\"CompId\":9,\"BranchId\":1,\"ActiveStatus\":\"A\",\"UniqueId\":22,\"UserId\":9,\"EmpFirstName\":\"Other\",\"EmpLastName\":\"Shop\"}");
        KotMainActivityMobScreen kot = app.launch(KotMainActivityMobScreen.class, new Intent());
        app.await("the waiters", () -> !kot.getAdminUserNames().isEmpty());
        // Admin User comes first, then the employee's first and last names joined by a space.
        assertEquals(List.of("Admin User", "Ravi K"), kot.getAdminUser().getItems());
        // The order items run parallel to the names: 0 for Admin User, then each employee's
        // UniqueId.
        assertEquals(List.of("0", "21"), kot.getOrderItems());

        layOut(kot.getRecyclerView());
        // Four status tiles; position 1 is Prepared.
        assertEquals(4, kot.getRecyclerView().getAdapter().getItemCount());
        View prepared = kot.getRecyclerView().findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Prepared", ((TextView) prepared.findViewById(R.id.txt_imgandtxt)).getText().toString());
        kot.getAdminUser().getListView().performItemClick(null, 0, 0); // the dropdown's first row: Ravi K, after the shown "Admin User"
        assertEquals("Ravi K", kot.getAdminUser().getText().toString());
        // With the employee picked, Prepared should list only status P tickets of user 8. KOT-3-42
        // qualifies; KOT-3-41 is still ordered and KOT-3-43 belongs to user 9.
        prepared.performClick();
        // app.next returns the activity the tile click started.
        KOTMainActivity tickets = app.next(kot, KOTMainActivity.class);
        app.await("the tickets", () -> tickets.ordersList.getAdapter() != null);
        assertEquals(1, tickets.allOrders.size());
        assertEquals("KOT-3-42", tickets.allOrders.get(0).getOrderId());
    }

    /** Purchase orders: the branch's orders are listed, searched by supplier name, and one opens with its products. */
    @Test
    public void purchaseOrdersAreListedSearchedAndOpened() throws Exception {
        // An order with one product line and a remark, the one opened at the end.
        app.backend.put("PurchaseOrder", "{\"PurOrderId\":\"PO12-3\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"SuppName\":\"Acme Traders\",\"Remarks\":\"urgent\","
                + "\"PurOrderDate\":\"2026-12-10T09:30:00.000\",\"OrderDetails\":[{\"ProdName\":\"Rice\",\"ProdVariantName\":\"5 kg\",\"UOM\":\"bag\",\"OrderQty\":10}]}");
        app.backend.put("PurchaseOrder", "{\"PurOrderId\":\"PO13-3\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"SuppName\":\"Fresh Farms\","
                + "\"PurOrderDate\":\"2026-12-11T10:00:00.000\",\"OrderDetails\":[]}");
        // Another company and branch; the list count of 2 leaves it out.
        app.backend.put("PurchaseOrder", "{\"PurOrderId\":\"PO99-1\",\"CompId\":9,\"BranchId\":1,\"AppId\":2,\"SuppName\":\"Elsewhere\",\"PurOrderDate\":\"2026-12-11T10:00:00.000\"}");
        Purchaseordermain list = app.launch(Purchaseordermain.class, new Intent());
        app.await("the orders", () -> list.getRecyclerView().getAdapter() != null);
        assertEquals(2, list.getRecyclerView().getAdapter().getItemCount());
        // Lists are laid out before findViewHolderForAdapterPosition, which returns null for rows
        // never laid out.
        layOut(list.getRecyclerView());
        View row = list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        // The list shows PurOrderId only up to the dash, so PO12-3 is shown as PO12.
        assertEquals("PO12", ((TextView) row.findViewById(R.id.tvOrderNumber)).getText().toString());
        // The ISO timestamp is shown as day-month-year, without the time.
        assertEquals("10-12-2026", ((TextView) row.findViewById(R.id.tvOrderDate)).getText().toString());

        ((TextView) list.findViewById(R.id.searchinvoiceNo)).setText("fresh farms");
        // A lowercase supplier name still filters to the one matching row, so the search ignores
        // case.
        assertEquals(1, list.getRecyclerView().getAdapter().getItemCount());
        // The filtered rows are laid out again, since the rebound list has not been measured yet.
        layOut(list.getRecyclerView());
        row = list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Fresh Farms", ((TextView) row.findViewById(R.id.tvSupplierName)).getText().toString());
        ((TextView) list.findViewById(R.id.searchinvoiceNo)).setText("acme traders");
        layOut(list.getRecyclerView());
        // After the second search the first order is row 0; clicking its itemLayout opens the view
        // screen.
        list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();

        Purchaseorderdup_view view = app.next(list, Purchaseorderdup_view.class);
        // The view screen loads the order again, so the test waits for its item list to bind.
        app.await("the order", () -> view.getOrderItemsList().getAdapter() != null);
        assertEquals("PO12", view.getOrderIdText().getText().toString());
        assertEquals("Acme Traders", view.getSupplierNameText().getText().toString());
        assertEquals("10-12-2026", view.getOrderDateText().getText().toString());
        // The Remarks field reaches the view as typed.
        assertEquals("urgent", view.getRemarksText().getText().toString());
        assertEquals(1, view.getOrderItemsList().getAdapter().getItemCount());
        // The no-record view stays hidden, because the order has one product line.
        assertEquals(View.GONE, view.getNoRecordView().getVisibility());
    }

    /** Preferences: the branch's settings are listed; a row opens its settings, one is switched off and saved to the backend. */
    @Test
    public void preferenceSettingIsSwitchedOff() throws Exception {
        // One settings record of the branch with two details: Print KOT at Y and Round Off at N.
        app.backend.put("Settings", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"AppName\":\"Retail\",\"BrName\":\"Main\",\"SettingDtlDetails\":["
                + "{\"SettingId\":5,\"SettingIdName\":\"Print KOT\",\"SettingValue\":\"Y\",\"Comments\":\"kitchen\"},"
                + "{\"SettingId\":6,\"SettingIdName\":\"Round Off\",\"SettingValue\":\"N\",\"Comments\":\"\"}]}");
        PreferenceMainActivity prefs = app.launch(PreferenceMainActivity.class, new Intent());
        app.await("the settings", () -> prefs.recyclerView.getAdapter() != null);
        // Both details sit in one row, because the list shows one row for each settings record.
        assertEquals(1, prefs.recyclerView.getAdapter().getItemCount());
        layOut(prefs.recyclerView);
        View row = prefs.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // Details are joined as name, dash, value, with a comma and newline between them.
        assertEquals("Print KOT-Y,\nRound Off-N", ((TextView) row.findViewById(2131364483)).getText().toString());

        // This click target in the row opens a dialog of the record's details.
        row.findViewById(2131363229).performClick();
        app.await("the settings dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView details = dialog.findViewById(2131364725);
        layOut(details);
        ((CheckBox) details.findViewHolderForAdapterPosition(0).itemView.findViewById(2131362165)).setChecked(false);
        // The first detail's box is unticked, turning its value from Y to N, before this button
        // saves.
        dialog.findViewById(2131365245).performClick();
        // After saving, the screen starts itself again; that start marks the save as done.
        app.await("the saved settings", () -> shadowOf(prefs).peekNextStartedActivity() != null);
        assertEquals(PreferenceMainActivity.class.getName(), shadowOf(prefs).getNextStartedActivity().getComponent().getClassName());
        // The save is the second Settings record, after the seeded one.
        JsonObject saved = app.backend.records("Settings").get(1);
        assertEquals(7, saved.get("CreatedBy").getAsInt());
        assertEquals(3, saved.get("CompId").getAsInt());
        JsonObject first = saved.getAsJsonArray("SettingDtlDetails").get(0).getAsJsonObject();
        assertEquals(5, first.get("SettingId").getAsInt());
        // Only the value changes; the comment of the detail is sent unchanged.
        assertEquals("N", first.get("SettingValue").getAsString());
        assertEquals("kitchen", first.get("Comments").getAsString());
    }

    /** A new preference on the phone: the add sheet offers the "Preference" settings from the backend (not the configs of other types); the ticked one with its comment is saved. */
    @Test
    public void phonePreferenceIsAdded() throws Exception {
        // Two Preference configs and one config of another type, which the add sheet must not
        // offer.
        app.backend.put("configMaster", "{\"TypeName\":\"Preference\",\"TypeId\":9,\"ConfigId\":31,\"ConfigName\":\"Print KOT\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Preference\",\"TypeId\":9,\"ConfigId\":32,\"ConfigName\":\"Round Off\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Booking Type\",\"TypeId\":4,\"ConfigId\":33,\"ConfigName\":\"Dine In\",\"ActiveStatus\":\"A\"}");
        com.example.retailapllication.masters.sales_screen_mobile.masters.preference.PreferenceMainActivity prefs =
                app.launch(com.example.retailapllication.masters.sales_screen_mobile.masters.preference.PreferenceMainActivity.class, new Intent());
        app.await("the settings to offer", () -> !prefs.getEmployeeList().isEmpty());
        // Two of the three configs; the Booking Type one is dropped.
        assertEquals(2, prefs.getEmployeeList().size());

        // The add click fills prefs.dialog with the offered configs.
        prefs.addNew.performClick();
        RecyclerView offered = prefs.dialog.findViewById(R.id.preferenceRecycler);
        layOut(offered);
        // Row 1 is Round Off, in the order the configs were seeded.
        View row = offered.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Round Off", ((TextView) row.findViewById(R.id.settingsNametextView)).getText().toString());
        ((CheckBox) row.findViewById(R.id.checkBox)).setChecked(true);
        ((TextView) row.findViewById(R.id.CommentEdit)).setText("to the rupee");
        // closeDialog is the button that saves on this screen.
        prefs.dialog.findViewById(R.id.closeDialog).performClick();
        app.await("the saved preference", () -> !app.backend.records("settings").isEmpty());
        JsonObject saved = app.backend.records("settings").get(0);
        assertEquals(3, saved.get("CompId").getAsInt());
        // Only the ticked row goes into SettingDtlDetails, and its SettingId is the config's
        // ConfigId, 32.
        assertEquals(1, saved.getAsJsonArray("SettingDtlDetails").size());
        JsonObject setting = saved.getAsJsonArray("SettingDtlDetails").get(0).getAsJsonObject();
        assertEquals(32, setting.get("SettingId").getAsInt());
        assertEquals("to the rupee", setting.get("Comments").getAsString());
    }

    /** A new preference: the "Preference" settings from the backend are offered in the add dialog; the ticked one with its comment is saved. */
    @Test
    public void preferenceIsAdded() throws Exception {
        app.backend.put("configMaster", "{\"TypeName\":\"Preference\",\"TypeId\":9,\"ConfigId\":31,\"ConfigName\":\"Print KOT\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Preference\",\"TypeId\":9,\"ConfigId\":32,\"ConfigName\":\"Round Off\",\"ActiveStatus\":\"A\"}");
        PreferenceMainActivity prefs = app.launch(PreferenceMainActivity.class, new Intent());
        // Waits for both the two offered configs and the bound list before the add button is used.
        app.await("the settings to offer", () -> prefs.selectedEmployees.size() == 2 && prefs.recyclerView.getAdapter() != null);
        assertEquals(View.VISIBLE, prefs.addButton.getVisibility());

        prefs.addButton.performClick();
        // This dialog's list has a different id from the phone screen's.
        RecyclerView offered = prefs.dialog.findViewById(R.id.empListRecycler);
        layOut(offered);
        View row = offered.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Round Off", ((TextView) row.findViewById(R.id.settingsNametextView)).getText().toString());
        ((CheckBox) row.findViewById(R.id.checkBox)).setChecked(true);
        ((TextView) row.findViewById(R.id.CommentEdit)).setText("to the rupee");
        // submitOption saves and then restarts the screen, which the test waits for.
        prefs.dialog.findViewById(R.id.submitOption).performClick();
        app.await("the saved preference", () -> shadowOf(prefs).peekNextStartedActivity() != null);
        assertEquals(PreferenceMainActivity.class.getName(), shadowOf(prefs).getNextStartedActivity().getComponent().getClassName());
        JsonObject saved = app.backend.records("settings").get(0);
        assertEquals(4, saved.get("BranchId").getAsInt());
        assertEquals(1, saved.getAsJsonArray("SettingDtlDetails").size());
        JsonObject setting = saved.getAsJsonArray("SettingDtlDetails").get(0).getAsJsonObject();
        assertEquals(32, setting.get("SettingId").getAsInt());
        // A ticked setting is saved with the value Y.
        assertEquals("Y", setting.get("SettingValue").getAsString());
        assertEquals("to the rupee", setting.get("Comments").getAsString());
    }

    /** A purchase order: none is sent without product lines; the picked supplier's details show, a picked product with its quantity becomes a line, and the submit sends the order with it as the signed-in user's. */
    @Test
    public void purchaseOrderLinesAreAdded() throws Exception {
        app.backend.put("supplier", "{\"SuppId\":21,\"SuppName\":\"Acme Traders\",\"Address1\":\"MG Road\",\"SuppMobile\":\"9876543210\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"SuppId\":\"21\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        Purchaseorderadd screen = app.launch(Purchaseorderadd.class, new Intent());
        // Both the supplier spinner and the product field need adapters before anything is picked
        // from them.
        app.await("the suppliers and products", () -> screen.supplierNameSpinner.getAdapter() != null && screen.getProductNameView().getAdapter() != null);
        // A submit with no lines is refused with a toast, and nothing is posted.
        screen.submitButton.performClick();
        assertEquals("Enter Product Details", ShadowToast.getTextOfLatestToast());

        // Picking the supplier shows its details block with the address.
        AppHarness.pick(screen.supplierNameSpinner, 0);
        assertEquals(View.VISIBLE, screen.getSupplierdetail().getVisibility());
        assertEquals("MG Road", screen.getSuppieraddress().getText().toString());
        AppHarness.pick(screen.getProductNameView(), 0);
        // The product field shows the name, then size and unit in parentheses: size 5, unit kg.
        assertEquals("Rice(5 kg)", screen.getProductNameView().getText().toString());
        screen.getQuantityInput().setText("10");
        // Add turns the picked product and the quantity 10 into one line.
        screen.getBtn_add().performClick();
        layOut(screen.recyclerView);
        // getChildCount counts only laid-out rows, so layOut runs first.
        assertEquals(1, screen.recyclerView.getChildCount());
        View line = screen.recyclerView.getChildAt(0);
        assertEquals("Rice", ((TextView) line.findViewById(2131364599)).getText().toString());
        assertEquals("10", ((TextView) line.findViewById(2131364641)).getText().toString());
        // getSupplierItems holds the product ids of added lines; getSelectedSupplier holds the
        // SuppId as text.
        assertEquals(List.of("P1"), screen.getSupplierItems());
        assertEquals("21", screen.getSelectedSupplier());
        assertEquals("", screen.getProductNameView().getText().toString()); // the add clears the fields

        // Submit now posts the order with its one line.
        screen.submitButton.performClick();
        app.await("the order", () -> !app.backend.records("PurchaseOrder").isEmpty());
        JsonObject order = app.backend.records("PurchaseOrder").get(0);
        assertEquals("21", order.get("SuppId").getAsString());
        assertEquals(4, order.get("BranchId").getAsInt());
        assertEquals(7, order.get("CreatedBy").getAsInt());
        assertEquals(1, order.getAsJsonArray("OrderDetails").size());
        JsonObject sent = order.getAsJsonArray("OrderDetails").get(0).getAsJsonObject();
        assertEquals("P1", sent.get("ProdId").getAsString());
        assertEquals("Rice", sent.get("ProdName").getAsString());
        // OrderQty is sent as the text typed, not as a number.
        assertEquals("10", sent.get("OrderQty").getAsString());
        // The success toast follows the backend's reply to the post.
        app.await("the reply shown", () -> "Added Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Phone kitchen tickets: the Ordered tile's ticket details show its products, each with the order's waiter, and its table; a product marked prepared is sent as the signed-in user; the ticket opened again is served. */
    @Test
    public void kitchenItemIsMarkedPrepared() throws Exception {
        // One ordered ticket with two products, Rice 2 at 59 and Tea 1 at 20, both with status O,
        // at table T1 with one waiter.
        app.backend.put("KOT", "{\"BranchId\":4,\"CompId\":3,\"AppId\":2,\"OrderId\":\"KOT-3-41\",\"SalesId\":\"SO-3-41\",\"OrderStatus\":\"O\",\"BookingTypeName\":\"Dine In\","
                + "\"SalesDate\":\"2026-12-14\",\"productDetails\":[{\"SalesId\":\"SO-3-41\",\"ProdId\":\"P1\",\"InwardDtlId\":\"IW1\",\"ProdName\":\"Rice\",\"SalesQty\":2.0,"
                + "\"Rate\":59.0,\"OrderStatus\":\"O\"},{\"SalesId\":\"SO-3-41\",\"ProdId\":\"P2\",\"InwardDtlId\":\"IW2\",\"ProdName\":\"Tea\",\"SalesQty\":1.0,\"Rate\":20.0,\"OrderStatus\":\"O\"}],\"SalesTableLinkDetails\":[{\"TableId\":\"TB-9\",\"TableName\":\"T1\",\"WaiterName\":\"Ravi\"}]}");
        KotMainActivityMobScreen phone = app.launch(KotMainActivityMobScreen.class, new Intent());
        layOut(phone.getRecyclerView());
        // Position 0 is the Ordered tile, which opens the ticket list.
        phone.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        KOTMainActivity kot = app.next(phone, KOTMainActivity.class);
        // Waits for both the adapter and a loaded ticket before laying out.
        app.await("the tickets", () -> kot.ordersList.getAdapter() != null && !kot.allOrders.isEmpty());
        layOut(kot.ordersList);
        View ticket = kot.ordersList.findViewHolderForAdapterPosition(0).itemView;
        // The table name comes from SalesTableLinkDetails.
        assertEquals("T1", ((TextView) ticket.findViewById(R.id.txttablename)).getText().toString());
        // The details icon opens a dialog listing the ticket's products.
        ticket.findViewById(R.id.iconTableDetails).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        RecyclerView products = details.findViewById(R.id.rlst_product);
        layOut(products);
        View line = products.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rice", ((TextView) line.findViewById(R.id.kot_order_pdt_Name)).getText().toString());
        assertEquals("Ravi", ((TextView) line.findViewById(R.id.kot_order_waiter_name)).getText().toString());
        // The products carry no waiter field, so both lines show the waiter named in the ticket's
        // table link.
        assertEquals("Ravi", ((TextView) products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.kot_order_waiter_name)).getText().toString());
        com.jaredrummler.materialspinner.MaterialSpinner status = line.findViewById(R.id.kot_order_order_status);
        ((android.widget.ListView) status.getPopupWindow().getContentView()).performItemClick(null, 0, 0); // Prepared, after the shown "Ordered"
        // Picking another status for one line sends PUT SingleOrderStatus.
        app.await("the item's status", () -> app.backend.requests().contains("PUT SingleOrderStatus"));
        // The request body is parsed so the fields sent can be checked.
        JsonObject change = com.google.gson.JsonParser.parseString(app.backend.bodies("PUT SingleOrderStatus").get(0)).getAsJsonObject();
        // P is sent for product P1 of sale SO-3-41, with UpdatedBy set to the signed-in user 7.
        assertEquals("P", change.get("OrderStatus").getAsString());
        assertEquals("P1", change.get("ProdId").getAsString());
        assertEquals("SO-3-41", change.get("SalesId").getAsString());
        assertEquals(7, change.get("UpdatedBy").getAsInt());
        // Changing the status starts the ticket list again; awaitNext waits for that new activity.
        KOTMainActivity again = app.awaitNext(kot, KOTMainActivity.class);
        // The fake backend has applied the change to the first product of the stored ticket.
        assertEquals("P", app.backend.records("KOT").get(0).getAsJsonArray("productDetails").get(0).getAsJsonObject().get("OrderStatus").getAsString());

        app.await("the tickets again", () -> again.ordersList.getAdapter() != null && !again.allOrders.isEmpty());
        layOut(again.ordersList);
        // This time it is the ticket's own status spinner, not a product's; row 1 sets the whole
        // ticket.
        status = again.ordersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.spinnerorderlist);
        ((android.widget.ListView) status.getPopupWindow().getContentView()).performItemClick(null, 1, 1); // Served
        // The stored ticket's status turns S once the change is sent.
        app.await("the ticket served", () -> "S".equals(app.backend.records("KOT").get(0).get("OrderStatus").getAsString()));
    }

    /**
     * Measures exactly 1080 wide and at most 1920 tall, then lays out, so RecyclerViews create
     * view holders and report their child counts.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
