/*
 * Robolectric tests that drive the dine-in screens against the fake backend held by AppHarness.
 * Each test signs in and seeds backend records as JSON under keys the screens read. Only then does
 * it launch an activity. It polls with app.await until the data has arrived, taps views inside
 * RecyclerViews, and checks both screen fields and the records the screens posted back. The
 * helpers order and openBill chain the booking page and the dine-in screen across activity
 * launches. layOut forces a RecyclerView layout so that its view holders exist before a test looks
 * one up by position.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PaymentModeAdapter;
import backend.AppHarness;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.dinein.DineInAdd;
import com.example.retailapllication.masters.dinein.DineInMainActivity;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dine-in settle by UPI: the UPI tile's popup lists the shop's UPI apps; the one tapped is paid to. */
@RunWith(RobolectricTestRunner.class)
public class DineInUpiJobsTest {
    /**
     * The rule gives each test its own backend and the launch, next, awaitNext and await helpers
     * used throughout, so seeded records do not leak between tests.
     */
    @Rule
    public AppHarness app = new AppHarness();

    /** A table's bill, its UPI tile, the second UPI app of the popup tapped: the bill is to be paid to that app's UPI id. */
    @Test
    public void dineInBillIsPaidToTheTappedUpiApp() throws Exception {
        // Sign-in comes first in every test, before any screen is launched that reads the session.
        AppHarness.signIn();
        // Registered before launch because the UPI records below carry icon URLs on the fake
        // backend that the screen may load through Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        // One dining type, 11, which the table record below points at through its DineInType.
        app.backend.put("DiningType", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"DineInTypeName\":\"AC Hall\"}");
        // The order is still open (PaymentStatus "P") and its NetAmount is BillAmount plus
        // TaxAmount: 100 + 18 = 118.
        String order = "{\"OrderId\":\"SO-3-21\",\"PaymentStatus\":\"P\",\"BillAmount\":100.0,\"TaxAmount\":18.0,\"NetAmount\":118.0,\"OrderDtlDetails\":[],\"ExtraChargeDetails\":[],"
                + "\"SalesTableLinkDetails\":[{\"TableId\":\"TB-9\",\"TableName\":\"T1\",\"WaiterName\":\"Ravi\"}]}";
        app.backend.put("DiningTable", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"TableId\":\"TB-9\",\"TableName\":\"T1\",\"ChairCount\":2,"
                + "\"ChairLevelSer\":\"N\",\"TableLevelSerDetails\":[{\"TableId\":\"TB-9\",\"OrderDetails\":[" + order + "]}]}");
        // Mode order matters: Cash is listed first and UPI second, which is why the UPI tile is
        // later found at adapter position 1.
        app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Sales\",\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\","
                + "\"ModeDetails\":[{\"ModeId\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"},{\"ModeId\":2,\"ModeName\":\"UPI\",\"ActiveStatus\":\"A\"}]}]}]}");
        // Each row holds a detail id, a UPI id and a mode name. The test later taps the second
        // row, so U2 and cafe@paytm are the values it expects.
        String[][] apps = {{"U1", "cafe@ybl", "PhonePe"}, {"U2", "cafe@paytm", "Paytm"}};
        for (String[] a : apps) {
            // Each put under the same key adds another record, so two UPI apps are served; the
            // await below depends on that count.
            app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"ActiveStatus\":\"A\",\"UPIDetailId\":\"" + a[0] + "\",\"UPIId\":\"" + a[1]
                    + "\",\"ModeName\":\"" + a[2] + "\",\"UPIIcon\":\"" + app.backend.url() + "/icons/" + a[2] + ".png\"}");
        }
        DineInMaster dineIn = app.launch(DineInMaster.class, new Intent());
        // The tables and the UPI apps arrive separately, so the test waits for both; tapping early
        // could open a popup with no apps in it.
        app.await("the tables and the UPI apps", () -> dineIn.rvDineIn.getAdapter() != null && dineIn.paymentList.size() == 2);
        layOut(dineIn.rvDineIn);
        // The first table's pay panel opens the bill of its open order SO-3-21.
        dineIn.rvDineIn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutPaid).performClick();
        // Polls until the screen reports paymentType 1, which the test takes as the counter's
        // payment modes having loaded.
        app.await("the counter's payment modes", () -> dineIn.paymentType == 1);
        // scrollToPosition only takes effect on the next layout, hence the layOut call right after
        // it.
        dineIn.rvTables.scrollToPosition(1); // the tiles run sideways, the UPI tile after Cash
        layOut(dineIn.rvTables);
        View upiTile = dineIn.rvTables.findViewHolderForAdapterPosition(1).itemView;
        // Confirms that position 1 really is the UPI tile before clicking it, so a reordered mode
        // list fails here and not in a later step.
        assertEquals("UPI", ((TextView) upiTile.findViewById(R.id.optionName)).getText().toString());
        upiTile.findViewById(R.id.item_layout).performClick();
        layOut(dineIn.rvTables);
        // Tapping the UPI tile sets paymentMode to "Y", the value the rest of the test relies on.
        assertEquals("Y", dineIn.paymentMode);

        // The UPI apps popup is owned by the payment-mode adapter, which exposes both its list
        // (transactionList) and its popup.
        PaymentModeAdapter modes = (PaymentModeAdapter) dineIn.rvTables.getAdapter();
        RecyclerView upiApps = modes.transactionList;
        // Two items, one per seeded UPI record.
        assertEquals(2, upiApps.getAdapter().getItemCount());
        upiApps.scrollToPosition(1); // a sideways list too
        layOut(upiApps);
        // Position 1 is the second app, Paytm, after the scroll and layout above have bound it.
        upiApps.findViewHolderForAdapterPosition(1).itemView.performClick();
        // the popup closes and the screen holds the tapped app: its UPI id (the payee of the QR the pay button
        // shows), its detail id, and the UPI selection the pay button checks
        assertFalse(modes.popup.isShowing());
        assertEquals("cafe@paytm", dineIn.upiPayeeAddress);
        assertEquals("U2", dineIn.transactionRef);
        assertEquals("Y", dineIn.upiStatus);

        // the pay button shows the amount due and its QR
        dineIn.layoutCard.performClick();
        // The pay button opens the UPI dialog only when the UPI selection set above is in place.
        assertTrue(dineIn.upiDialog.isShowing());
        // The dialog's amount must equal the bill's amount due exactly as text, formatting
        // included.
        assertEquals(dineIn.tvAmountDue.getText().toString(), ((TextView) dineIn.upiDialog.findViewById(R.id.tv_upi_amount)).getText().toString());
        // A non-null drawable shows the QR image was built and set before the dialog was shown.
        assertNotNull(((ImageView) dineIn.upiDialog.findViewById(R.id.ivQrCode)).getDrawable());
    }

    /** A table's running order, opened from its table, comes back into the booking page's cart; one more unit is added and the order is booked again under its own id. */
    @Test
    public void runningOrderIsBroughtBackToAddItems() throws Exception {
        AppHarness.signIn();
        app.backend.put("DiningType", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"DineInTypeName\":\"AC Hall\"}");
        // SalesId equals OrderId here, so either field leads back to the same booking.
        String order = "{\"OrderId\":\"SO-3-21\",\"SalesId\":\"SO-3-21\",\"PaymentStatus\":\"P\",\"NetAmount\":118.0,\"OrderDtlDetails\":[],\"ExtraChargeDetails\":[],"
                + "\"SalesTableLinkDetails\":[{\"TableId\":\"TB-9\",\"TableName\":\"T1\",\"WaiterName\":\"Ravi\"}]}";
        app.backend.put("DiningTable", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"TableId\":\"TB-9\",\"TableName\":\"T1\",\"ChairCount\":2,"
                + "\"ChairLevelSer\":\"N\",\"TableLevelSerDetails\":[{\"TableId\":\"TB-9\",\"OrderDetails\":[" + order + "]}]}");
        // The stored booking the page reloads: one line of P1 with quantity 2, under UniqueId
        // SO-3-21. It is record 0 of "booking".
        app.backend.put("booking", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"UniqueId\":\"SO-3-21\",\"OrderStatus\":\"O\",\"WaiterId\":\"21\","
                + "\"OrderDtlDetails\":[{\"ProdId\":\"P1\",\"OrderQty\":2.0,\"InwardDtlId\":\"IW1\",\"SinglePc\":\"N\"}],\"SalesTableLinkDetails\":[{\"TableId\":\"TB-9\"}]}");
        // The product card for P1 matches the booking line's InwardDtlId IW1, so the reloaded line
        // and the scanned product are treated as the same item.
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        DineInMaster dineIn = app.launch(DineInMaster.class, new Intent());
        app.await("the tables", () -> dineIn.rvDineIn.getAdapter() != null);
        layOut(dineIn.rvDineIn);
        // The action panel, not the pay panel, opens the running order in the booking page.
        dineIn.rvDineIn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutAction).performClick();
        MainBookingPageNew page = app.next(dineIn, MainBookingPageNew.class);
        // One cart entry, because the booking holds a single line.
        app.await("the running order's lines", () -> page.currentCart().size() == 1);
        // The cart maps each line to its quantity; 2 comes from OrderQty 2.0.
        assertEquals(Integer.valueOf(2), page.currentCart().values().iterator().next());
        page.scanEditText.setText("Rice");
        // Scanning Rice adds to the existing line, 2 → 3, rather than creating a second entry,
        // since the cart still holds one value.
        app.await("the added unit", () -> Integer.valueOf(3).equals(page.currentCart().values().iterator().next()));
        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();
        // Size 2 because the seeded booking stays at index 0 and the new post is appended at index
        // 1.
        app.await("the booking", () -> app.backend.records("booking").size() == 2);
        JsonObject sale = app.backend.records("booking").get(1);
        // The rebooked sale keeps the running order's id rather than getting a new one.
        assertEquals("SO-3-21", sale.get("OrderId").getAsString());
        assertEquals("DineIn", sale.get("OrderType").getAsString());
        JsonObject line = sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals("P1", line.get("ProdId").getAsString());
        // Quantity 3 = the 2 reloaded + 1 scanned.
        assertEquals(3.0, line.get("OrderQty").getAsDouble(), 0.001);
    }

    /** An order on a free table (Samosa x2 at 20, Tea at 12) shows on it open, due 52; one Tea added to the running order makes it 64, settled in cash; then the table is free. */
    @Test
    public void orderedTableIsSettledAndFreed() throws Exception {
        AppHarness.signIn();
        app.backend.put("DiningType", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"DineInTypeName\":\"AC Hall\"}");
        // Empty TableLevelSerDetails means T5 has no order, so it starts free.
        app.backend.put("DiningTable", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"TableId\":\"TB-5\",\"TableName\":\"T5\",\"ChairCount\":2,"
                + "\"ChairLevelSer\":\"N\",\"TableLevelSerDetails\":[]}");
        // A waiter must exist because the table selection opens a waiter list; the await below
        // waits for it.
        app.backend.put("employee", "{\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\",\"UniqueId\":21,\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"K\"}");
        // Tax is 0 here, so the amount due is the plain sum of sell prices.
        for (String[] p : new String[][]{{"P1", "Samosa", "IW1", "20.0"}, {"P2", "Tea", "IW2", "12.0"}}) {
            app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"" + p[1] + "\",\"ProdId\":\"" + p[0] + "\",\"ProductDetail\":[{\"ProdId\":\"" + p[0]
                    + "\",\"ProdName\":\"" + p[1] + "\",\"Size\":1,\"UomName\":\"pc\",\"TaxPercentage\":0.0,\"ProdVariantDetails\":[{\"StockDetails\":[{\"InwardDtlId\":\"" + p[2] + "\",\"SellPrice\":" + p[3] + ",\"MRP\":" + p[3] + "}]}]}]}");
        }
        // Cash is the only mode, so settling needs no mode choice.
        app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Sales\",\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\","
                + "\"ModeDetails\":[{\"ModeId\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}]}]}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        DineInMaster tables = app.launch(DineInMaster.class, new Intent());
        app.await("the tables", () -> tables.rvDineIn.getAdapter() != null && !tables.waiterList.isEmpty());
        layOut(tables.rvDineIn);
        ((CompoundButton) tables.rvDineIn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbTable)).setChecked(true);
        tables.layoutSelection.performClick();
        layOut(tables.dineInRecyclerView);
        // Position 0 is the only waiter, Ravi; choosing him opens the booking page.
        tables.dineInRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        MainBookingPageNew page = app.next(tables, MainBookingPageNew.class);
        // Waits for the page's appAccess request so the expiry check has run before scanning
        // starts.
        app.await("the expiry check", () -> app.backend.requests().contains("GET appAccess"));
        // Samosa is scanned twice, giving quantity 2, plus one Tea.
        DineInMaster ordered = order(page, "Samosa", "Samosa", "Tea");
        // Seeds the payment status under the id the booking just got, so opening the bill finds a
        // matching order.
        app.backend.put("SplitPaymentStatus", "{\"OrderId\":\"" + app.backend.records("booking").get(0).get("UniqueId").getAsString() + "\"}");
        // 2 × 20 + 12 = 52.
        assertEquals("\u20b952.0", openBill(ordered).tvAmountDue.getText().toString());
        // The bill popup is closed before the table's action panel is tapped.
        ordered.paymentPopup.dismiss();
        ordered.rvDineIn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutAction).performClick();
        MainBookingPageNew running = app.next(ordered, MainBookingPageNew.class);
        // Two cart entries: Samosa and Tea.
        app.await("the running order's lines", () -> running.currentCart().size() == 2);
        DineInMaster added = openBill(order(running, "Tea"));
        // 52 + one more Tea at 12 = 64.
        assertEquals("\u20b964.0", added.tvAmountDue.getText().toString());
        assertEquals("T5 - 5", added.tvPhone.getText().toString());
        app.await("the counter's payment modes", () -> added.paymentType == 1);
        added.layoutCard.performClick();
        // Settling leads to a fresh DineInMaster; the table list is read from that new instance.
        DineInMaster settled = app.awaitNext(added, DineInMaster.class);
        app.await("the tables", () -> settled.rvDineIn.getAdapter() != null);
        // The table is free now, so tapping its pay panel opens no popup and the field stays null.
        assertEquals(null, openBill(settled).paymentPopup);
    }

    /** Scans the products into the booking page's bill and proceeds; the dine-in screen it opens on the booking's reply. */
    private DineInMaster order(MainBookingPageNew page, String... products) throws Exception {
        // Products are scanned one at a time, each waiting for the last to land, so repeated names
        // add to their line.
        for (String product : products) {
            page.scanEditText.setText(product);
            // The scan field is cleared once the page has taken the product; that is the signal to
            // scan the next one.
            app.await("the scanned product", () -> page.scanEditText.getText().length() == 0);
        }
        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();
        // Proceeding books the order, and the page then starts the dine-in screen; the helper
        // returns that new instance, not the old one.
        DineInMaster dineIn = app.awaitNext(page, DineInMaster.class);
        app.await("the tables", () -> dineIn.rvDineIn.getAdapter() != null);
        return dineIn;
    }

    /** Taps the first table's pay panel, which opens its bill where it has an open order. */
    private static DineInMaster openBill(DineInMaster dineIn) {
        // Does not wait for the popup; callers read the bill fields, or await payment modes, after
        // it returns.
        layOut(dineIn.rvDineIn);
        dineIn.rvDineIn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutPaid).performClick();
        return dineIn;
    }

    /** Table master: a chair-level table's edit opens with its name, chair count and chair-level service; the new name and count are sent for that table, still chair-level, and listed. */
    @Test
    public void tableIsEditedAndListed() throws Exception {
        AppHarness.signIn();
        // A chair-level table ("Y") with 4 chairs in type 11; it is the only diningTable record.
        app.backend.put("diningTable", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"TableId\":\"TB-9\",\"TableName\":\"T1\",\"ChairCount\":4,\"ChairLevelSer\":\"Y\",\"DineInType\":11,\"DineInTypeName\":\"AC Hall\",\"ActiveStatus\":\"A\"}");
        // The config entry names dine-in type 11 so the edit screen can show that type.
        app.backend.put("configMaster", "{\"TypeName\":\"Dine In Type\",\"ConfigId\":11,\"ConfigName\":\"AC Hall\",\"ActiveStatus\":\"A\"}");
        DineInMainActivity tables = app.launch(DineInMainActivity.class, new Intent());
        app.await("the tables", () -> tables.tableGrid.getAdapter() != null);
        layOut(tables.tableGrid);
        // The row's edit button opens DineInAdd loaded with that table.
        tables.tableGrid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editButton).performClick();
        DineInAdd edit = app.next(tables, DineInAdd.class);
        assertEquals("T1", edit.tableName.getText().toString());
        assertEquals("4", edit.chairCount1.getText().toString());
        // The "yes" option reflects ChairLevelSer "Y".
        assertTrue(edit.yes.isChecked());
        edit.tableName.setText("T1 Window");
        edit.chairCount1.setText("6");
        edit.save.performClick();
        DineInMainActivity again = app.awaitNext(edit, DineInMainActivity.class);
        JsonObject table = app.backend.records("diningTable").get(0);
        // Still one record, now holding the new values, which shows the save updated TB-9 rather
        // than adding a table.
        assertEquals(1, app.backend.records("diningTable").size());
        assertEquals("T1 Window", table.get("TableName").getAsString());
        // The chair count is sent as text, "6", not as a number.
        assertEquals("6", table.get("ChairCount").getAsString());
        // The dining type is carried over unchanged from the edited table.
        assertEquals(11, table.get("DineInType").getAsInt());
        assertEquals(7, table.get("UpdatedBy").getAsInt());
        assertEquals("Y", table.get("ChairLevelSer").getAsString());
        // Saving reopens the list, read here from the new instance.
        app.await("the table list again", () -> again.tableGrid.getAdapter() != null);
        layOut(again.tableGrid);
        View row = again.tableGrid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("T1 Window", ((TextView) row.findViewById(R.id.tableNameText)).getText().toString());
        assertEquals("6", ((TextView) row.findViewById(R.id.chairCountText)).getText().toString());
    }

    /** Chair-level dine-in: the chair-level tables in chair mode; a chair picked and a waiter searched and chosen open the booking page, whose order is booked for that table's chair by that waiter. */
    @Test
    public void chairIsOrderedWithAWaiter() throws Exception {
        AppHarness.signIn();
        app.backend.put("DiningType", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"DineInTypeName\":\"AC Hall\"}");
        // A chair-level table with two free chairs, CH-1 at position 0 and CH-2 at position 1.
        app.backend.put("DiningTable", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"TableId\":\"TB-10\",\"TableName\":\"T2\",\"ChairCount\":2,"
                + "\"ChairLevelSer\":\"Y\",\"TableLevelSerDetails\":[],\"ChairLevelSerDetails\":[{\"TableId\":\"TB-10\",\"ChairId\":\"CH-1\",\"ChairName\":\"T2 - C1\",\"OrderDetails\":[]},"
                + "{\"TableId\":\"TB-10\",\"ChairId\":\"CH-2\",\"ChairName\":\"T2 - C2\",\"OrderDetails\":[]}]}");
        app.backend.put("employee", "{\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\",\"UniqueId\":21,\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"K\"}");
        // Two waiters, so the name search below has something to filter out.
        app.backend.put("employee", "{\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\",\"UniqueId\":22,\"EmpFirstName\":\"Sita\",\"EmpLastName\":\"M\"}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        DineInMaster dineIn = app.launch(DineInMaster.class, new Intent());
        app.await("the tables", () -> dineIn.rvDineIn.getAdapter() != null && !dineIn.waiterList.isEmpty());
        // The switch shows the chair-level tables in rvTakeaway instead of the table list.
        dineIn.switchTakeaway.setChecked(true);
        layOut(dineIn.rvTakeaway);
        // Each table row holds its own nested chair list, which needs its own layout pass.
        RecyclerView chairs = dineIn.rvTakeaway.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chair_list);
        layOut(chairs);
        // Position 1 is chair CH-2, which the booking must link to.
        chairs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rootLayout).performClick();
        dineIn.layoutSelection.performClick();
        dineIn.etSearch.setText("si"); // the waiter searched by name
        layOut(dineIn.dineInRecyclerView);
        // "si" leaves one of Ravi and Sita; that one is Sita, id 22, asserted on the booking
        // below.
        assertEquals(1, dineIn.dineInRecyclerView.getAdapter().getItemCount());
        dineIn.dineInRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        MainBookingPageNew page = app.next(dineIn, MainBookingPageNew.class);
        app.await("the expiry check", () -> app.backend.requests().contains("GET appAccess"));
        page.scanEditText.setText("Rice");
        // One cart entry once Rice is added.
        app.await("the scanned product", () -> page.currentCart().size() == 1);
        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();
        app.await("the booking", () -> !app.backend.records("booking").isEmpty());
        JsonObject sale = app.backend.records("booking").get(0);
        // The booking carries the chosen waiter's id, 22, as text.
        assertEquals("22", sale.get("WaiterId").getAsString());
        JsonObject link = sale.getAsJsonArray("SalesTableLinkDetails").get(0).getAsJsonObject();
        assertEquals("TB-10", link.get("TableId").getAsString());
        // The link names both the table and the chair that was picked.
        assertEquals("CH-2", link.get("ChairId").getAsString());
    }

    /** Chair-level settle: a chair's unpaid order opens its bill (waiter, table, chair, amount due); the card option with the counter's cash mode settles that order. */
    @Test
    public void chairIsSettled() throws Exception {
        AppHarness.signIn();
        app.backend.put("DiningType", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"DineInTypeName\":\"AC Hall\"}");
        // The chair's open order: 50 + 9 tax = NetAmount 59.
        String order = "{\"OrderId\":\"SO-3-22\",\"PaymentStatus\":\"P\",\"BillAmount\":50.0,\"TaxAmount\":9.0,\"NetAmount\":59.0,\"OrderDtlDetails\":[],\"ExtraChargeDetails\":[],"
                + "\"SalesTableLinkDetails\":[{\"TableId\":\"TB-10\",\"TableName\":\"T2\",\"ChairName\":\"T2 - C1\",\"WaiterName\":\"Ravi\"}]}";
        // One chair, CH-1, carrying the unpaid order above.
        app.backend.put("DiningTable", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"TableId\":\"TB-10\",\"TableName\":\"T2\",\"ChairCount\":1,"
                + "\"ChairLevelSer\":\"Y\",\"TableLevelSerDetails\":[],\"ChairLevelSerDetails\":[{\"TableId\":\"TB-10\",\"ChairId\":\"CH-1\",\"ChairName\":\"T2 - C1\",\"OrderDetails\":[" + order + "]}]}");
        // The same order is seeded as the payment-status record, so the settlement updates record
        // 0.
        app.backend.put("SplitPaymentStatus", order);
        app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Sales\",\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\","
                + "\"ModeDetails\":[{\"ModeId\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}]}]}]}");
        DineInMaster dineIn = app.launch(DineInMaster.class, new Intent());
        app.await("the tables", () -> dineIn.rvDineIn.getAdapter() != null);
        dineIn.switchTakeaway.setChecked(true);
        layOut(dineIn.rvTakeaway);
        RecyclerView chairs = dineIn.rvTakeaway.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chair_list);
        layOut(chairs);
        // A chair's order panel opens the bill for that chair's order.
        chairs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderLayout).performClick();
        assertEquals("Ravi", dineIn.tvCustomerName.getText().toString());
        assertEquals("T2 - 10", dineIn.tvPhone.getText().toString());
        assertEquals("T2 - C1", dineIn.tvHeader.getText().toString());
        // The amount due shows the order's NetAmount, 59.
        assertEquals("\u20b959.0", dineIn.tvAmountDue.getText().toString());
        app.await("the counter's payment modes", () -> dineIn.paymentType == 1);
        dineIn.layoutCard.performClick();
        // Polls until the settlement has marked the record "S".
        app.await("the settlement", () -> "S".equals(app.backend.records("SplitPaymentStatus").get(0).get("PaymentStatus").getAsString()));
        JsonObject paid = app.backend.records("SplitPaymentStatus").get(0);
        // The amount settled equals the NetAmount shown as due.
        assertEquals(59.0, paid.get("Amount").getAsDouble(), 0.001);
        // PaymentType 1 matches the ModeId of the counter's only mode, Cash.
        assertEquals(1, paid.get("PaymentType").getAsInt());
    }

    /**
     * RecyclerView creates and binds view holders only during layout, and Robolectric runs no
     * layout pass by itself; without this call findViewHolderForAdapterPosition returns null.
     */
    private static void layOut(View view) {
        // The width is fixed at 1080 and the height capped at 1920, so a sideways list shows only
        // what fits that width and later items must be scrolled to first.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Lays the view out at its measured height so its children receive positions.
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
