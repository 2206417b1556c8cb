/*
 * Robolectric tests drive the phone sales screen, pre-order screen, phone home, stats dashboard
 * and refer-and-earn screen through their views, then check what the screens show and what reached
 * the backend held by the AppHarness rule. Each test first writes the logged-in ids into shared
 * preferences and puts catalogue, customer or order records into that backend. It then launches an
 * activity, waits on asynchronous loads with app.await, and taps views found by id. Finally it
 * reads the records, requests and bodies the backend kept. On the sales screen, picking a payment
 * mode books the bill's order and submitting books the sale, so a plain sale is the second booking
 * record. RecyclerViews get no layout pass of their own here, so each list is measured and laid
 * out by hand before its view holders are looked up.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHarness;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.ReferAndEarnActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.google.gson.JsonObject;
import com.example.retailapllication.masters.sales_screen_mobile.features.FeaturesMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preference.PreferenceMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct;
import com.example.retailapllication.masters.sales_screen_mobile.tax.TaxPage;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Phone POS of part 2 (JOBS.md). */
@RunWith(RobolectricTestRunner.class)
public class PhoneSalesJobsTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own harness
     * and backend; the backend's put, records, requests and bodies are what the tests seed and
     * check.
     */
    @Rule
    public AppHarness app = new AppHarness();

    /** A sale on the phone sales screen: category, product card twice, cash, save: the backend books it; the completed bill is shared on WhatsApp to a typed number, and Make New Bill starts an empty bill. */
    @Test
    public void saleOfTwoColasIsPaidInCash() throws Exception {
        // seed must run before launch: it writes the company, branch and app ids into preferences
        // and the category, card and cash mode into the backend, which the screen's first loads
        // read.
        seed();

        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        // The Cola card costs 50.00, so two taps of its add button make a bill of 2 × 50 = 100.
        addTwoColas(screen);
        // Picking cash books the bill's order as booking 0; submit then books the sale as booking
        // 1, and the helper waits for that second record.
        payInCashAndSubmit(screen);
        // Index 1 is the sale; index 0 is the order booked when cash was picked.
        JsonObject sale = app.backend.records("booking").get(1);
        // Two Colas at 50 with seed's TaxPercentage 0 and no discount give a net of exactly 100.
        assertEquals(100, sale.get("NetAmount").getAsInt());
        JsonObject line = sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals(100, line.get("ProdId").getAsInt());
        assertEquals(2, line.get("OrderQty").getAsInt());
        // PaymentType 1 is the ModeId of Cash, the only mode seed puts under the Sales flow.
        assertEquals(1, sale.getAsJsonArray("PaymentDetail").get(0).getAsJsonObject().get("PaymentType").getAsInt());

        // The completed page appears only after the sale's response is handled, so the test waits
        // instead of checking at once.
        app.await("the completed page", () -> screen.orderCompletedPage.getVisibility() == View.VISIBLE);
        screen.shareToWhatsApp.performClick();
        // BSDShareBill is the share sheet; the number must be typed into it before send is tapped.
        assertTrue(screen.BSDShareBill.isShowing());
        screen.shareBillEditText.setText("9876543210");
        screen.send_SMS_SB.performClick();
        // getNextStartedActivity returns the newest intent this activity started and removes it,
        // so it is the WhatsApp intent sent by the tap just before.
        Intent whatsapp = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The typed ten digits go into the URI with 91 in front, and the text is "Order Placed "
        // URL-encoded (space as %20) followed by the sale's UniqueId; the whole URI is the failure
        // message.
        assertTrue(whatsapp.getData().toString(), whatsapp.getData().toString().contains("phone=919876543210&text=Order%20Placed%20" + sale.get("UniqueId").getAsString()));
        // Make New Bill hides the completed page and leaves the selected bill's cart empty, the
        // two checks that follow.
        screen.makeNewBill.performClick();
        assertEquals(View.GONE, screen.orderCompletedPage.getVisibility());
        assertTrue(screen.cartByKey.get(screen.selectedKey).isEmpty());
    }

    /** Cash picked twice before the bill's order is booked: the order is booked once, and the sale settles it. */
    @Test
    public void modePickedTwiceBooksTheOrderOnce() throws Exception {
        seed();
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        addTwoColas(screen);
        // The first cash pick: tapping the payment mode layout opens the mode popup.
        screen.findViewById(R.id.paymentModeLayout).performClick();
        // The popup is read from the application shadow's latest popup window; its mode list has
        // the id selectCustomerList.
        RecyclerView modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.selectCustomerList);
        layout(modes);
        // Position 0 is Cash, the only seeded mode; this pick books the bill's order.
        modes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The helper opens the popup and picks cash a second time, then submits.
        payInCashAndSubmit(screen);
        app.await("the completed page", () -> screen.orderCompletedPage.getVisibility() == View.VISIBLE);
        // Exactly two records: the one order and the sale; had the second pick booked another
        // order there would be three.
        assertEquals(2, app.backend.records("booking").size());
        // The sale's OrderId equals the first record's UniqueId, so the sale settles the order
        // booked by the first pick.
        assertEquals(app.backend.records("booking").get(0).get("UniqueId").getAsString(), app.backend.records("booking").get(1).get("OrderId").getAsString());
    }

    /** An overall discount of 9.50 rupees on a bill of 100: the sale is booked at 90.50, paise kept, with the discount. */
    @Test
    public void overallDiscountLowersTheSale() throws Exception {
        seed();
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        addTwoColas(screen);
        // ssm_discount opens the overall discount sheet, BSDOveralLDiscount.
        screen.findViewById(R.id.ssm_discount).performClick();
        assertTrue(screen.BSDOveralLDiscount.isShowing());
        // Typing the amount updates the sheet's total at once: 100 − 9.50 = 90.50.
        screen.discount_disc.setText("9.50");
        // The sheet's total is written as the rupee sign, a space and two decimals.
        assertEquals("\u20b9 90.50", screen.totalAmount_with_disc.getText().toString());
        // Saving the sheet puts the discount on the bill before cash is picked, so the order and
        // the sale carry it.
        screen.saveDiscountLayout.performClick();
        payInCashAndSubmit(screen);
        JsonObject sale = app.backend.records("booking").get(1);
        // A delta of 0 demands 90.5 exactly: the paise are not rounded away.
        assertEquals(90.5, sale.get("NetAmount").getAsDouble(), 0);
        // The cash payment covers the discounted net, 90.50, not the 100 before discount.
        assertEquals(90.5, sale.getAsJsonArray("PaymentDetail").get(0).getAsJsonObject().get("Amount").getAsDouble(), 0);
        // OverallDiscSales carries the discount in rupees, 9.50.
        assertEquals(9.5, sale.get("OverallDiscSales").getAsDouble(), 0);
    }

    /** An overall discount on one Cola (50): 20 switched to percent shows 40.00; 60 percent (above the total's 50) shows 20.00 and the sale is booked at 20 with a discount of 30. */
    @Test
    public void percentOverallDiscountLowersTheSale() throws Exception {
        seed();
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        RecyclerView cards = screen.findViewById(R.id.productRecyclerviewSM2);
        // The wait covers both the one product card and the cash modes, which the later payment
        // popup needs.
        app.await("the product cards", () -> cards.getAdapter().getItemCount() == 1 && !screen.getCashModes().isEmpty());
        layout(cards);
        // A single tap puts one Cola on the bill, so the total is 50.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton).performClick();
        screen.findViewById(R.id.ssm_discount).performClick();
        // The amount is typed before the type is switched, so the total shown next is recomputed
        // for the switch.
        screen.discount_disc.setText("20");
        screen.discountSpinner_disc.setSelection(1); // %
        // Idling the main looper for a second lets the spinner's selection callback and the
        // total's count-up run before the text is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // As a percent, 20 of 50 is 10, and 50 − 10 = 40.00.
        assertEquals("\u20b9 40.00", screen.totalAmount_with_disc.getText().toString());
        // 60 is larger than the bill's 50, but as a percent it is taken: 60% of 50 is 30.
        screen.discount_disc.setText("60");
        // 50 − 30 = 20.00 is shown.
        assertEquals("\u20b9 20.00", screen.totalAmount_with_disc.getText().toString());
        screen.saveDiscountLayout.performClick();
        payInCashAndSubmit(screen);
        JsonObject sale = app.backend.records("booking").get(1);
        // The sale is booked at the shown 20.
        assertEquals(20, sale.get("NetAmount").getAsDouble(), 0);
        // OverallDiscSales holds the rupee discount of 30, not the typed 60 percent.
        assertEquals(30, sale.get("OverallDiscSales").getAsDouble(), 0);
    }

    /** A split payment: 40.50 of the 100 less 9.50 in cash books the sale with that part paid (paise kept); the next 50 goes on as the split's status. */
    @Test
    public void splitPaymentPaysThePartsInTurn() throws Exception {
        // The helper adds two Colas, saves a 9.50 discount and pays a first split part of 40.50 in
        // cash.
        SalesScreenMobile screen = firstSplitPartPaid(true, "40.50");
        // Only one record: the first split part books the sale itself, with no separate order
        // booking before it.
        app.await("the first part", () -> app.backend.records("booking").size() == 1);
        JsonObject sale = app.backend.records("booking").get(0);
        // Net 90.5 = 100 − 9.5, paise kept.
        assertEquals(90.5, sale.get("NetAmount").getAsDouble(), 0);
        assertEquals(9.5, sale.get("OverallDiscSales").getAsDouble(), 0);
        // The payment carries only the part paid, 40.50, which leaves 90.50 − 40.50 = 50.
        assertEquals(40.5, sale.getAsJsonArray("PaymentDetail").get(0).getAsJsonObject().get("Amount").getAsDouble(), 0);
        // splitEnabledFlag becomes "Y" once the part is booked; the next part needs that state.
        app.await("the part booked", () -> "Y".equals(screen.splitEnabledFlag));

        // A split status record tied to the sale's UniqueId is put; the test keeps the object put
        // returned and waits for it to gain an Amount.
        JsonObject split = app.backend.put("SplitPaymentStatus", "{\"OrderId\":\"" + sale.get("UniqueId").getAsString() + "\"}");
        // addicon adds a new row to the split dialog.
        screen.addicon.performClick();
        // The 50 paid here is the whole balance left after 40.50.
        payPartInCash(screen, "50");
        app.await("the second part", () -> split.has("Amount"));
        // The part's amount is stored as the typed text "50".
        assertEquals("50", split.get("Amount").getAsString());
        // Still one booking: the second part goes to the split status, not to a new sale.
        assertEquals(1, app.backend.records("booking").size());
    }

    /** A split payment of a bill with paise: 40.50, then 50, of the 100 less 9.50 pay it in full (90.50), and the split closes. */
    @Test
    public void splitPaymentOfABillWithPaiseClosesOncePaid() throws Exception {
        SalesScreenMobile screen = firstSplitPartPaid(true, "40.50");
        app.await("the part booked", () -> "Y".equals(screen.splitEnabledFlag));
        // After the first part the split dialog stays open for the remaining 50.
        assertTrue(screen.dialog.isShowing());

        JsonObject split = app.backend.put("SplitPaymentStatus", "{\"OrderId\":\"" + app.backend.records("booking").get(0).get("UniqueId").getAsString() + "\"}");
        screen.addicon.performClick();
        payPartInCash(screen, "50");
        app.await("the second part", () -> split.has("Amount"));
        // Once 40.50 + 50 = 90.50 is paid, the split dialog closes by itself.
        app.await("the split closed", () -> !screen.dialog.isShowing());
    }

    /** On a device that writes a decimal comma (German): the first split part of the 100 less 9.50 books the sale with its bill amount and discount. */
    @Test
    public void splitPaymentIsBookedInADecimalCommaLocale() throws Exception {
        // The default locale is kept so that the finally block can restore it for the tests that
        // run later in the same JVM.
        java.util.Locale locale = java.util.Locale.getDefault();
        // The German locale writes decimals with a comma, so amounts the screen formats come out
        // as 90,50 rather than 90.50.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            // The typed part still uses a point; the check is that the booking is made with the
            // right amounts despite the comma locale.
            firstSplitPartPaid(true, "40.50");
            app.await("the first part", () -> app.backend.records("booking").size() == 1);
            JsonObject sale = app.backend.records("booking").get(0);
            // BillAmount is the amount before discount: two Colas, 100.
            assertEquals(100, sale.get("BillAmount").getAsDouble(), 0);
            assertEquals(9.5, sale.get("OverallDiscSales").getAsDouble(), 0);
        } finally {
            // Restoring here runs even when an assertion fails, so no later test inherits the
            // comma locale.
            java.util.Locale.setDefault(locale);
        }
    }

    /** Two Colas (100), less 9.50 where discounted, the payment popup's split link taken and the first part paid in cash. */
    private SalesScreenMobile firstSplitPartPaid(boolean discounted, String firstPart) throws Exception {
        seed();
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        addTwoColas(screen);
        // The discount is saved before the payment popup opens, so the popup's total and the split
        // see 90.50.
        if (discounted) {
            screen.findViewById(R.id.ssm_discount).performClick();
            screen.discount_disc.setText("9.50");
            screen.saveDiscountLayout.performClick();
        }
        // Opening the payment popup shows its mode rows and, as its last child, the split link.
        screen.findViewById(R.id.paymentModeLayout).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the total's count-up
        // the popup's own split link, its last child (its mode rows, of the same layout, have one each)
        android.view.ViewGroup content = (android.view.ViewGroup) popup.getContentView();
        content.getChildAt(content.getChildCount() - 1).performClick();
        // The first part's amount is typed in the new split row and paid in cash; the helper
        // returns with that part submitted, leaving its booking to be awaited by the caller.
        payPartInCash(screen, firstPart);
        return screen;
    }

    /** Hold: a new bill books the open one's order and starts empty; the phone home's drafts list it (its lines' product, size and unit); picked there, it comes back with its lines, one more unit and a mode picked update its order's lines, and its sale takes it off the drafts. */
    @Test
    public void heldBillIsBookedAndBroughtBack() throws Exception {
        seed();
        // A product record with the same ProdId 100, a size of 500 and the unit ml is what lets
        // the drafts row read "Cola ( 500ml )".
        app.backend.put("product", "{\"ProdId\":100,\"ProdName\":\"Cola\",\"Size\":500,\"UomName\":\"ml\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        addTwoColas(screen);
        // addBillButton starts a new bill, holding the open one by booking its order.
        screen.findViewById(R.id.addBillButton).performClick();
        // One record: the held order, with no sale.
        app.await("the held order", () -> app.backend.records("booking").size() == 1);
        JsonObject held = app.backend.records("booking").get(0);
        JsonObject line = held.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals(100, line.get("ProdId").getAsInt());
        assertEquals(2, line.get("OrderQty").getAsInt());
        // The newly selected bill starts empty.
        assertTrue(screen.cartByKey.get(screen.selectedKey).isEmpty());

        // The held order's UniqueId is kept to check that the later sale settles this order.
        String id = held.get("UniqueId").getAsString();
        // The phone home is a separate activity; its drafts list reads the held order from the
        // backend.
        DashboardScreenMobile home = app.launch(DashboardScreenMobile.class, new Intent());
        // The drafts header counts the held orders: one.
        app.await("the drafts", () -> "Drafts (1)".equals(home.getDrafts_TV().getText().toString()));
        layout(home.getDraftsRecyclerview());
        View draft = home.getDraftsRecyclerview().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cola ( 500ml )", ((TextView) draft.findViewById(R.id.products)).getText().toString());
        // editdraftlayout on the draft row reopens it on the sales screen.
        draft.findViewById(R.id.editdraftlayout).performClick();
        // app.next takes the SalesScreenMobile the home started from that tap.
        SalesScreenMobile back = app.next(home, SalesScreenMobile.class);
        // The recalled bill's lines come back asynchronously, so the test waits until its cart is
        // there and not empty.
        app.await("the held lines", () -> back.cartByKey.get(back.selectedKey) != null && !back.cartByKey.get(back.selectedKey).isEmpty());
        // The cart maps a pair of product and a string to the quantity, one entry per bill line.
        java.util.Map<kotlin.Pair<com.example.retailapllication.bean.new_api.ProductNewCardRes, String>, Integer> cart = back.cartByKey.get(back.selectedKey);
        // One line, Cola, with the held quantity 2.
        assertEquals(1, cart.size());
        assertEquals("Cola", cart.keySet().iterator().next().getFirst().getProdName());
        assertEquals(2, (int) cart.values().iterator().next());

        RecyclerView cards = back.findViewById(R.id.productRecyclerviewSM2);
        // The new screen loads its own cards, so the wait is repeated here.
        app.await("the product cards", () -> cards.getAdapter().getItemCount() == 1);
        layout(cards);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton).performClick(); // one more Cola
        // The held order already exists, so picking cash books no new order: the sale is booking 1
        // and the helper's default count of 2 holds.
        payInCashAndSubmit(back);
        // The sale settles the held order, by its UniqueId.
        assertEquals(id, app.backend.records("booking").get(1).get("OrderId").getAsString());
        // the held order, updated as the mode was picked
        app.await("the held order's lines updated", () -> held.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject().get("OrderQty").getAsInt() == 3);
        // A fresh home is launched to reload the drafts after the sale.
        DashboardScreenMobile after = app.launch(DashboardScreenMobile.class, new Intent());
        // With no held order left the whole drafts block is hidden.
        app.await("no drafts", () -> after.drafts_LL.getVisibility() == View.GONE);
    }

    /** A customer picked by name in the customer sheet goes on the bill: shown in the header and sold to. */
    @Test
    public void customerPickedForTheBillIsSoldTo() throws Exception {
        // The helper adds two Colas and picks the seeded customer by name in the customer sheet.
        SalesScreenMobile screen = twoColasForAsha();
        // The picked customer's name replaces the header text.
        assertEquals("Asha", screen.headerText.getText().toString());

        payInCashAndSubmit(screen);
        // CustSuppId is the picked customer's CustId, "55".
        assertEquals("55", app.backend.records("booking").get(1).get("CustSuppId").getAsString());
    }

    /** The bill's customer edited from the customer sheet: the name and GSTIN typed there are sent with the customer's ids. */
    @Test
    public void billCustomerIsEdited() throws Exception {
        seed();
        // The customer record carries an AddId as well as a CustId; both must come back in the
        // edit.
        app.backend.put("customer", "{\"CustId\":\"55\",\"AddId\":\"9\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        // The customer sheet searches a list loaded on launch, so the test waits for it.
        app.await("the customers", () -> !screen.getAllCustomers().isEmpty());
        // ssm_add_customer opens the customer sheet.
        screen.findViewById(R.id.ssm_add_customer).performClick();
        // Typing the name filters the searched list to the match.
        screen.search_cus_name_phone.setText("Asha");
        layout(screen.searchedCusRecyclerView);
        // Position 0 is the match; the tap picks it for the bill.
        screen.searchedCusRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // editNew_customer opens the edit form filled from the picked customer.
        screen.editNew_customer.performClick();
        // The phone number comes from the customer record, not typed.
        assertEquals("9876543210", screen.phoneNumber_AC.getText().toString());
        screen.customerName_AC.setText("Asha K");
        screen.customerGST_AC.setText("29ABCDE1234F1Z5");
        screen.saveCustomerDetails.performClick();
        // The edit is sent as a POST to customer; the test waits until the backend has that
        // request.
        app.await("the edit", () -> app.backend.requests().contains("POST customer"));
        // The first POST body is parsed with Gson to read the fields sent.
        JsonObject sent = com.google.gson.JsonParser.parseString(app.backend.bodies("POST customer").get(0)).getAsJsonObject();
        // CustId and AddId come from the picked customer, while the name and GSTIN come from what
        // was typed.
        assertEquals("55", sent.get("CustId").getAsString());
        assertEquals("9", sent.get("AddId").getAsString());
        assertEquals("Asha K", sent.get("CustName").getAsString());
        assertEquals("29ABCDE1234F1Z5", sent.get("CustGSTIN").getAsString());
    }

    /** The stats dashboard: the sales report's orders and amount, the customers, pending and delivered pre-orders, low stock, each under its caption. */
    @Test
    public void dashboardShowsTheStats() throws Exception {
        login();
        // Every record below needs the same company, branch and app ids as login, so they are kept
        // in one prefix.
        String ids = "\"CompId\":3,\"BranchId\":4,\"AppId\":2,";
        // The sales report gives 12 orders and 1500.0 in sales, with two chart rows of 600.0 and
        // 900.0.
        app.backend.put("DashBoardReport", "{" + ids + "\"OverAllOrderCount\":12,\"OverAllSalesAmt\":1500.0,"
                + "\"ChartDtl\":[{\"SalesDate\":\"2026-12-13\",\"OverAllSalesAmt\":600.0},{\"SalesDate\":\"2026-12-14\",\"OverAllSalesAmt\":900.0}]}");
        // Two customers make the Customers figure "2".
        app.backend.put("customer", "{" + ids + "\"CustId\":\"55\",\"CustName\":\"Asha\"}");
        app.backend.put("customer", "{" + ids + "\"CustId\":\"56\",\"CustName\":\"Ravi\"}");
        // One pre-order pending (P) and one delivered (D): each figure is "1".
        app.backend.put("PreOrder", "{" + ids + "\"DeliveryStatus\":\"P\"}");
        app.backend.put("PreOrder", "{" + ids + "\"DeliveryStatus\":\"D\"}");
        // One card with an overall quantity of 2.0 makes the Low Stock figure "1".
        app.backend.put("productCardList", "{" + ids + "\"ProdId\":100,\"ProdName\":\"Cola\",\"OverAllQty\":2.0,"
                + "\"ProductDetail\":[{\"ProdId\":100,\"StockAvailable\":\"Y\",\"ProdVariantDetails\":[{\"ProdId\":100,\"StockDetails\":[{\"InwardDtlId\":7}]}]}]}");
        DashBoard board = app.launch(DashBoard.class, new Intent());
        // The figures come from separate requests, so the wait covers all of them before any is
        // checked.
        app.await("the stats", () -> "12".equals(board.totalOrdersText.getText().toString()) && "2".equals(board.refundText.getText().toString())
                && "1".equals(board.averageText.getText().toString()) && "1".equals(board.completedText.getText().toString()) && "1".equals(board.netText.getText().toString()));
        assertEquals("12", board.totalOrdersText.getText().toString());
        // The amount is the rupee sign followed by the double's own text, 1500.0, with no space
        // and one decimal.
        assertEquals("\u20b91500.0", board.totalAmountText.getText().toString());
        // The bar chart gets one entry per chart row: two.
        assertEquals(2, board.barChart.getData().getEntryCount());
        assertEquals("2", board.refundText.getText().toString());
        assertEquals("1", board.averageText.getText().toString());
        assertEquals("1", board.completedText.getText().toString());
        assertEquals("1", board.netText.getText().toString());
        // figures and captions are paired by index.
        TextView[] figures = {board.totalOrdersText, board.totalAmountText, board.refundText, board.averageText, board.completedText, board.netText};
        String[] captions = {"Orders", "Sales", "Customers", "Pending Pre Orders", "Delivered Pre Orders", "Low Stock"};
        for (int i = 0; i < figures.length; i++) {
            // Each figure's caption is the sibling right before it in the same parent.
            android.view.ViewGroup row = (android.view.ViewGroup) figures[i].getParent();
            // Each figure's caption is checked by its text.
            assertEquals(captions[i], ((TextView) row.getChildAt(row.indexOfChild(figures[i]) - 1)).getText().toString());
        }
    }

    /** A sales report without chart details (nothing sold by date yet): the dashboard still shows its orders and amount, and an empty pie. */
    @Test
    public void dashboardShowsAReportWithoutChartDetails() throws Exception {
        login();
        // The report has no ChartDtl at all.
        app.backend.put("DashBoardReport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OverAllOrderCount\":12,\"OverAllSalesAmt\":1500.0}");
        DashBoard board = app.launch(DashBoard.class, new Intent());
        // The wait needs both the total and pie data, so a report with no chart rows must still
        // set the pie's data.
        app.await("the totals and the pie", () -> "12".equals(board.totalOrdersText.getText().toString()) && board.pieChart.getData() != null);
        assertEquals("12", board.totalOrdersText.getText().toString());
        assertEquals("\u20b91500.0", board.totalAmountText.getText().toString());
        // The pie is set but has no entries.
        assertEquals(0, board.pieChart.getData().getEntryCount());
    }

    /** The phone home: its header names the signed-in branch (of the user's branches), its drafts list the bill held on a tablet of the branch; its tiles open their screens, Create New Bill the sales screen. */
    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        // signIn comes from the harness; it stands in place of login here.
        AppHarness.signIn();
        // Another branch of the same user is put first, so the header showing Main proves it is
        // not just the first branch returned.
        app.backend.put("Branch", "{\"BrId\":6,\"BrName\":\"East\",\"UserId\":7,\"AppId\":2,\"CompId\":3}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"UserId\":7,\"AppId\":2,\"CompId\":3}");
        // A held (H) order with payment pending (P) on the branch is the one draft the home lists.
        app.backend.put("Booking", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderStatus\":\"H\",\"PaymentStatus\":\"P\"}");
        DashboardScreenMobile home = app.launch(DashboardScreenMobile.class, new Intent());
        // The wait needs the Branch request made and the header filled, since the name arrives
        // with that response.
        app.await("the branch name", () -> app.backend.requests().contains("GET Branch") && !home.headerTitle.getText().toString().isEmpty());
        assertEquals("Main", home.headerTitle.getText().toString());
        app.await("the drafts", () -> "Drafts (1)".equals(home.getDrafts_TV().getText().toString()));
        RecyclerView tiles = home.findViewById(R.id.utilitiesRecyclerview);
        // Only laid-out children exist in the tile list; tile() looks among them.
        layout(tiles);
        // names and screens are paired by index: each tile name with the activity its tap must
        // start.
        String[] names = {"Pre Order", "Customers", "Stock", "Reports", "Ledger", "Employee", "Tax", "Preference", "Dashboard", "Features"};
        Class<?>[] screens = {Preordermobilescreen.class, CustomerMasterMainMobScreen.class, AddOrEditQunatityAddPage.class, ReportsMainMobScreenAct.class,
                LedgerMainActivityMobScreen.class, EmployeeMaster.class, TaxPage.class, PreferenceMainActivity.class, DashBoard.class, FeaturesMainActivity.class};
        for (int i = 0; i < names.length; i++) {
            View tile = tile(tiles, names[i]);
            // Clicking a tile starts its screen; getNextStartedActivity then removes that intent,
            // so each loop turn sees only its own tile's.
            tile.performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            // The failure message names the tile whose screen did not match.
            assertEquals(names[i], screens[i].getName(), started.getComponent().getClassName());
        }
        // createNewBill is not a tile; it opens the sales screen.
        home.findViewById(R.id.createNewBill).performClick();
        assertEquals(SalesScreenMobile.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Refer and earn: the referral link is copied, the share sheet sends it to WhatsApp. */
    @Test
    public void referralIsCopiedAndSharedOnWhatsApp() {
        ReferAndEarnActivity refer = app.launch(ReferAndEarnActivity.class, new Intent());
        // The link is written into the message field directly; the copy button copies that text.
        refer.messageText.setText("https://retailhub.example/r/ABC123");
        refer.findViewById(R.id.ll_copy_text_clipboard).performClick();
        ClipboardManager clipboard = (ClipboardManager) refer.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item's text is the full link.
        assertEquals("https://retailhub.example/r/ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // LL_share_referral opens the share sheet BSDShareBill.
        refer.findViewById(R.id.LL_share_referral).performClick();
        assertTrue(refer.BSDShareBill.isShowing());
        refer.BSDShareBill.findViewById(R.id.LL_send_to_friends_on_whatsapp).performClick();
        Intent whatsapp = shadowOf(refer).getNextStartedActivity();
        // The WhatsApp send is a view intent limited to the WhatsApp package.
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
    }

    /** Reprint on the sales screen: the saved bills are listed with their products; printing one needs a printer. */
    @Test
    public void reprintListsSavedBills() throws Exception {
        seed();
        // One saved bill with three products is listed for reprint.
        app.backend.put("reprint", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"ORD9\",\"NetAmount\":100.0,\"TaxDetails\":[],"
                + "\"productDetails\":[{\"ProdName\":\"Cola\"},{\"ProdName\":\"Tea\"},{\"ProdName\":\"Bun\"}]}");
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        // The reprint button opens a dialog whose list fills once the bills arrive.
        screen.findViewById(R.id.reprint).performClick();
        // The screen's reprint adapter is set only after the list is loaded; the test waits on it.
        app.await("the reprint list", () -> screen.getReprintadapter() != null);
        // The bills list is found in the latest dialog under the id this layout gives it.
        RecyclerView bills = ShadowDialog.getLatestDialog().findViewById(R.id.progressBar);
        layout(bills);
        View row = bills.findViewHolderForAdapterPosition(0).itemView;
        // The product text shows the first two names, each with a comma, then dots; the third name
        // is left out.
        assertEquals("Cola, Tea,.....", ((TextView) row.findViewById(R.id.tv_prod_name)).getText().toString());
        row.findViewById(R.id.edit_icon).performClick();
        // Under the test runner no printer is connected, so the print tap only shows this toast.
        assertEquals("please connect printer", ShadowToast.getTextOfLatestToast());
    }

    /** Bill tabs: two Colas on the first bill, a new tab (the first kept as its order) gets one; back on the first tab its two Colas and 100 show again, and its sale books them on its own order. */
    @Test
    public void billTabsKeepTheirOwnBills() throws Exception {
        seed();
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        addTwoColas(screen);
        // The first bill's key is kept to switch back to it and to check it stays selected.
        String first = screen.selectedKey;
        // A new bill tab holds the first one, booking its order as record 0.
        screen.findViewById(R.id.addBillButton).performClick();
        app.await("the first bill's order", () -> app.backend.records("booking").size() == 1);
        RecyclerView cards = screen.findViewById(R.id.productRecyclerviewSM2);
        layout(cards);
        // The new tab gets one Cola; its cart shows 1.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton).performClick();
        assertEquals(1, (int) screen.cartByKey.get(screen.selectedKey).values().iterator().next());
        // The second tab's cart must stay 1 while the first keeps 2.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the second bill's count-up and the tabs' scroll end

        RecyclerView tabs = screen.findViewById(R.id.billAdditionRecyclerView);
        // Scrolling back to the start before layout makes tab 0 one of the laid-out children, so
        // it has a view holder.
        tabs.scrollToPosition(0);
        layout(tabs);
        assertEquals(2, tabs.getAdapter().getItemCount());
        // ll_container is the tab's body; tapping it switches bills.
        tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the total's count-up
        // Switching restores the first key and its two Colas.
        assertEquals(first, screen.selectedKey);
        assertEquals(2, (int) screen.cartByKey.get(first).values().iterator().next());
        // The total text has no space after the sign: 2 × 50 = 100.00.
        assertEquals("\u20b9100.00", screen.totalAmountTextView.getText().toString());
        // Leaving the second bill books its order as record 1; the test waits for it before
        // paying.
        app.await("the second bill's order", () -> app.backend.records("booking").size() == 2);
        // With two orders already booked, the sale is the third record.
        payInCashAndSubmit(screen, 3);
        JsonObject sale = app.backend.records("booking").get(2);
        // The sale settles the first bill's order, record 0, not the second bill's.
        assertEquals(app.backend.records("booking").get(0).get("UniqueId").getAsString(), sale.get("OrderId").getAsString());
        // Net 100 and quantity 2: the sale carries only the first bill's lines.
        assertEquals(100, sale.get("NetAmount").getAsInt());
        assertEquals(2, sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject().get("OrderQty").getAsInt());
        // The second bill's order keeps its own single Cola.
        assertEquals(1, app.backend.records("booking").get(1).getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject().get("OrderQty").getAsInt());
    }

    /** A bill tab closed with "Yes, Keep It": its bill is kept as an order of its own, the first tab (its two Colas) stays open, and the home lists both bills as drafts. */
    @Test
    public void closedBillTabIsKeptAsADraft() throws Exception {
        seed();
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        addTwoColas(screen);
        String first = screen.selectedKey;
        screen.findViewById(R.id.addBillButton).performClick();
        // getBookingSaved maps each bill key to "Yes" once its order is booked; the test waits for
        // the first bill's.
        app.await("the first bill's order", () -> "Yes".equals(screen.getBookingSaved().get(first)));
        RecyclerView cards = screen.findViewById(R.id.productRecyclerviewSM2);
        layout(cards);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton).performClick();
        RecyclerView tabs = screen.findViewById(R.id.billAdditionRecyclerView);
        layout(tabs);
        // iv_icon on tab 1 closes the second tab and opens the keep dialog.
        tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_icon).performClick();
        // LinearSaveBill is the keep choice of that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.LinearSaveBill).performClick();
        // One tab is left, and the first bill is selected with its two Colas.
        assertEquals(1, tabs.getAdapter().getItemCount());
        assertEquals(first, screen.selectedKey);
        assertEquals(2, (int) screen.cartByKey.get(first).values().iterator().next());
        // Keeping the closed bill books its order as record 1 with its one Cola.
        app.await("the closed bill's order", () -> app.backend.records("booking").size() == 2);
        assertEquals(1, app.backend.records("booking").get(1).getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject().get("OrderQty").getAsInt());
        DashboardScreenMobile home = app.launch(DashboardScreenMobile.class, new Intent());
        // Both held orders are listed as drafts on the home.
        app.await("the drafts", () -> "Drafts (2)".equals(home.getDrafts_TV().getText().toString()));
    }

    /** The only bill tab closed (an empty bill): the screen stays open with no bill tab. */
    @Test
    public void lastBillTabIsClosed() throws Exception {
        seed();
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        RecyclerView tabs = screen.findViewById(R.id.billAdditionRecyclerView);
        // A fresh screen starts with one empty bill tab.
        layout(tabs);
        assertEquals(1, tabs.getAdapter().getItemCount());
        // Closing the only tab with an empty bill needs no keep dialog.
        tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_icon).performClick();
        assertEquals(0, tabs.getAdapter().getItemCount());
        // With no tab left there is no selected bill key.
        assertEquals(null, screen.selectedKey);
    }

    /** A bill line's plus, minus and remove: the quantity and the total follow; a Cola added again is sold alone at 50. */
    @Test
    public void billLineIsChangedAndRemoved() throws Exception {
        seed();
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        addTwoColas(screen);
        RecyclerView bill = screen.productAddRecyclerView;
        layout(bill);
        // The line's plus raises Cola to 3: 3 × 50 = 150.00.
        bill.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_fastCLL_Linerlay).performClick();
        // The looper is idled so the total's count-up ends before the text is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("\u20b9150.00", screen.totalAmountTextView.getText().toString());
        // The list is laid out again after each change so the next holder lookup sees the rebound
        // row.
        layout(bill);
        // The minus takes it back to 2: 100.00.
        bill.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.minufLinerLay).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("\u20b9100.00", screen.totalAmountTextView.getText().toString());
        layout(bill);
        assertEquals("2", ((TextView) bill.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quantityTV)).getText().toString());
        // removeLinerLay removes the whole line, leaving the cart empty and the total 0.00.
        bill.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.removeLinerLay).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(screen.cartByKey.get(screen.selectedKey).isEmpty());
        assertEquals("\u20b90.00", screen.totalAmountTextView.getText().toString());

        RecyclerView cards = screen.findViewById(R.id.productRecyclerviewSM2);
        layout(cards);
        // One tap on the card after removal starts a fresh line of one.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton).performClick();
        payInCashAndSubmit(screen);
        JsonObject sale = app.backend.records("booking").get(1);
        // The sale carries the new line alone: 1 × 50 = 50.
        assertEquals(50, sale.get("NetAmount").getAsInt());
        assertEquals(1, sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject().get("OrderQty").getAsInt());
    }

    /** A pre-order: customer, tomorrow, 00:00 picked (earlier than now, on a later day), Cola then Tea found by the product search (both stay on the order), cash: the backend receives the order. */
    @Test
    public void preOrderIsPlacedWithASearchedProduct() throws Exception {
        seed();
        // A Tea card at 20.00 is added beside seed's Cola, so the search can find either.
        app.backend.put("productCardList", "{\"ProdId\":101,\"ProdName\":\"Tea\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProductDetail\":[{\"ProdId\":101,\"ProdName\":\"Tea\","
                + "\"ProdVariantDetails\":[{\"ProdId\":101,\"StockDetails\":[{\"InwardDtlId\":8,\"SellPrice\":20.0}]}]}]}");
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        // productList holds both cards once loaded; the payment modes are needed for the mode
        // popup.
        app.await("the products and payment modes", () -> pre.productList.size() == 2 && !pre.paymentModeList.isEmpty());
        // The customer is typed by name into the customer field.
        pre.getSelectcustomerSpinner().setText("Asha");
        // Tomorrow is taken from the clock, so the 00:00 picked next is earlier than now but on a
        // later day.
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DATE, 1);
        // Day-month-year with zero padding; Calendar.MONTH counts from zero, hence the + 1.
        String day = String.format("%02d-%02d-%04d", tomorrow.get(java.util.Calendar.DATE), tomorrow.get(java.util.Calendar.MONTH) + 1, tomorrow.get(java.util.Calendar.YEAR));
        pre.getBookingdate().setText(day);
        // Tapping the time field opens a time picker dialog.
        pre.getBookingtime().performClick();
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets hour 0, minute 0 before the positive button confirms it.
        time.updateTime(0, 0);
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The time is written as two-digit hour and minute.
        assertEquals("00:00", pre.getBookingtime().getText().toString());
        pre.searchProductname.setText("col");
        // Idling runs the work the search text posts, which adds the found product to the order.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Searching again adds Tea without replacing Cola.
        pre.searchProductname.setText("tea");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Both searched products stay as lines of the order.
        assertEquals(2, pre.getPreorderbookingadapter().getItemCount());
        pre.getPaymentmodeparentS2().performClick();
        // The pre-order's mode popup has its list under the id recycler.
        RecyclerView modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        layout(modes);
        // Position 0 is Cash.
        modes.findViewHolderForAdapterPosition(0).itemView.performClick();
        pre.findViewById(R.id.pre_submit_text).performClick();
        app.await("the pre-order", () -> app.backend.records("PreOrder").size() == 1);
        JsonObject order = app.backend.records("PreOrder").get(0);
        // The order carries the typed day and the picked time as they are.
        assertEquals(day, order.get("DeliveryDate").getAsString());
        assertEquals("00:00", order.get("DeliveryTime").getAsString());
        // PaymentType 1 is Cash's ModeId.
        assertEquals(1, order.get("PaymentType").getAsInt());
        assertEquals(2, order.getAsJsonArray("OrderDtlDetails").size());
        JsonObject line = order.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals(100, line.get("ProdId").getAsInt());
        // OrderRate is the Cola card's sell price, 50.
        assertEquals(50, line.get("OrderRate").getAsInt());
        assertEquals(101, order.getAsJsonArray("OrderDtlDetails").get(1).getAsJsonObject().get("ProdId").getAsInt());
    }

    /** A pre-order's advance of 20 paid by UPI: UPI picked in the modes, then the shop's UPI id under it; the order carries the advance with that id and its account details. */
    @Test
    public void preOrderAdvanceIsPaidByUpi() throws Exception {
        seed();
        // UPI, ModeId 2, is added to seed's mode list inside the stored record before launch, so
        // the screen loads Cash and UPI.
        app.backend.records("PaymentOptions").get(0).getAsJsonArray("PaymentDetails").get(0).getAsJsonObject().getAsJsonArray("OptionDetails").get(0).getAsJsonObject()
                .getAsJsonArray("ModeDetails").add(com.google.gson.JsonParser.parseString("{\"ModeId\":2,\"ModeName\":\"UPI\",\"ActiveStatus\":\"A\"}"));
        // The branch's UPI id record is what the UPI mode lists under it.
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"UPIDetailId\":\"U1\",\"UPIId\":\"shop@okbank\",\"ModeName\":\"GPay\",\"DetailType\":\"U\",\"ActiveStatus\":\"A\"}");
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        // The wait needs the product, both modes and the UPI ids, since the nested list reads
        // them.
        app.await("the products, modes and UPI ids", () -> pre.productList.size() == 1 && pre.paymentModeList.size() == 2 && !pre.getTransactionList().isEmpty());
        pre.getSelectcustomerSpinner().setText("Asha");
        pre.getBookingdate().setText("20-12-2026");
        pre.getBookingtime().setText("10:30");
        pre.searchProductname.setText("col");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The advance of 20 is what the payment detail must carry.
        pre.getBookingandvanceamt().setText("20");
        pre.getPaymentmodeparentS2().performClick();
        RecyclerView modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        layout(modes);
        // Position 1 is UPI, after Cash.
        View upi = modes.findViewHolderForAdapterPosition(1).itemView;
        upi.performClick();
        // Tapping UPI shows its UPI ids in a nested list inside the same row.
        RecyclerView upiIds = upi.findViewById(R.id.nestedList);
        layout(upiIds);
        // Picking the first UPI id sets the account the advance is paid to.
        upiIds.findViewHolderForAdapterPosition(0).itemView.performClick();
        pre.findViewById(R.id.pre_submit_text).performClick();
        app.await("the pre-order", () -> app.backend.records("PreOrder").size() == 1);
        assertPaidByUpi(app.backend.records("PreOrder").get(0));
    }

    /** A pending pre-order opened from the pending tab for editing takes its own delivery address (not the one on the form before); its Cola's quantity raised to 3, saved in cash, the update carries the address and the line's quantity and amount. */
    @Test
    public void editedPreOrderKeepsItsAddress() throws Exception {
        seed();
        // The pending record carries its own delivery address and zip, and one Cola line of 2 at
        // 50.
        app.backend.put("PreOrder", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"PO-7\",\"DeliveryStatus\":\"N\",\"Name\":\"Ravi\",\"MobileNo\":\"9800000001\","
                + "\"DeliveryDate\":\"20-12-2026\",\"DeliveryTime\":\"10:30\",\"Address1\":\"2 Lake Rd\",\"Address2\":\"Near Park\",\"ZipCode\":600001,"
                + "\"productDetails\":[{\"ProdId\":\"100\",\"ProdName\":\"Cola\",\"OrderQty\":2.0,\"OrderRate\":50.0,\"TotalAmt\":100.0,\"StockDetail\":[{\"SellPrice\":50.0}]}]}");
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        app.await("the payment modes", () -> !pre.paymentModeList.isEmpty());
        pre.Address1.setText("1 High St"); // another customer's, on the form before
        // The pending tab loads the pending orders; its adapter is set once they arrive.
        pre.pending.performClick();
        app.await("the pending orders", () -> pre.pendingRecyclerView.getAdapter() != null);
        layout(pre.pendingRecyclerView);
        // edit on the first pending row loads that order into the form.
        pre.pendingRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        layout(pre.preordrerecyclerview);
        ((TextView) pre.preordrerecyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qtyText)).setText("3");
        // 3 × 50 = 150.00, written with a space after the sign.
        assertEquals("\u20b9 150.00", pre.totalAmountView.getText().toString());
        pre.getPaymentmodeparentS2().performClick();
        RecyclerView modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        layout(modes);
        // Cash is picked before submitting the update.
        modes.findViewHolderForAdapterPosition(0).itemView.performClick();
        pre.findViewById(R.id.pre_submit_text).performClick();
        // An edited order is sent as a PUT, not a new POST.
        app.await("the update", () -> app.backend.requests().contains("PUT PreOrder"));
        // The PUT updates the same stored record 0.
        JsonObject order = app.backend.records("PreOrder").get(0);
        // The address is the order's own, not the text typed before the edit.
        assertEquals("2 Lake Rd", order.get("Address1").getAsString());
        assertEquals("Near Park", order.get("Address2").getAsString());
        // The zip is sent as text, "600001", though the record held a number.
        assertEquals("600001", order.get("ZipCode").getAsString());
        assertEquals(150, order.get("NetAmount").getAsInt());
        JsonObject line = order.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals(3, line.get("OrderQty").getAsInt());
        // The line total follows the new quantity: 3 × 50 = 150.
        assertEquals(150, line.get("TotalAmt").getAsInt());
    }

    /** A pending pre-order cancelled from the pending tab (confirmed): the backend takes it as cancelled (status C, made inactive) and the list is asked again. */
    @Test
    public void pendingPreOrderIsCancelled() throws Exception {
        seed();
        // One pending order with no lines is the one the pending tab lists.
        app.backend.put("PreOrder", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"PO-7\",\"DeliveryStatus\":\"N\",\"Name\":\"Ravi\",\"productDetails\":[]}");
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        pre.pending.performClick();
        app.await("the pending orders", () -> pre.pendingRecyclerView.getAdapter() != null);
        layout(pre.pendingRecyclerView);
        // The adapter in place before the cancel is kept; a new adapter marks the list asked
        // again.
        RecyclerView.Adapter<?> listed = pre.pendingRecyclerView.getAdapter();
        pre.pendingRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait passes once the pending list has been given a new adapter.
        app.await("the list asked again", () -> pre.pendingRecyclerView.getAdapter() != listed);
        // The first DELETE request the backend received, or "none" if there was none.
        String cancel = app.backend.requests().stream().filter(r -> r.startsWith("DELETE")).findFirst().orElse("none");
        assertEquals("DELETE PreOrder", cancel);
        // The cancel leaves the record in place but inactive, ActiveStatus "D".
        assertEquals("D", app.backend.records("PreOrder").get(0).get("ActiveStatus").getAsString());
        // The record is still stored, but the list asked again shows nothing.
        assertEquals(0, pre.pendingRecyclerView.getAdapter().getItemCount()); // listed no more
    }

    /** The history tab lists a delivered pre-order: its delivery day and time, customer and amount paid. */
    @Test
    public void deliveredPreOrderIsListedInTheHistory() throws Exception {
        seed();
        // A delivered (Y) pre-order with 20.0 paid and its customer under CustomerDetails.
        app.backend.put("PreOrder", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"PO-4-9\",\"DeliveryStatus\":\"Y\",\"PaidAmount\":20.0,"
                + "\"DeliveryDate\":\"2026-12-14T00:00:00\",\"DeliveryTime\":\"10:30\",\"CustomerDetails\":[{\"CustSuppName\":\"Ravi\",\"MobileNo\":\"9800000001\"}]}");
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        // The history tab loads the delivered orders; its adapter is set once they arrive.
        pre.history.performClick();
        app.await("the history", () -> pre.historyRecyclerView.getAdapter() != null);
        layout(pre.historyRecyclerView);
        View row = pre.historyRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The date part of the stored timestamp is shown as day-month-year and joined to the time
        // with a hyphen.
        assertEquals("14-12-2026-10:30", ((TextView) row.findViewById(R.id.deliveryDate)).getText().toString());
        assertEquals("Ravi", ((TextView) row.findViewById(R.id.customer_name)).getText().toString());
        // The paid amount is the double's own text, one decimal.
        assertEquals("20.0", ((TextView) row.findViewById(R.id.paidAmountView)).getText().toString());
    }

    /** A pre-order is refused until its customer, delivery date and time are given: nothing is booked. */
    @Test
    public void preOrderNeedsCustomerDateAndTime() throws Exception {
        seed();
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        app.await("the payment modes", () -> !pre.paymentModeList.isEmpty());
        // Submitting with nothing filled stops at the first check, the customer.
        pre.findViewById(R.id.pre_submit_text).performClick();
        assertEquals("Select Customer", ShadowToast.getTextOfLatestToast());
        pre.getSelectcustomerSpinner().setText("Asha");
        // With the customer given, the next missing field is the date.
        pre.findViewById(R.id.pre_submit_text).performClick();
        assertEquals("Select Booking Data", ShadowToast.getTextOfLatestToast());
        pre.getBookingdate().setText("20-12-2026");
        // With the date given, the time is the last one checked.
        pre.findViewById(R.id.pre_submit_text).performClick();
        assertEquals("Select Booking Time", ShadowToast.getTextOfLatestToast());
        // No submit got past the checks, so no pre-order was stored.
        assertTrue(app.backend.records("PreOrder").isEmpty());
    }

    /** A split payment's second part is held to the balance: 40 of 100 paid in cash, 70 is refused, 60 leaves nothing to pay, and once paid the split closes. */
    @Test
    public void splitPaymentsSecondPartIsHeldToTheBalance() throws Exception {
        // No discount: the bill is 100 and the first part 40, leaving 60.
        SalesScreenMobile screen = firstSplitPartPaid(false, "40");
        app.await("the part booked", () -> "Y".equals(screen.splitEnabledFlag));

        // The split status record is tied to the sale's UniqueId; the second part lands in it.
        JsonObject split = app.backend.put("SplitPaymentStatus", "{\"OrderId\":\"" + app.backend.records("booking").get(0).get("UniqueId").getAsString() + "\"}");
        screen.addicon.performClick();
        // 70 is more than the 60 left, so the row refuses it.
        screen.enterpaymentsplit.setText("70");
        // The refusal is shown as the field's error.
        assertEquals("Amount cannot exceed balance", String.valueOf(screen.enterpaymentsplit.getError()));
        // The refused amount is also cleared from the field.
        assertEquals("", screen.enterpaymentsplit.getText().toString());
        payPartInCash(screen, "60");
        // After 60 nothing is left; the remaining amount is written as the double's text "0.0".
        assertEquals("0.0", screen.remainingamt.getText().toString());
        app.await("the second part", () -> split.has("Amount"));
        // The second part is stored as the typed text "60".
        assertEquals("60", split.get("Amount").getAsString());
        app.await("the split closed", () -> !screen.dialog.isShowing());
    }

    /** A split payment's part by UPI: 40 typed and UPI picked from the split row's modes lists the shop's UPI app (GPay) on the row. */
    @Test
    public void splitPaymentPartByUpiListsTheUpiApps() throws Exception {
        seed();
        // UPI, ModeId 2, is added to the seeded modes before launch, as in the pre-order UPI test.
        app.backend.records("PaymentOptions").get(0).getAsJsonArray("PaymentDetails").get(0).getAsJsonObject().getAsJsonArray("OptionDetails").get(0).getAsJsonObject()
                .getAsJsonArray("ModeDetails").add(com.google.gson.JsonParser.parseString("{\"ModeId\":2,\"ModeName\":\"UPI\",\"ActiveStatus\":\"A\"}"));
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"UPIDetailId\":\"U1\",\"UPIId\":\"shop@okbank\",\"ModeName\":\"GPay\",\"DetailType\":\"U\",\"ActiveStatus\":\"A\"}");
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        addTwoColas(screen);
        // The UPI apps come from the upi record; both modes must be there for position 1 to be
        // UPI.
        app.await("the UPI apps and modes", () -> !screen.getTransactions().isEmpty() && screen.getCashModes().size() == 2);
        screen.findViewById(R.id.paymentModeLayout).performClick();
        // The split link is the popup's last child.
        android.view.ViewGroup content = (android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The idle lets the total's count-up end before the split link is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the total's count-up
        content.getChildAt(content.getChildCount() - 1).performClick();
        // 40 is typed before the mode so the row has an amount when UPI is picked.
        screen.enterpaymentsplit.setText("40");
        // The listener is called directly with only a position; 1 is UPI, the second mode.
        screen.paymentmode_spinnersplit.getOnItemClickListener().onItemClick(null, null, 1, 0);
        layout(screen.paymentModeList);
        // The row's list shows the mode name from the upi record.
        assertEquals("GPay", ((TextView) screen.paymentModeList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUpiTransactionMode)).getText().toString());
    }

    /** A new customer's zip code typed in the pre-order's customer sheet: the lookup fills the screen's city, district and state. */
    @Test
    public void preOrderZipCodeFillsTheArea() throws Exception {
        seed();
        // One pincode record maps the typed zip to its taluk, district and state.
        app.backend.put("pincode", "{\"Pincode\":\"635109\",\"Taluk\":\"Hosur\",\"District\":\"Krishnagiri\",\"State\":\"Tamil Nadu\",\"Country\":\"India\"}");
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        // pre_customer_open opens the pre-order's customer sheet.
        pre.findViewById(R.id.pre_customer_open).performClick();
        pre.addNew_customer.performClick();
        // Typing the zip sends the lookup; the area fields fill when the response arrives.
        pre.zipcode_AC.setText("635109");
        app.await("the area", () -> "Tamil Nadu".equals(pre.state.getText().toString()));
        assertEquals("Krishnagiri", pre.district.getText().toString());
        // The city field is filled from the record's Taluk.
        assertEquals("Hosur", pre.city.getText().toString());
    }

    /** A product in two sizes priced with paise: its sizes' dialog shows each price as it is, not rounded to one decimal. */
    @Test
    public void sizesDialogShowsPricesWithPaise() throws Exception {
        seed();
        // a sub-category of its own, so that no product cards kept from another sale stand in for its own
        app.backend.records("productSubCat").get(0).addProperty("ProdSubCat", 29);
        // The card moves to the same sub-category 29, so the category tap still shows it.
        app.backend.records("productCardList").get(0).addProperty("ProdSubCat", 29);
        com.google.gson.JsonArray details = app.backend.records("productCardList").get(0).getAsJsonArray("ProductDetail");
        // The first size is priced 99.99.
        details.get(0).getAsJsonObject().getAsJsonArray("ProdVariantDetails").get(0).getAsJsonObject().getAsJsonArray("StockDetails").get(0).getAsJsonObject().addProperty("SellPrice", 99.99);
        // A second size at 149.75, with its own InwardDtlId 8, gives the card two sizes and so a
        // sizes dialog on add.
        details.add(com.google.gson.JsonParser.parseString(
                "{\"ProdId\":100,\"ProdName\":\"Cola\",\"ProdVariantDetails\":[{\"ProdId\":100,\"StockDetails\":[{\"InwardDtlId\":8,\"SellPrice\":149.75}]}]}"));
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        RecyclerView cards = screen.findViewById(R.id.productRecyclerviewSM2);
        app.await("the product cards", () -> cards.getAdapter().getItemCount() == 1 && !screen.getCashModes().isEmpty());
        layout(cards);
        // With two sizes, add opens the sizes dialog instead of adding a line.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton).performClick();
        RecyclerView sizes = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerGrid);
        layout(sizes);
        // Rows 1 and 2 hold the two sizes; each price keeps both decimals, with no space after the
        // sign.
        assertEquals("\u20b999.99", ((TextView) sizes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.priceText)).getText().toString());
        assertEquals("\u20b9149.75", ((TextView) sizes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.priceText)).getText().toString());
    }

    /** A product of two variants (5% tax in its price): the Large picked in the variant dialog is sold as the product, at the Large's price and stock, with its tax. */
    @Test
    public void pickedVariantIsSoldWithItsProductAndTax() throws Exception {
        seed();
        JsonObject detail = app.backend.records("productCardList").get(0).getAsJsonArray("ProductDetail").get(0).getAsJsonObject();
        // The 5% tax is included in the sell price.
        detail.addProperty("TaxPercentage", 5.0);
        // The existing variant is named Small.
        detail.getAsJsonArray("ProdVariantDetails").get(0).getAsJsonObject().addProperty("ProdVariantName", "Small");
        // A second variant, Large, at 105 with its own stock row 9, makes add open the variant
        // dialog.
        detail.getAsJsonArray("ProdVariantDetails").add(com.google.gson.JsonParser.parseString(
                "{\"ProdId\":100,\"ProdVariantName\":\"Large\",\"OverAllQty\":5.0,\"StockDetails\":[{\"InwardDtlId\":9,\"SellPrice\":105.0}]}"));
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        // The helper taps add and returns the dialog's laid-out list.
        RecyclerView variants = pickFromTheCardsDialog(screen);
        // Position 1 is Large, after Small.
        variants.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainllvarint).performClick();
        payInCashAndSubmit(screen);
        JsonObject sale = app.backend.records("booking").get(1);
        JsonObject line = sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        // The line keeps the product's id, 100; the variant does not replace it.
        assertEquals("100", line.get("ProdId").getAsString());
        // The stock row is the Large's, InwardDtlId 9.
        assertEquals("9", line.get("InwardDtlId").getAsString());
        assertEquals(105, line.get("OrderRate").getAsDouble(), 0);
        // The tax is taken out of the 105: 105 × 5 / 105 = 5.
        assertEquals(5, line.get("TaxAmt").getAsDouble(), 0);
        assertEquals(5, sale.get("TaxAmount").getAsDouble(), 0);
        // BillAmount is the price less its tax: 105 − 5 = 100.
        assertEquals(100, sale.get("BillAmount").getAsDouble(), 0);
    }

    /** A product of two batches (5% tax in its price), the second expired: picked in the batch dialog and confirmed, it is sold from that batch with its tax. */
    @Test
    public void expiredBatchConfirmedIsSoldWithItsTax() throws Exception {
        seed();
        JsonObject detail = app.backend.records("productCardList").get(0).getAsJsonArray("ProductDetail").get(0).getAsJsonObject();
        // The 5% tax is included in the sell price, as in the variant test.
        detail.addProperty("TaxPercentage", 5.0);
        com.google.gson.JsonArray stocks = detail.getAsJsonArray("ProdVariantDetails").get(0).getAsJsonObject().getAsJsonArray("StockDetails");
        // The first batch has 4 in stock.
        stocks.get(0).getAsJsonObject().addProperty("BalanceQty", 4.0);
        // A second batch B9 at 105, 6 in stock, is marked expired.
        stocks.add(com.google.gson.JsonParser.parseString("{\"InwardDtlId\":9,\"SellPrice\":105.0,\"BatchRef\":\"B9\",\"BalanceQty\":6.0,\"OverAllExpStatus\":\"Y\"}"));
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        RecyclerView batches = pickFromTheCardsDialog(screen);
        // Position 1 is the expired batch B9; picking it asks for confirmation.
        batches.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainllvarint).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131365236).performClick(); // the expiry's confirm
        payInCashAndSubmit(screen);
        JsonObject sale = app.backend.records("booking").get(1);
        JsonObject line = sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals("100", line.get("ProdId").getAsString());
        // The line is sold from batch B9.
        assertEquals("B9", line.get("BatchRef").getAsString());
        assertEquals(105, line.get("OrderRate").getAsDouble(), 0);
        // Tax out of 105 at 5% is 5, for both the line and the sale.
        assertEquals(5, line.get("TaxAmt").getAsDouble(), 0);
        assertEquals(5, sale.get("TaxAmount").getAsDouble(), 0);
    }

    /** A bill line's edit sheet: the two Colas at 50.00 changed to three at 45.00 and saved, the bill's total follows and the sale posts 3 at 45. */
    @Test
    public void billLineIsEditedInItsSheet() throws Exception {
        seed();
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        addTwoColas(screen);
        RecyclerView bill = screen.productAddRecyclerView;
        layout(bill);
        // add_rsLinerLay on the bill line opens its edit sheet.
        bill.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_rsLinerLay).performClick();
        // The price per piece is typed with two decimals, the format the sheet shows.
        screen.sellPricePerPiece.setText("45.00");
        screen.quantity.setText("3");
        // summaryLayoutEP saves the sheet back to the line.
        screen.summaryLayoutEP.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the total's count-up
        // 3 × 45 = 135.00.
        assertEquals("\u20b9135.00", screen.totalAmountTextView.getText().toString());
        payInCashAndSubmit(screen);
        JsonObject line = app.backend.records("booking").get(1).getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals(3, line.get("OrderQty").getAsInt());
        // The sale posts the edited rate, not the card's 50.
        assertEquals(45, line.get("OrderRate").getAsDouble(), 0);
    }

    /** On a device that writes a decimal comma (German): a bill line's edit sheet, only its quantity changed to 3, keeps the line's price of 50. */
    @Test
    public void billLineEditedInADecimalCommaLocaleKeepsItsPrice() throws Exception {
        java.util.Locale locale = java.util.Locale.getDefault();
        // The comma locale changes how the sheet writes the price it shows.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            seed();
            SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
            addTwoColas(screen);
            RecyclerView bill = screen.productAddRecyclerView;
            layout(bill);
            bill.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_rsLinerLay).performClick();
            // Only the quantity is typed; the price stays as the sheet filled it in the comma
            // locale.
            screen.quantity.setText("3");
            screen.summaryLayoutEP.performClick();
            payInCashAndSubmit(screen);
            JsonObject line = app.backend.records("booking").get(1).getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
            // The rate stays 50, so the price the sheet wrote is read back as 50 and not lost or
            // misread.
            assertEquals(50, line.get("OrderRate").getAsDouble(), 0);
        } finally {
            // Restored even on failure, so later tests keep the old locale.
            java.util.Locale.setDefault(locale);
        }
    }

    /** A product quick-added on the sales screen: its unit, Kg picked from the list filtered by typing "Kg" (of PCS and Kg), is the one the product is saved with. */
    @Test
    public void quickAddedProductTakesTheFilteredUnit() throws Exception {
        seed();
        // Two units are offered: PCS with ConfigId 62 and Kg with 61.
        app.backend.put("configMaster", "{\"TypeName\":\"Unit Of Measure\",\"ConfigId\":62,\"ConfigName\":\"PCS\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Unit Of Measure\",\"ConfigId\":61,\"ConfigName\":\"Kg\",\"ActiveStatus\":\"A\"}");
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        // The unit field's adapter must hold both before typing can filter them.
        app.await("the units", () -> screen.uomACTV.getAdapter() != null && screen.uomACTV.getAdapter().getCount() == 2);
        // quickAddS2 opens the quick add sheet.
        screen.quickAddS2.performClick();
        screen.productName.setText("Rice");
        screen.size.setText("1");
        screen.mrp_gm.setText("60");
        screen.sellPrice_gm.setText("55");
        // Typing "Kg" filters the unit list.
        screen.uomACTV.setText("Kg");
        // The filter runs asynchronously, so the test waits until one unit is left.
        app.await("the units filtered", () -> screen.uomACTV.getAdapter().getCount() == 1);
        // Index 0 of the filtered list is Kg.
        AppHarness.pick(screen.uomACTV, 0);
        screen.submit_QD_products.performClick();
        app.await("the product", () -> !app.backend.records("product").isEmpty());
        // UOM 61 is Kg's ConfigId; PCS's 62 here would mean the index was read from the unfiltered
        // list.
        assertEquals(61, app.backend.records("product").get(0).get("UOM").getAsInt());
    }

    /** Add tax in the quick add sheet opens its tax popup: the tax name dropdown shows, 5 January 2027 picked from the date picker is the effective date, the rate and reference take what is typed, and Cancel closes it. */
    @Test
    public void quickAddTaxPopupTakesItsDateRateAndReference() throws Exception {
        seed();
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        screen.quickAddS2.performClick();
        // addTax opens the tax popup from the quick add sheet.
        screen.addTax.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The latest dialog is the tax popup; it is kept to check that Cancel closes it.
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(screen.taxnamespin.isShown());
        // The effective date field opens a date picker.
        screen.lorveNoEffectiveDate.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 0 is written as 01.
        picker.updateDate(2027, 0, 5);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picked date is written year-month-day.
        assertEquals("2027-01-05", screen.lorveNoEffectiveDate.getText().toString());
        screen.taxRateInput.setText("18");
        // taxAmountInput takes the reference text.
        screen.taxAmountInput.setText("GST-27");
        assertEquals("18", screen.taxRateInput.getText().toString());
        assertEquals("GST-27", screen.taxAmountInput.getText().toString());
        // cancel_layout closes the popup.
        popup.findViewById(R.id.cancel_layout).performClick();
        assertTrue(!popup.isShowing());
    }

    /** A card whose only batch is expired: added (the card's dialog, then the expiry's confirm) and its + tapped, it is one line of two, sold as boxes (SinglePc N). */
    @Test
    public void expiredBatchIsSoldAsBoxes() throws Exception {
        seed();
        JsonObject card = app.backend.records("productCardList").get(0);
        // The card, its variant and its only stock row are all marked expired.
        card.addProperty("OverAllExpStatus", "Y");
        JsonObject variant = card.getAsJsonArray("ProductDetail").get(0).getAsJsonObject().getAsJsonArray("ProdVariantDetails").get(0).getAsJsonObject();
        variant.addProperty("OverAllExpStatus", "Y");
        variant.getAsJsonArray("StockDetails").get(0).getAsJsonObject().addProperty("OverAllExpStatus", "Y");
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        RecyclerView cards = screen.findViewById(R.id.productRecyclerviewSM2);
        app.await("the product cards", () -> cards.getAdapter().getItemCount() == 1 && !screen.getCashModes().isEmpty());
        layout(cards);
        // Add on the expired card opens its dialog.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton).performClick();
        // CLY_lessdetail in that dialog goes on to the expiry prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.CLY_lessdetail).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131365236).performClick(); // the expiry's confirm
        // The card is laid out again because adding changes its row.
        layout(cards);
        // The card's + raises the same line to 2 instead of adding a second line.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.incrementButton).performClick();
        payInCashAndSubmit(screen);
        com.google.gson.JsonArray lines = app.backend.records("booking").get(1).getAsJsonArray("OrderDtlDetails");
        // One line of two, as boxes: SinglePc "N".
        assertEquals(1, lines.size());
        assertEquals("N", lines.get(0).getAsJsonObject().get("SinglePc").getAsString());
        assertEquals(2, lines.get(0).getAsJsonObject().get("OrderQty").getAsInt());
    }

    /** A pre-order of Cola (3), Tea (1) and Bun (2): the Cola removed from the order, Tea and Bun keep their own quantities on the screen and in the order. */
    @Test
    public void preOrderLineIsRemoved() throws Exception {
        seed();
        // Tea at 20 and Bun at 10 join the Cola, giving three products.
        seedTeaAndBun();
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        app.await("the products and payment modes", () -> pre.productList.size() == 3 && !pre.paymentModeList.isEmpty());
        pre.getSelectcustomerSpinner().setText("Asha");
        pre.getBookingdate().setText("20-12-2026");
        pre.getBookingtime().setText("10:30");
        // Each search adds its product as a line; the idle runs the posted work before the next
        // search.
        for (String name : new String[] {"col", "tea", "bun"}) {
            pre.searchProductname.setText(name);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        RecyclerView lines = pre.preordrerecyclerview;
        layout(lines);
        ((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qtyInput)).setText("3");
        ((TextView) lines.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.qtyInput)).setText("2");
        // RemoveImageButton on the Cola line (position 0) opens a confirm popup window.
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.RemoveImageButton).performClick();
        // LinearSaveBill in that popup confirms the removal.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.LinearSaveBill).performClick();
        layout(lines);
        // Tea moves to position 0 with its own quantity 1, not Cola's 3.
        assertEquals("1", ((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qtyInput)).getText().toString());
        // 1 × 20 + 2 × 10 = 40.00.
        assertEquals("\u20b9 40.00", pre.totalAmountView.getText().toString());
        pre.getPaymentmodeparentS2().performClick();
        RecyclerView modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        layout(modes);
        modes.findViewHolderForAdapterPosition(0).itemView.performClick();
        pre.findViewById(R.id.pre_submit_text).performClick();
        app.await("the pre-order", () -> app.backend.records("PreOrder").size() == 1);
        JsonObject order = app.backend.records("PreOrder").get(0);
        assertEquals(40, order.get("NetAmount").getAsInt());
        com.google.gson.JsonArray sent = order.getAsJsonArray("OrderDtlDetails");
        // Two lines are sent: Tea 1 and Bun 2, in that order.
        assertEquals(2, sent.size());
        assertEquals(101, sent.get(0).getAsJsonObject().get("ProdId").getAsInt());
        assertEquals(1, sent.get(0).getAsJsonObject().get("OrderQty").getAsInt());
        assertEquals(102, sent.get(1).getAsJsonObject().get("ProdId").getAsInt());
        assertEquals(2, sent.get(1).getAsJsonObject().get("OrderQty").getAsInt());
    }

    /** A pending pre-order of Cola (2), Tea (1) and Bun (3) opened for editing: its Cola deleted, the update carries Tea and Bun at their own quantities. */
    @Test
    public void editedPreOrderLineIsDeleted() throws Exception {
        seed();
        // One line template filled for each product: id, name, quantity, rate, total and stock
        // price.
        String line = "{\"ProdId\":\"%d\",\"ProdName\":\"%s\",\"OrderQty\":%d.0,\"OrderRate\":%d.0,\"TotalAmt\":%d.0,\"StockDetail\":[{\"SellPrice\":%d.0}]}";
        // Three lines: Cola 2 × 50 = 100, Tea 1 × 20 = 20 and Bun 3 × 10 = 30.
        app.backend.put("PreOrder", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"PO-7\",\"DeliveryStatus\":\"N\",\"Name\":\"Ravi\",\"MobileNo\":\"9800000001\","
                + "\"DeliveryDate\":\"20-12-2026\",\"DeliveryTime\":\"10:30\",\"productDetails\":[" + String.format(line, 100, "Cola", 2, 50, 100, 50) + ","
                + String.format(line, 101, "Tea", 1, 20, 20, 20) + "," + String.format(line, 102, "Bun", 3, 10, 30, 10) + "]}");
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        app.await("the payment modes", () -> !pre.paymentModeList.isEmpty());
        pre.pending.performClick();
        app.await("the pending orders", () -> pre.pendingRecyclerView.getAdapter() != null);
        layout(pre.pendingRecyclerView);
        pre.pendingRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        RecyclerView lines = pre.preordrerecyclerview;
        layout(lines);
        // deleteButton on the Cola line asks for confirmation in an alert dialog.
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteButton).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle runs the work the delete posts before the list is laid out again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        layout(lines);
        // Tea 20 + Bun 30 = 50.00.
        assertEquals("\u20b9 50.00", pre.totalAmountView.getText().toString());
        pre.getPaymentmodeparentS2().performClick();
        RecyclerView modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        layout(modes);
        modes.findViewHolderForAdapterPosition(0).itemView.performClick();
        pre.findViewById(R.id.pre_submit_text).performClick();
        app.await("the update", () -> app.backend.requests().contains("PUT PreOrder"));
        JsonObject order = app.backend.records("PreOrder").get(0);
        com.google.gson.JsonArray sent = order.getAsJsonArray("OrderDtlDetails");
        assertEquals(2, sent.size());
        // The ids go back as text, "101" and "102", as the record held them.
        assertEquals("101", sent.get(0).getAsJsonObject().get("ProdId").getAsString());
        assertEquals(1, sent.get(0).getAsJsonObject().get("OrderQty").getAsInt());
        assertEquals("102", sent.get(1).getAsJsonObject().get("ProdId").getAsString());
        assertEquals(3, sent.get(1).getAsJsonObject().get("OrderQty").getAsInt());
        // The update's net matches the two lines left: 50.
        assertEquals(50, order.get("NetAmount").getAsInt());
    }

    /** A new customer added from the bill's customer sheet (number and name typed, saved): shown in the header, on the bill, and sold to. */
    @Test
    public void newCustomerAddedForTheBillIsSoldTo() throws Exception {
        seed();
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        addTwoColas(screen);
        // ssm_add_customer opens the customer sheet; addNew_customer opens its add form.
        screen.findViewById(R.id.ssm_add_customer).performClick();
        screen.addNew_customer.performClick();
        screen.phoneNumber_AC.setText("9123456789");
        screen.customerName_AC.setText("Mala");
        // Saving posts the new customer and puts it on the bill.
        screen.saveCustomerDetails.performClick();
        // customerByBill maps bill keys to their customer; the test waits for the selected bill's.
        app.await("the customer on the bill", () -> screen.customerByBill.get(screen.selectedKey) != null);
        // The new customer's id is read from the record the backend stored.
        String id = app.backend.records("customer").get(0).get("CustId").getAsString();
        assertEquals("Mala", screen.headerText.getText().toString());
        // The customer sheet closes after saving.
        assertTrue(!screen.BSDAddCus.isShowing());
        payInCashAndSubmit(screen);
        // The last booking is the sale.
        JsonObject sale = app.backend.records("booking").get(app.backend.records("booking").size() - 1);
        // The sale is to the new customer's CustId.
        assertEquals(id, sale.get("CustSuppId").getAsString());
    }

    /** A pre-order's customer picked (Asha), then changed (Ravi): the delivery details follow Ravi, and the order is booked to him. */
    @Test
    public void preOrderCustomerChangedIsBookedTo() throws Exception {
        seed();
        // Two customers, each with their own address, give the picker two entries.
        app.backend.put("customer", "{\"CustId\":\"55\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"Address1\":\"1 High St\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("customer", "{\"CustId\":\"56\",\"CustName\":\"Ravi\",\"CustMobile\":\"9800000001\",\"Address1\":\"2 Lake Rd\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        // The helper waits for the product, modes and both customers.
        Preordermobilescreen pre = preOrderScreen(2);
        // Picking the first customer fills the delivery address from that record.
        AppHarness.pick(pre.getSelectcustomerSpinner(), 0);
        assertEquals("1 High St", pre.Address1.getText().toString());
        // Picking the second replaces the address with the second's.
        AppHarness.pick(pre.getSelectcustomerSpinner(), 1);
        assertEquals("2 Lake Rd", pre.Address1.getText().toString());
        submitColaPreOrder(pre);
        app.await("the pre-order", () -> app.backend.records("PreOrder").size() == 1);
        JsonObject order = app.backend.records("PreOrder").get(0);
        // The order goes to the second customer: id, name, mobile and address.
        assertEquals("56", order.get("CustSuppId").getAsString());
        assertEquals("Ravi", order.get("CustName").getAsString());
        assertEquals("9800000001", order.get("MobileNo").getAsString());
        assertEquals("2 Lake Rd", order.get("Address1").getAsString());
    }

    /** A pre-order booked for Ravi (picked, his address filled); the next one, for a walk-in typed as Mala, is booked without Ravi's id or address. */
    @Test
    public void nextPreOrderKeepsNoCustomerOfTheLast() throws Exception {
        seed();
        // One customer with an address for the first order.
        app.backend.put("customer", "{\"CustId\":\"56\",\"CustName\":\"Ravi\",\"CustMobile\":\"9800000001\",\"Address1\":\"2 Lake Rd\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        Preordermobilescreen pre = preOrderScreen(1);
        // The first order is for the picked customer, whose address fills the form.
        AppHarness.pick(pre.getSelectcustomerSpinner(), 0);
        // The same submit runs twice; the second time a walk-in name is typed instead of picking.
        for (int booked = 1; booked <= 2; booked++) {
            if (booked == 2) {
                pre.getSelectcustomerSpinner().setText("Mala");
            }
            submitColaPreOrder(pre);
            // The lambda needs an effectively final copy of the changing loop counter.
            int count = booked;
            // The wait covers both the stored order and the emptied order lines, so the second
            // order starts on a cleared form.
            app.await("the pre-order booked and the form emptied", () -> app.backend.records("PreOrder").size() == count && pre.getPreorderbookingadapter().getItemCount() == 0);
        }
        JsonObject order = app.backend.records("PreOrder").get(1);
        // The walk-in order carries an empty id and address, not the earlier customer's.
        assertEquals("", order.get("CustSuppId").getAsString());
        assertEquals("", order.get("Address1").getAsString());
    }

    /** The pre-order screen, once its product, payment modes and the given number of customers have come. */
    private Preordermobilescreen preOrderScreen(int customers) throws Exception {
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        // The customer field's adapter must be set and hold the given count before a test picks
        // from it.
        app.await("the products, modes and customers", () -> pre.productList.size() == 1 && !pre.paymentModeList.isEmpty()
                && pre.getSelectcustomerSpinner().getAdapter() != null && pre.getSelectcustomerSpinner().getAdapter().getCount() == customers);
        return pre;
    }

    /** The pre-order's day and time filled, a Cola added, the first payment mode picked, and the order submitted. */
    private void submitColaPreOrder(Preordermobilescreen pre) {
        // The day and time are typed directly rather than picked.
        pre.getBookingdate().setText("20-12-2026");
        pre.getBookingtime().setText("10:30");
        pre.searchProductname.setText("col");
        // The idle runs the search's posted work, which adds the Cola line.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pre.getPaymentmodeparentS2().performClick();
        RecyclerView modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        layout(modes);
        // Position 0 is Cash.
        modes.findViewHolderForAdapterPosition(0).itemView.performClick();
        pre.findViewById(R.id.pre_submit_text).performClick();
    }

    /** Two Colas on the phone bill, with customer Asha picked by name in the customer sheet. */
    private SalesScreenMobile twoColasForAsha() throws Exception {
        seed();
        app.backend.put("customer", "{\"CustId\":\"55\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        addTwoColas(screen);
        // The customer search works on a list loaded on launch; the wait makes sure it is there.
        app.await("the customers", () -> !screen.getAllCustomers().isEmpty());
        screen.findViewById(R.id.ssm_add_customer).performClick();
        screen.search_cus_name_phone.setText("Asha");
        layout(screen.searchedCusRecyclerView);
        // Position 0 is the only match; the tap puts the customer on the bill and the header.
        screen.searchedCusRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        return screen;
    }

    /** A bill with a picked customer kept as a draft (new bill), picked from the home's drafts and sold: the sale is to that customer. */
    @Test
    public void recalledDraftIsSoldToItsCustomer() throws Exception {
        SalesScreenMobile screen = twoColasForAsha();
        // A new bill holds this one, booking its order with the picked customer.
        screen.findViewById(R.id.addBillButton).performClick();
        app.await("the held order", () -> app.backend.records("booking").size() == 1);
        // The held order already carries the customer's id.
        assertEquals("55", app.backend.records("booking").get(0).get("CustSuppId").getAsString());

        DashboardScreenMobile home = app.launch(DashboardScreenMobile.class, new Intent());
        app.await("the drafts", () -> "Drafts (1)".equals(home.getDrafts_TV().getText().toString()));
        layout(home.getDraftsRecyclerview());
        home.getDraftsRecyclerview().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editdraftlayout).performClick();
        SalesScreenMobile back = app.next(home, SalesScreenMobile.class);
        // The recalled bill's lines arrive asynchronously.
        app.await("the held lines", () -> back.cartByKey.get(back.selectedKey) != null && !back.cartByKey.get(back.selectedKey).isEmpty());
        payInCashAndSubmit(back);
        // The sale keeps the recalled bill's customer.
        assertEquals("55", app.backend.records("booking").get(1).get("CustSuppId").getAsString());
    }

    /** A pending pre-order opened for editing, its advance of 20 paid by UPI (the shop's UPI id picked under UPI): the update carries the advance with that id and its account details. */
    @Test
    public void editedPreOrderAdvanceIsPaidByUpi() throws Exception {
        seed();
        // UPI, ModeId 2, is added to the seeded modes before launch.
        app.backend.records("PaymentOptions").get(0).getAsJsonArray("PaymentDetails").get(0).getAsJsonObject().getAsJsonArray("OptionDetails").get(0).getAsJsonObject()
                .getAsJsonArray("ModeDetails").add(com.google.gson.JsonParser.parseString("{\"ModeId\":2,\"ModeName\":\"UPI\",\"ActiveStatus\":\"A\"}"));
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"UPIDetailId\":\"U1\",\"UPIId\":\"shop@okbank\",\"ModeName\":\"GPay\",\"DetailType\":\"U\",\"ActiveStatus\":\"A\"}");
        app.backend.put("PreOrder", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"PO-7\",\"DeliveryStatus\":\"N\",\"Name\":\"Ravi\",\"MobileNo\":\"9800000001\","
                + "\"DeliveryDate\":\"20-12-2026\",\"DeliveryTime\":\"10:30\",\"PaidAmount\":0.0,"
                + "\"productDetails\":[{\"ProdId\":\"100\",\"ProdName\":\"Cola\",\"OrderQty\":2.0,\"OrderRate\":50.0,\"TotalAmt\":100.0,\"StockDetail\":[{\"SellPrice\":50.0}]}]}");
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        // The wait needs both modes and the UPI ids before the pending order is opened.
        app.await("the modes and UPI ids", () -> pre.paymentModeList.size() == 2 && !pre.getTransactionList().isEmpty());
        pre.pending.performClick();
        app.await("the pending orders", () -> pre.pendingRecyclerView.getAdapter() != null);
        layout(pre.pendingRecyclerView);
        // edit loads the pending order, with 0.0 paid, into the form.
        pre.pendingRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        // The advance of 20 is typed after the edit has filled the form, so the edit does not
        // overwrite it.
        pre.getBookingandvanceamt().setText("20");
        pre.getPaymentmodeparentS2().performClick();
        RecyclerView modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        layout(modes);
        // Position 1 is UPI; its row shows the UPI ids once tapped.
        View upi = modes.findViewHolderForAdapterPosition(1).itemView;
        upi.performClick();
        RecyclerView upiIds = upi.findViewById(R.id.nestedList);
        layout(upiIds);
        upiIds.findViewHolderForAdapterPosition(0).itemView.performClick();
        pre.findViewById(R.id.pre_submit_text).performClick();
        app.await("the update", () -> app.backend.requests().contains("PUT PreOrder"));
        // The update carries the same UPI payment the new order test checks.
        assertPaidByUpi(app.backend.records("PreOrder").get(0));
    }

    /** Of two pending pre-orders (the first paid in full), the second (Cola x2, 30 paid) opened for editing: an advance of 20 typed leaves it a balance of 50, its own earlier advance taken off. */
    @Test
    public void editedPreOrderAdvanceLeavesItsOwnBalance() throws Exception {
        seed();
        // The first pending order is paid in full, so a balance taken from it would be 0.
        app.backend.put("PreOrder", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"PO-6\",\"DeliveryStatus\":\"N\",\"Name\":\"Asha\",\"PaidAmount\":100.0,"
                + "\"productDetails\":[{\"ProdId\":\"100\",\"ProdName\":\"Cola\",\"OrderQty\":2.0,\"OrderRate\":50.0,\"TotalAmt\":100.0,\"StockDetail\":[{\"SellPrice\":50.0}]}]}");
        // The second is Cola 2 × 50 = 100 with 30 already paid.
        app.backend.put("PreOrder", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"PO-7\",\"DeliveryStatus\":\"N\",\"Name\":\"Ravi\",\"PaidAmount\":30.0,"
                + "\"productDetails\":[{\"ProdId\":\"100\",\"ProdName\":\"Cola\",\"OrderQty\":2.0,\"OrderRate\":50.0,\"TotalAmt\":100.0,\"StockDetail\":[{\"SellPrice\":50.0}]}]}");
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        pre.pending.performClick();
        // The wait covers both rows, so row 1 is there to edit.
        app.await("the pending orders", () -> pre.pendingRecyclerView.getAdapter() != null && pre.pendingRecyclerView.getAdapter().getItemCount() == 2);
        layout(pre.pendingRecyclerView);
        // edit on row 1 loads the second order.
        pre.pendingRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit).performClick();
        pre.getBookingandvanceamt().setText("20");
        // 100 − 30 − 20 = 50.00: the balance uses this order's own earlier advance.
        assertEquals("50.00", pre.balanceamount.getText().toString());
    }

    /** The pending tab's date range: from 10-12-2026, then to 14-12-2026 picked; the range shown (and the pending orders asked) runs from the picked day, not today. */
    @Test
    public void pendingPreOrdersAreListedForThePickedRange() throws Exception {
        seed();
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        pre.pending.performClick();
        // selectpendingdate opens the from picker; confirming it opens the to picker.
        pre.selectpendingdate.performClick();
        android.app.DatePickerDialog from = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 11, counted from zero, is written as 12 in the range.
        from.updateDate(2026, 11, 10);
        from.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the from picker's callback open the to picker before it is read as the
        // latest dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.DatePickerDialog to = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        to.updateDate(2026, 11, 14);
        to.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The range is written year-month-day, from and to joined by " - ".
        assertEquals("2026-12-10 - 2026-12-14", pre.selectpendingdate.getText().toString());
    }

    /** A pre-order's customer picked fills and locks the delivery fields (same as customer ticked); the tick taken off, they open for another delivery address. */
    @Test
    public void preOrderDeliveryAddressIsFreedFromTheCustomer() throws Exception {
        seed();
        // The customer's address is what the delivery fields take.
        app.backend.put("customer", "{\"CustId\":\"55\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"Address1\":\"1 High St\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        Preordermobilescreen pre = app.launch(Preordermobilescreen.class, new Intent());
        app.await("the customers", () -> pre.getSelectcustomerSpinner().getAdapter() != null && pre.getSelectcustomerSpinner().getAdapter().getCount() == 1);
        AppHarness.pick(pre.getSelectcustomerSpinner(), 0);
        assertEquals("1 High St", pre.Address1.getText().toString());
        // With the same-as-customer tick on, the delivery fields are filled and not editable.
        assertTrue(!pre.Address1.isEnabled());
        // Unticking opens the address field for another delivery address.
        pre.customecheck.setChecked(false);
        assertTrue(pre.Address1.isEnabled());
    }

    /** Two Colas (the card's add button twice) on the open bill. */
    private void addTwoColas(SalesScreenMobile screen) throws Exception {
        RecyclerView cards = screen.findViewById(R.id.productRecyclerviewSM2);
        // The card and the cash modes must both be loaded before the taps, or the bill could not
        // be paid later.
        app.await("the product cards", () -> cards.getAdapter().getItemCount() == 1 && !screen.getCashModes().isEmpty());
        layout(cards);
        // The add button is found once and tapped twice on the same card.
        View add = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton);
        add.performClick();
        add.performClick();
    }

    /** The card's add on a product of several variants or batches: the list of its dialog. */
    private RecyclerView pickFromTheCardsDialog(SalesScreenMobile screen) throws Exception {
        RecyclerView cards = screen.findViewById(R.id.productRecyclerviewSM2);
        // The same wait as addTwoColas before the add tap.
        app.await("the product cards", () -> cards.getAdapter().getItemCount() == 1 && !screen.getCashModes().isEmpty());
        layout(cards);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton).performClick();
        // The list is the fourth child (index 3) of the parent of the dialog's producname view.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.producname).getParent()).getChildAt(3);
        layout(list);
        return list;
    }

    /** Cash picked in the payment popup (the bill's order is booked), then submit: the sale is the second booking. */
    private void payInCashAndSubmit(SalesScreenMobile screen) throws Exception {
        // Two bookings by default: the order booked on picking cash, then the sale.
        payInCashAndSubmit(screen, 2);
    }

    /** The same, the sale being the given count of bookings. */
    private void payInCashAndSubmit(SalesScreenMobile screen, int bookings) throws Exception {
        screen.findViewById(R.id.paymentModeLayout).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The mode list of the sales popup has the id selectCustomerList.
        RecyclerView modes = popup.getContentView().findViewById(R.id.selectCustomerList);
        layout(modes);
        // Position 0 is the first mode, Cash in seed.
        modes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The order must be booked before submit; getBookingSaved shows "Yes" for the selected
        // bill once it is.
        app.await("the booked order", () -> "Yes".equals(screen.getBookingSaved().get(screen.selectedKey)));
        // ssm_submit books the sale.
        screen.findViewById(R.id.ssm_submit).performClick();
        // The count passed in is the number of records that makes the sale the last one.
        app.await("the sale", () -> app.backend.records("booking").size() == bookings);
    }

    /** The split dialog's newest row: the amount, Cash picked from its modes, the cash pay button. */
    private static void payPartInCash(SalesScreenMobile screen, String amount) {
        // The amount is typed before the mode, so the row has it when the mode is picked.
        screen.enterpaymentsplit.setText(amount);
        android.widget.AutoCompleteTextView modes = screen.paymentmode_spinnersplit;
        // The listener is called directly with null parent and view; only the position counts, 0
        // being the first mode.
        modes.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // cashPay submits this row's part.
        screen.cashPay.performClick();
    }

    /** Company 3, branch 4, app 2 logged in; a category, its sub-category, a product card of that sub-category (Cola, 50.00; the category tap shows it) and cash at the counter. */
    private void seed() {
        // The logged-in ids must be in preferences before the backend records below are read by a
        // screen.
        login();
        // Category 10, then sub-category 20 under it, then the Cola card under 20: the chain the
        // category tap follows.
        app.backend.put("productCat", "{\"ProdCat\":10,\"ProdCatName\":\"Drinks\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("productSubCat", "{\"ProdCat\":10,\"ProdSubCat\":20,\"ProdSubCatName\":\"Cold\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        // Cola has one variant and one stock row, InwardDtlId 7, at 50.00 (MRP 55), no tax and not
        // expired.
        app.backend.put("productCardList", "{\"ProdId\":100,\"ProdName\":\"Cola\",\"ProdSubCat\":20,\"CompId\":3,\"BranchId\":4,\"AppId\":2,"
                + "\"OverAllExpStatus\":\"N\",\"ProductDetail\":[{\"ProdId\":100,\"ProdName\":\"Cola\",\"TaxPercentage\":0.0,"
                + "\"ProdVariantDetails\":[{\"ProdId\":100,\"StockDetails\":[{\"InwardDtlId\":7,\"SellPrice\":50.0,\"MRP\":55.0}]}]}]}");
        // One active Sales flow with Pay at the counter offering Cash, ModeId 1.
        app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Sales\",\"ActiveStatus\":\"A\","
                + "\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\",\"ActiveStatus\":\"A\",\"ModeDetails\":[{\"ModeId\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}]}]}]}");
    }

    /** Tea (20.00) and Bun (10.00) beside the Cola of seed(). */
    private void seedTeaAndBun() {
        // Tea at 20.00, stock row 8.
        app.backend.put("productCardList", "{\"ProdId\":101,\"ProdName\":\"Tea\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProductDetail\":[{\"ProdId\":101,\"ProdName\":\"Tea\","
                + "\"ProdVariantDetails\":[{\"ProdId\":101,\"StockDetails\":[{\"InwardDtlId\":8,\"SellPrice\":20.0}]}]}]}");
        // Bun at 10.00, stock row 9.
        app.backend.put("productCardList", "{\"ProdId\":102,\"ProdName\":\"Bun\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProductDetail\":[{\"ProdId\":102,\"ProdName\":\"Bun\","
                + "\"ProdVariantDetails\":[{\"ProdId\":102,\"StockDetails\":[{\"InwardDtlId\":9,\"SellPrice\":10.0}]}]}]}");
    }

    /**
     * Writes company 3, branch 4, app 2 and user 5 into the app's preferences; commit writes them
     * before it returns, so a screen launched next reads them.
     */
    private static void login() {
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).putInt("userId", 5).commit();
    }

    /**
     * Finds a home tile by its label among the tile list's laid-out children; tiles not laid out
     * are not found and fail the test with the missing name.
     */
    private static View tile(RecyclerView tiles, String name) {
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if (name.equals(((TextView) tile.findViewById(R.id.iconLabelTextView)).getText().toString())) {
                return tile;
            }
        }
        // An AssertionError fails the test with the missing tile's name.
        throw new AssertionError("no tile " + name);
    }

    /**
     * Gives a RecyclerView its layout pass by hand so view holders exist for lookup by position;
     * only rows within the measured height get holders.
     */
    private static void layout(RecyclerView list) {
        // The width is exactly 1080; the height may grow up to 1920 to fit the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The list is laid out at the height it measured.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The pre-order's advance of 20 paid to the branch's UPI id U1 (shop@okbank). */
    private static void assertPaidByUpi(JsonObject order) {
        // The first payment detail of the order is the advance.
        JsonObject pay = order.getAsJsonArray("PaymentDetail").get(0).getAsJsonObject();
        assertEquals(20, pay.get("Amount").getAsInt());
        // ModeOfPayment carries the UPI record's UPIDetailId, U1, not the ModeId.
        assertEquals("U1", pay.get("ModeOfPayment").getAsString());
        // AccountDtl carries the picked UPI id itself.
        assertEquals("shop@okbank", pay.getAsJsonObject("AccountDtl").get("UPIId").getAsString());
    }
}
