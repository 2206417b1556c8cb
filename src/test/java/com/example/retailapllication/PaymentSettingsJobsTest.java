/*
 * Robolectric tests that drive the purchase, report, extra charge, cancellation rule and payment
 * option screens as a user would, against JSON records put into the harness's backend. A test
 * seeds records with put, launches the screen with app.launch and waits with app.await until the
 * lists it needs have adapters. It then types into fields, picks dropdown items through pick and
 * clicks buttons. Outcomes are read from the screen's views or from what the backend holds or
 * received, through records, requests and bodies. The private helpers build shared starting
 * screens, and RecyclerView rows are reached only after layOut has measured and placed the list.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import backend.AppHarness;
import com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts.CancelApplicableProducts;
import com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange.CancelPaymentChange;
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRules;
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRulesAdd;
import com.example.retailapllication.masters.extracharges.ExtraChargesMain;
import com.example.retailapllication.masters.PaymentoptionsEmpty.PaymentOptionsMasterForm;
import com.example.retailapllication.masters.paymentOptionNew.PaymentOptionActivityNew;
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdd;
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage;
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Phone purchase entry and reports, extra charges, printer choice, cancellation rules and payment options of part 7 (JOBS.md). */
@RunWith(RobolectricTestRunner.class)
public class PaymentSettingsJobsTest {
    /**
     * A JUnit rule, so the harness is set up for each test and exposes the backend and the launch
     * and wait helpers used throughout.
     */
    @Rule
    public AppHarness app = new AppHarness();

    /**
     * Runs before every test so each screen opens as a signed-in user; the purchase return tests
     * expect that user as CreatedBy 7.
     */
    @Before
    public void signedIn() {
        // Without this sign-in the screens would not carry the company, branch and app ids (3, 4
        // and 2) that the seeded records share.
        AppHarness.signIn();
    }

    /** Phone purchase entry: supplier, type and product from the backend; no invoice is refused; then the purchase with its line and typed quantity is sent. */
    @Test
    public void phonePurchaseEntryIsSaved() throws Exception {
        // The helper seeds supplier 21 and purchase type 31 alongside this Rice product, opens the
        // screen and picks both, leaving only the product to choose.
        PurchaseMasterAddPage screen = purchaseEntryWithSupplierAndType("{\"ProdId\":\"41\",\"ProdName\":\"Rice\",\"Size\":\"5\",\"UomName\":\"kg\",\"MRP\":250.0,\"SellPrice\":240.0,"
                + "\"TaxPercentage\":5.0,\"InwardDtlId\":\"51\",\"ProdVariantPriceDetails\":[],\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        // Picking the only product adds it as a row at once, with no separate Add step, which the
        // next assertion checks.
        pick(screen.productInput, 0);
        // One pick gives exactly one row; a second row here would mean the pick listener fired
        // twice.
        assertEquals(1, screen.addedProductAdapter.getItemCount());

        // Submitting with the invoice field empty must stop before any request: the field shows
        // its error and no POST Purchase is recorded.
        screen.submitLayout.performClick();
        assertEquals("Please Enter Invoice", screen.invoiceNumber.getError().toString());
        // requests holds method and name pairs, so this checks that the refused submit sent
        // nothing at all.
        assertFalse(app.backend.requests().contains("POST Purchase"));

        // The due date is typed in day-month-year form, the form the screen's date field holds.
        screen.invoiceNumber.setText("INV-9");
        screen.dueToDateInput.setText("05-03-2026");
        // The row's quantity field exists only once the list is laid out; without this the view
        // holder lookup returns null.
        layOut(screen.addedProductsList);
        ((EditText) screen.addedProductsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_qty)).setText("12");
        // The second submit carries the invoice, the due date and the typed quantity 12.
        screen.submitLayout.performClick();
        app.await("the purchase", () -> !app.backend.records("Purchase").isEmpty());
        JsonObject purchase = app.backend.records("Purchase").get(0);
        // CustSuppId is the picked supplier's SuppId 21 sent as a string, and PaymentType is the
        // picked type's ConfigId 31.
        assertEquals("21", purchase.get("CustSuppId").getAsString());
        assertEquals(31, purchase.get("PaymentType").getAsInt());
        assertEquals("INV-9", purchase.get("SuppInvoiceNo").getAsString());
        assertEquals("41", purchase.getAsJsonArray("ProdDetails").get(0).getAsJsonObject().get("ProdId").getAsString());
        // ReceivedQty carries the text typed into the row, so 12 here shows the edit reached the
        // row's model and not just its view.
        assertEquals("12", purchase.getAsJsonArray("ProdDetails").get(0).getAsJsonObject().get("ReceivedQty").getAsString());
        // After a save the screen clears its form, so the empty invoice field marks the end of the
        // save flow.
        app.await("the form cleared", () -> screen.invoiceNumber.getText().length() == 0);
    }

    /** Phone purchase entry of three products with their quantities, one at a typed rate: with the first removed, the others keep their quantities and amounts in the totals and the purchase sent. */
    @Test
    public void phonePurchaseRowsKeepTheirQuantities() throws Exception {
        // This test seeds its own supplier, type and three products rather than using the helper,
        // which takes a single product.
        app.backend.put("supplier", "{\"SuppId\":21,\"SuppName\":\"Acme Traders\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":31,\"ConfigName\":\"Credit\",\"TypeName\":\"Purchase Type\"}");
        // Each entry is id, name and sell price; InwardDtlId is built as 5 followed by the id, so
        // Rice gets 541, Oil 542 and Salt 543.
        for (String[] p : new String[][] {{"41", "Rice", "240.0"}, {"42", "Oil", "180.0"}, {"43", "Salt", "20.0"}}) {
            app.backend.put("product", "{\"ProdId\":\"" + p[0] + "\",\"ProdName\":\"" + p[1] + "\",\"MRP\":250.0,\"SellPrice\":" + p[2] + ",\"TaxPercentage\":5.0,"
                    + "\"InwardDtlId\":\"5" + p[0] + "\",\"ProdVariantPriceDetails\":[],\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        }
        // Picking products in position order relies on the dropdown keeping the order in which the
        // products were put.
        PurchaseMasterAddPage screen = app.launch(PurchaseMasterAddPage.class, new Intent());
        app.await("the lists", () -> screen.selectSupplierSpinner.getAdapter() != null && screen.purchaseType.getAdapter() != null
                && screen.productInput.getAdapter() != null);
        // Supplier and type are picked first so the later submit is not refused for either.
        pick(screen.selectSupplierSpinner, 0);
        pick(screen.purchaseType, 0);
        String[] quantities = {"12", "3", "4"};
        // Each pass adds the next product and lays the list out again, since the new row has no
        // view holder until the list is laid out once more.
        for (int i = 0; i < 3; i++) {
            pick(screen.productInput, i);
            layOut(screen.addedProductsList);
            ((EditText) screen.addedProductsList.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_qty)).setText(quantities[i]);
        }
        ((EditText) screen.addedProductsList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_rate)).setText("150");
        // The rate typed on the Oil row after its quantity replaces 180 in the total, so the row's
        // rate edit must feed the total as well.
        assertEquals("3410", screen.totalAmountView.getText().toString()); // 12 x 240 + 3 x 150 + 4 x 20
        // Removing the Rice row must drop 12 × 240 = 2880 from the total and shift Oil and Salt up
        // to positions 0 and 1.
        screen.addedProductsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.removeIcon).performClick();
        // Laying out again rebinds the shifted rows so their fields show the moved rows' values.
        layOut(screen.addedProductsList);
        // 530 is what remains: Oil 3 × 150 = 450 plus Salt 4 × 20 = 80, so both survivors kept
        // their quantities and Oil its typed rate.
        assertEquals("530", screen.totalAmountView.getText().toString());
        // 3 + 4 = 7 pieces, the two remaining rows' quantities.
        assertEquals("7", screen.totalQtyView.getText().toString());
        screen.invoiceNumber.setText("INV-9");
        screen.dueToDateInput.setText("05-03-2026");
        // Invoice and due date are filled only now, after the removal, so the sent purchase
        // reflects the shortened list.
        screen.submitLayout.performClick();
        app.await("the purchase", () -> !app.backend.records("Purchase").isEmpty());
        JsonObject purchase = app.backend.records("Purchase").get(0);
        // The first sent row is now Oil with its quantity 3, not Rice's 12, showing the removal
        // took the right row out of the sent data too.
        assertEquals("3", purchase.getAsJsonArray("ProdDetails").get(0).getAsJsonObject().get("ReceivedQty").getAsString());
        // TotalAmount is sent as the string 530, the same figure the screen showed.
        assertEquals("530", purchase.get("TotalAmount").getAsString());
    }

    /** Phone purchase entry: the invoice amount sent is the purchase's total. */
    @Test
    public void phonePurchaseSendsItsTotalAsInvoiceAmount() throws Exception {
        // A single Rice row at 240 lets the invoice amount be checked against one known line.
        PurchaseMasterAddPage screen = purchaseEntryWithSupplierAndType("{\"ProdId\":\"41\",\"ProdName\":\"Rice\",\"MRP\":250.0,\"SellPrice\":240.0,\"TaxPercentage\":5.0,"
                + "\"InwardDtlId\":\"51\",\"ProdVariantPriceDetails\":[],\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        // The pick adds the row; the layout below makes its quantity field reachable.
        pick(screen.productInput, 0);
        layOut(screen.addedProductsList);
        ((EditText) screen.addedProductsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_qty)).setText("12");
        screen.invoiceNumber.setText("INV-9");
        screen.dueToDateInput.setText("05-03-2026");
        // No rate is typed, so the line is priced at the product's sell price 240.
        screen.submitLayout.performClick();
        app.await("the purchase", () -> !app.backend.records("Purchase").isEmpty());
        assertEquals("2880", app.backend.records("Purchase").get(0).get("InvoiceAmount").getAsString()); // 12 x 240
    }

    /** The phone purchase entry with the supplier Acme Traders, the purchase type Credit and the product from the backend, supplier and type picked. */
    private PurchaseMasterAddPage purchaseEntryWithSupplierAndType(String product) throws Exception {
        // Supplier 21 and the Credit purchase type 31 are the values the save tests expect back as
        // CustSuppId and PaymentType.
        app.backend.put("supplier", "{\"SuppId\":21,\"SuppName\":\"Acme Traders\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        // TypeName marks this config entry as a purchase type; that is the only config record the
        // purchase type list has to choose from.
        app.backend.put("configMaster", "{\"ConfigId\":31,\"ConfigName\":\"Credit\",\"TypeName\":\"Purchase Type\"}");
        // The caller's product JSON is put as is, so each test controls the price and tax the row
        // starts with.
        app.backend.put("product", product);
        PurchaseMasterAddPage screen = app.launch(PurchaseMasterAddPage.class, new Intent());
        // All three dropdowns must have adapters before pick, which reads the item at a position
        // from the field's adapter.
        app.await("the lists", () -> screen.selectSupplierSpinner.getAdapter() != null && screen.purchaseType.getAdapter() != null
                && screen.productInput.getAdapter() != null);
        // Picks the first and only supplier and type, leaving the product pick to the caller.
        pick(screen.selectSupplierSpinner, 0);
        pick(screen.purchaseType, 0);
        return screen;
    }

    /** Phone purchase entry: a rate with paise typed before the quantity gives the line's total at that rate. */
    @Test
    public void phonePurchaseTakesADecimalRate() throws Exception {
        // No purchase type is seeded here, since the test only checks the line total and never
        // submits.
        app.backend.put("supplier", "{\"SuppId\":21,\"SuppName\":\"Acme Traders\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        // Salt's sell price of 20 is not what the total uses; the typed rate 12.5 must take its
        // place.
        app.backend.put("product", "{\"ProdId\":\"43\",\"ProdName\":\"Salt\",\"MRP\":25.0,\"SellPrice\":20.0,\"TaxPercentage\":5.0,"
                + "\"InwardDtlId\":\"543\",\"ProdVariantPriceDetails\":[],\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        PurchaseMasterAddPage screen = app.launch(PurchaseMasterAddPage.class, new Intent());
        // Only the product list is awaited, as supplier and type are not picked in this test.
        app.await("the products", () -> screen.productInput.getAdapter() != null);
        pick(screen.productInput, 0);
        // The rate is typed before the quantity, so the total must be recomputed on the quantity
        // edit using the rate already typed, keeping its fraction.
        layOut(screen.addedProductsList);
        View row = screen.addedProductsList.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.et_rate)).setText("12.5");
        ((EditText) row.findViewById(R.id.et_qty)).setText("4");
        // A total of 50 shows the rate was read as 12.5; reading only the whole part would give
        // 48.
        assertEquals("50", screen.totalAmountView.getText().toString()); // 4 x 12.5
    }

    /** Phone reports: the day report shows the backend's totals and payment types; the item report tab lists the items. */
    @Test
    public void phoneReportsShowDayThenItems() throws Exception {
        // The day report maps Orders 5 to the bill count, TotalBillAmount 900.0 to gross sales and
        // TotalNetAmount 945.0 to the net amount; its two OrderDetails are the payment types
        // listed.
        app.backend.put("dateWisereport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"Orders\":5,\"TaxAmount\":45.0,\"TotalBillAmount\":900.0,"
                + "\"TotalNetAmount\":945.0,\"OrderDetails\":[{\"PaymentMethod\":\"Cash\",\"CountOfPaymentType\":3,\"NetAmount\":600.0},"
                + "{\"PaymentMethod\":\"UPI\",\"CountOfPaymentType\":2,\"NetAmount\":345.0}]}");
        // The item report record is put now but is only read once its tab is opened below.
        app.backend.put("itemWisereport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"SalesQty\":2.0,\"Rate\":250.0,\"TaxAmt\":20.0,\"TotalAmt\":500.0}");
        // The screen opens on the day report without any tap, which the await that follows depends
        // on.
        ReportsMainMobScreenAct screen = app.launch(ReportsMainMobScreenAct.class, new Intent());
        app.await("the day report", () -> screen.recyclerViewSummary.getAdapter() != null);
        assertEquals("5", screen.billCountText.getText().toString());
        assertEquals("900.0", screen.grossSalesText.getText().toString());
        // The net amount shows with the rupee sign and a space ahead of the value as it came from
        // the backend.
        assertEquals("\u20B9 945.0", screen.netAmount.getText().toString());
        // One summary row per OrderDetails entry: Cash and UPI.
        assertEquals(2, screen.recyclerViewSummary.getAdapter().getItemCount());

        // The item report tab sits at position 1 of the report list; scrolling there and laying
        // out makes its view holder exist for the click.
        screen.reportListRecyclerView.scrollToPosition(1);
        layOut(screen.reportListRecyclerView);
        screen.reportListRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.await("the item report", () -> screen.recyclerViewItemWise.getAdapter() != null);
        // Opening the tab makes the item report layout visible.
        assertEquals(View.VISIBLE, screen.itemWiseReportLayout.getVisibility());
        // One item row, for the single Rice record.
        assertEquals(1, screen.recyclerViewItemWise.getAdapter().getItemCount());
        // 520.0 is Rice's TotalAmt 500 plus its TaxAmt 20, so this field adds the tax to the
        // amount before tax.
        assertEquals("520.0", screen.netAmountText.getText().toString());
    }

    /** Phone reports: the item report (Rice, 500 with 20 tax) shows 500 before tax; switched to categories, a category sold for 300 with 15 tax shows 300 before tax, the 15 and 315 with it. */
    @Test
    public void phoneCategoryReportShowsItsTotals() throws Exception {
        // The item report and the category report read records under two keys that differ only in
        // letter case, so each report gets its own record.
        app.backend.put("itemWisereport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"SalesQty\":2.0,\"Rate\":250.0,\"TaxAmt\":20.0,\"TotalAmt\":500.0}");
        // The category record has a name and totals but no product or rate, only what the category
        // view shows.
        app.backend.put("ItemWiseReport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCatName\":\"Grains\",\"SalesQty\":2.0,\"TaxAmt\":15.0,\"TotalAmt\":300.0}");
        ReportsMainMobScreenAct screen = app.launch(ReportsMainMobScreenAct.class, new Intent());
        // As in the day report test, the item report tab at position 1 is brought into view and
        // laid out before it is clicked.
        screen.reportListRecyclerView.scrollToPosition(1);
        layOut(screen.reportListRecyclerView);
        screen.reportListRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.await("the item report", () -> screen.recyclerViewItemWise.getAdapter() != null);
        // Before the switch, totalBillText shows Rice's 500.0 without its tax.
        assertEquals("500.0", screen.totalBillText.getText().toString());
        // Switching the report reloads it from the category record, so the await below waits on
        // the new net amount.
        screen.switchSalesReport.performClick();
        // 315.0 is the category's 300 plus its 15 of tax, the same sum the item view makes.
        app.await("the category report", () -> "315.0".equals(screen.netAmountText.getText().toString()));
        assertEquals("300.0", screen.totalBillText.getText().toString());
        // totalAmountText holds the tax, 15.0, in the category view.
        assertEquals("15.0", screen.totalAmountText.getText().toString());
    }

    /** Phone reports: a day without sales, whose report has no payment types, shows its zero totals. */
    @Test
    public void phoneDayReportWithoutPaymentTypesShowsItsTotals() throws Exception {
        // A day without sales carries no OrderDetails array at all, not an empty one, so the
        // screen must cope with the field being absent.
        app.backend.put("dateWisereport", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"Orders\":0,\"TaxAmount\":0.0,\"TotalBillAmount\":0.0,\"TotalNetAmount\":0.0}");
        ReportsMainMobScreenAct screen = app.launch(ReportsMainMobScreenAct.class, new Intent());
        // The net amount reaching the rupee sign and 0.0 shows the report loaded despite the
        // missing payment types.
        app.await("the day report", () -> "\u20B9 0.0".equals(screen.netAmount.getText().toString()));
        assertEquals("0", screen.billCountText.getText().toString());
        // With no payment types, the summary list is hidden rather than shown empty.
        assertEquals(View.GONE, screen.recyclerViewSummary.getVisibility());
    }

    /** Extra charges: the branch's charges are listed; a charge without a tax is refused; the picked tax gives its part and the net, and the charge is sent. */
    @Test
    public void extraChargeIsAdded() throws Exception {
        // An existing Packing charge of the branch, so the list has one row and a new charge lands
        // second in the records.
        app.backend.put("ExtraCharges", "{\"UniqueId\":81,\"ExtraChargeType\":\"Packing\",\"Price\":20.0,\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\"}");
        // The only tax, GST at 18 percent with TaxId 61, is what the new charge must carry.
        app.backend.put("tax", "{\"TaxId\":61,\"TaxIdName\":\"GST\",\"TaxPercentage\":18.0,\"ActiveStatus\":\"A\",\"CompId\":3,\"AppId\":2}");
        ExtraChargesMain screen = app.launch(ExtraChargesMain.class, new Intent());
        app.await("the charges and taxes", () -> screen.recyclerView.getAdapter() != null && screen.taxDropdown.getAdapter() != null);
        // One row, the seeded Packing charge.
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());

        // Type and amount are filled but no tax is picked yet, so the submit below must be
        // refused.
        screen.typeInput.setText("Delivery");
        screen.amountInput.setText("1000");
        screen.submitButton.performClick();
        // The refusal shows as the tax field layout's error text, and no POST ExtraCharges is
        // recorded.
        assertEquals("Select Tax", screen.taxLayout.getError().toString());
        assertFalse(app.backend.requests().contains("POST ExtraCharges"));

        // The tax dropdown's listener is called directly with position 0, GST, and no parent or
        // view, so the listener must work from the position alone.
        screen.taxDropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The tax part is 18 percent of the amount 1000, that is 180, shown with no decimals.
        assertEquals("180", screen.discountInput.getText().toString());
        // The net is the amount less the tax part: 1000 − 180 = 820.
        assertEquals("820", screen.netAmountInput.getText().toString());
        screen.submitButton.performClick();
        // Saving opens a fresh ExtraChargesMain, which awaitNext waits for.
        app.awaitNext(screen, ExtraChargesMain.class);
        // Index 1 because the seeded Packing charge stays at index 0 and the new charge is added
        // after it.
        JsonObject charge = app.backend.records("ExtraCharges").get(1);
        assertEquals("Delivery", charge.get("ExtraChargeType").getAsString());
        assertEquals(1000.0, charge.get("Price").getAsDouble(), 0);
        assertEquals(61, charge.get("TaxId").getAsInt());
        // BranchId 4 comes from the signed-in session, since the form has no branch field.
        assertEquals(4, charge.get("BranchId").getAsInt());
    }

    /** An extra charge opened from its row's edit icon shows its amounts at its tax; its new amount reaches the backend on the same charge. */
    @Test
    public void extraChargeIsEdited() throws Exception {
        // A charge of 200 that already has GST at 18 percent, so the edit screen can show its tax
        // part without a pick.
        app.backend.put("ExtraCharges", "{\"UniqueId\":81,\"ExtraChargeType\":\"Packing\",\"Price\":200.0,\"TaxId\":61,\"TaxIdName\":\"GST\",\"TaxPercentage\":18.0,"
                + "\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\"}");
        app.backend.put("tax", "{\"TaxId\":61,\"TaxIdName\":\"GST\",\"TaxPercentage\":18.0,\"ActiveStatus\":\"A\",\"CompId\":3,\"AppId\":2}");
        // The list screen is launched first; the edit screen is the next ExtraChargesMain it
        // opens.
        ExtraChargesMain list = app.launch(ExtraChargesMain.class, new Intent());
        app.await("the charges", () -> list.recyclerView.getAdapter() != null);
        // The row's edit icon exists only after the list is laid out.
        layOut(list.recyclerView);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        // app.next gives the ExtraChargesMain that the edit icon started, already filled from the
        // row.
        ExtraChargesMain screen = app.next(list, ExtraChargesMain.class);
        app.await("the taxes", () -> screen.taxDropdown.getAdapter() != null);
        assertEquals("Packing", screen.typeInput.getText().toString());
        // 18 percent of 200 is 36, the tax part shown for the charge as loaded.
        assertEquals("36", screen.discountInput.getText().toString());
        screen.amountInput.setText("300");
        // Changing the amount to 300 recomputes the tax part to 54 and the net to 300 − 54 = 246.
        assertEquals("246", screen.netAmountInput.getText().toString());
        screen.submitButton.performClick();
        app.awaitNext(screen, ExtraChargesMain.class);
        List<JsonObject> charges = app.backend.records("ExtraCharges");
        // Still one record, so the edit updated the Packing charge rather than adding a second
        // one.
        assertEquals(1, charges.size());
        assertEquals(300.0, charges.get(0).get("Price").getAsDouble(), 0);
        assertEquals(61, charges.get(0).get("TaxId").getAsInt());
        assertEquals("Packing", charges.get(0).get("ExtraChargeType").getAsString());
    }

    /** An extra charge of 12.5 opened from its row's edit icon shows 12.5, and saved unchanged keeps 12.5. */
    @Test
    public void fractionalExtraChargeKeepsItsPrice() throws Exception {
        // A price with a fraction, to check that loading it into the form and saving it back keeps
        // the .5.
        app.backend.put("ExtraCharges", "{\"UniqueId\":81,\"ExtraChargeType\":\"Packing\",\"Price\":12.5,\"TaxId\":61,\"TaxIdName\":\"GST\",\"TaxPercentage\":18.0,"
                + "\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\"}");
        ExtraChargesMain list = app.launch(ExtraChargesMain.class, new Intent());
        app.await("the charges", () -> list.recyclerView.getAdapter() != null);
        layOut(list.recyclerView);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        ExtraChargesMain screen = app.next(list, ExtraChargesMain.class);
        // The amount shows as 12.5, not rounded to 12 or 13.
        assertEquals("12.5", screen.amountInput.getText().toString());
        screen.submitButton.performClick();
        app.awaitNext(screen, ExtraChargesMain.class);
        // Saved without changes, the price returned is still 12.5.
        assertEquals(12.5, app.backend.records("ExtraCharges").get(0).get("Price").getAsDouble(), 0);
    }

    /** Cancellation rules: the list shows the backend's rules; from its add button, a rule without an activity type is refused, then a cancellation rule is sent and the list reopens. */
    @Test
    public void cancellationRuleIsAdded() throws Exception {
        // The seeded rule is a rescheduling one, activity type R, so a new cancellation rule with
        // C can be told apart from it.
        app.backend.put("CancelReshRules", "{\"UniqueId\":91,\"ActivityType\":\"R\",\"ChargeType\":\"Fixed\",\"ChargesFixed\":10.0,\"ApplicableBefore\":2,"
                + "\"EffectiveFrom\":\"2026-01-01T00:00:00\",\"EffectiveTill\":\"2026-12-31T00:00:00\",\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\"}");
        CancellationRescheduleRules list = app.launch(CancellationRescheduleRules.class, new Intent());
        app.await("the rules", () -> list.recyclerView.getAdapter() != null);
        // One row, the seeded rule.
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        // The add button opens a CancellationRescheduleRulesAdd screen, taken below with app.next.
        list.fab.performClick();
        CancellationRescheduleRulesAdd screen = app.next(list, CancellationRescheduleRulesAdd.class);
        // Every field but the activity type is filled, so the refusal below can only come from the
        // missing cancellation or rescheduling choice.
        screen.applicableHours.setText("24");
        screen.chargesFixed.setText("50");
        screen.fromDate.setText("01-01-2027");
        screen.toDate.setText("31-12-2027");
        screen.description.setText("Late cancellation");
        screen.btn_submit.performClick();
        // This refusal shows as a toast, not a field error, and sends nothing.
        assertEquals("Select Cancellation or Rescheduling", ShadowToast.getTextOfLatestToast());
        assertFalse(app.backend.requests().contains("POST CancelReshRules"));

        // Choosing cancellation is what makes the rule's ActivityType C.
        screen.cancellation.performClick();
        screen.btn_submit.performClick();
        // After a save the list screen opens again.
        app.awaitNext(screen, CancellationRescheduleRules.class);
        // Index 1 because the seeded rule stays first.
        JsonObject rule = app.backend.records("CancelReshRules").get(1);
        assertEquals("C", rule.get("ActivityType").getAsString());
        // The hours typed, 24, are sent as the number ApplicableBefore.
        assertEquals(24, rule.get("ApplicableBefore").getAsInt());
        assertEquals(50.0, rule.get("ChargesFixed").getAsDouble(), 0);
        // The from date typed as 01-01-2027 is sent as an ISO instant at midnight with
        // milliseconds and Z.
        assertEquals("2027-01-01T00:00:00.000Z", rule.get("EffectiveFrom").getAsString());
        // CompId 3 comes from the session, not from the form.
        assertEquals(3, rule.get("CompId").getAsInt());
    }

    /** A cancellation rule opened from its row's edit icon shows its values and dates; its new charge reaches the backend on the same rule, its dates kept, and the list reopens. */
    @Test
    public void cancellationRuleIsEdited() throws Exception {
        // A cancellation rule with a fixed charge of 10, 2 hours before, a description and dates
        // in ISO form without milliseconds.
        app.backend.put("CancelReshRules", "{\"UniqueId\":91,\"ActivityType\":\"C\",\"ChargeType\":\"Fixed\",\"ChargesFixed\":10.0,\"ApplicableBefore\":2,\"NoofReschedule\":0,"
                + "\"Description\":\"Late\",\"EffectiveFrom\":\"2026-01-01T00:00:00\",\"EffectiveTill\":\"2026-12-31T00:00:00\",\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\"}");
        CancellationRescheduleRules list = app.launch(CancellationRescheduleRules.class, new Intent());
        app.await("the rules", () -> list.recyclerView.getAdapter() != null);
        layOut(list.recyclerView);
        // The row's edit button opens the add screen filled from that rule.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnEdit).performClick();
        CancellationRescheduleRulesAdd screen = app.next(list, CancellationRescheduleRulesAdd.class);
        // The charge 10.0 shows as 10 and the hours 2 as 2, without decimals.
        assertEquals("10", screen.chargesFixed.getText().toString());
        assertEquals("2", screen.applicableHours.getText().toString());
        // The stored ISO dates show in day-month-year form, as they are typed on the add screen.
        assertEquals("01-01-2026", screen.fromDate.getText().toString());
        assertEquals("31-12-2026", screen.toDate.getText().toString());
        // Only the charge changes; everything else must survive the round trip.
        screen.chargesFixed.setText("25");
        screen.btn_submit.performClick();
        app.awaitNext(screen, CancellationRescheduleRules.class);
        List<JsonObject> rules = app.backend.records("CancelReshRules");
        // One record: the rule was updated in place.
        assertEquals(1, rules.size());
        assertEquals(25.0, rules.get(0).get("ChargesFixed").getAsDouble(), 0);
        assertEquals("C", rules.get(0).get("ActivityType").getAsString());
        assertEquals(2, rules.get(0).get("ApplicableBefore").getAsInt());
        // The till date comes back in the form the add screen sends, with milliseconds and Z, yet
        // still 31 December 2026, so the dates were kept through the edit.
        assertEquals("2026-12-31T00:00:00.000Z", rules.get(0).get("EffectiveTill").getAsString());
    }

    /** A percentage rule of 2.75 opened from its row's edit icon shows percentage ticked; saved, it stays a percentage of 2.75. */
    @Test
    public void percentageRuleIsEdited() throws Exception {
        // ChargeType Percentage, with the value 2.75 kept in the same ChargesFixed field that
        // fixed rules use.
        app.backend.put("CancelReshRules", "{\"UniqueId\":93,\"ActivityType\":\"C\",\"ChargeType\":\"Percentage\",\"ChargesFixed\":2.75,\"ApplicableBefore\":2,\"NoofReschedule\":0,"
                + "\"EffectiveFrom\":\"2026-01-01T00:00:00\",\"EffectiveTill\":\"2026-12-31T00:00:00\",\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\"}");
        CancellationRescheduleRules list = app.launch(CancellationRescheduleRules.class, new Intent());
        app.await("the rules", () -> list.recyclerView.getAdapter() != null);
        layOut(list.recyclerView);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnEdit).performClick();
        CancellationRescheduleRulesAdd screen = app.next(list, CancellationRescheduleRulesAdd.class);
        // secondaryRadio is the choice the screen ticks for a Percentage rule.
        assertTrue(screen.secondaryRadio.isChecked());
        // Submitted unchanged, the rule must come back with the same type and the fraction kept.
        screen.btn_submit.performClick();
        app.awaitNext(screen, CancellationRescheduleRules.class);
        JsonObject rule = app.backend.records("CancelReshRules").get(0);
        assertEquals("Percentage", rule.get("ChargeType").getAsString());
        assertEquals(2.75, rule.get("ChargesFixed").getAsDouble(), 0);
    }

    /** Cancellation's applicable products: the products of a picked category are listed, the one already cancellable shown ticked, the other not. */
    @Test
    public void cancellableProductsAreListedTicked() throws Exception {
        // ProdCat is a string "12" here while the products carry the number 12; the listing below
        // shows both products, so the category and the products are matched despite the differing
        // JSON types.
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":\"12\",\"ProdCatName\":\"Drinks\"}");
        // Tea is marked cancellable with CancelAvailable Y and Cola not with N, so the two
        // checkboxes below must differ.
        app.backend.put("productCardList", "{\"ProdId\":\"41\",\"ProdName\":\"Tea\",\"Size\":1,\"UOMName\":\"cup\",\"CancelAvailable\":\"Y\",\"ProdCat\":12,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("productCardList", "{\"ProdId\":\"42\",\"ProdName\":\"Cola\",\"Size\":1,\"UOMName\":\"can\",\"CancelAvailable\":\"N\",\"ProdCat\":12,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        CancelApplicableProducts screen = app.launch(CancelApplicableProducts.class, new Intent());
        app.await("the categories", () -> screen.categoryAutoComplete.getAdapter() != null);
        // Picking the category loads its products into productsList.
        pick(screen.categoryAutoComplete, 0);
        app.await("the products", () -> screen.productsList.getAdapter() != null);
        layOut(screen.productsList);
        // Row 0 is Tea, ticked because its CancelAvailable is Y; row 1 is Cola, left unticked.
        assertTrue(((CheckBox) screen.productsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CheckBox) screen.productsList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox)).isChecked());
    }

    /** Cancel or change payment: bill 55, paid by Cash, is looked up; with UPI picked instead, the change sends UPI's id as its payment type. */
    @Test
    public void billPaymentModeIsChanged() throws Exception {
        // The two payment modes are the only entries of TypeName Payment Mode, and the mode list
        // offers them in the order put: Cash at 0, UPI at 1.
        app.backend.put("configMaster", "{\"ConfigId\":103,\"ConfigName\":\"Cash\",\"TypeName\":\"Payment Mode\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":104,\"ConfigName\":\"UPI\",\"TypeName\":\"Payment Mode\",\"ActiveStatus\":\"A\"}");
        // The sale found for bill 55 has the order id O2-3-4-55 and was paid by Cash.
        app.backend.put("SalesHdr", "{\"OrderId\":\"O2-3-4-55\",\"PaymentTypeName\":\"Cash\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        CancelPaymentChange screen = app.launch(CancelPaymentChange.class, new Intent());
        app.await("the payment modes", () -> screen.autoCompleteInput.getAdapter() != null);
        // Typing the bill number starts a lookup that runs only after a delay.
        screen.billNo.setText("55");
        // The main looper's clock is moved on 800 ms here so that the delayed lookup runs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800)); // the search's debounce
        // selectedIndex 103 is Cash's ConfigId, matched from the bill's PaymentTypeName, so this
        // waits until the found bill is applied.
        app.await("the bill", () -> screen.selectedIndex == 103);
        // Position 1 is UPI, so the change should carry 104.
        pick(screen.autoCompleteInput, 1);
        screen.btn_submit.performClick();
        app.await("the change", () -> app.backend.requests().contains("PUT PaymentMode"));
        // The PUT body is read as sent, since this change is checked through the request and not
        // through a stored record.
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT PaymentMode").get(0)).getAsJsonObject();
        assertEquals("O2-3-4-55", sent.get("OrderId").getAsString());
        // PaymentType is the picked mode's ConfigId, 104 for UPI.
        assertEquals(104, sent.get("PaymentType").getAsInt());
    }

    /** Payment options: "Pay at the counter" alone is refused; with Cash checked, the sales flow's counter option and mode are sent and the screen reopens. */
    @Test
    public void paymentOptionsAreSaved() throws Exception {
        // The payment option screen builds its choices from config entries by TypeName: one flow,
        // one option and two modes.
        app.backend.put("configMaster", "{\"ConfigId\":101,\"ConfigName\":\"Sales\",\"TypeName\":\"Payment Flow\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":102,\"ConfigName\":\"Pay at the counter\",\"TypeName\":\"Payment Option\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":103,\"ConfigName\":\"Cash\",\"TypeName\":\"Payment Mode\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":104,\"ConfigName\":\"UPI\",\"TypeName\":\"Payment Mode\",\"ActiveStatus\":\"A\"}");
        PaymentOptionActivityNew screen = app.launch(PaymentOptionActivityNew.class, new Intent());
        // Two grid children are the Cash and UPI checkboxes, and salesFlowId 101 is the Sales
        // flow's ConfigId.
        app.await("the counter modes", () -> screen.payAsCounterGrid.getChildCount() == 2 && screen.salesFlowId == 101);
        // With no mode ticked, only the counter option is set, and the submit sends nothing.
        screen.submitButton.performClick();
        assertFalse(app.backend.requests().contains("POST paymentOptions"));

        ((CheckBox) screen.payAsCounterGrid.findViewWithTag("Cash")).setChecked(true);
        // Cash is found in the grid by its tag, the mode's name, and ticked before this submit.
        screen.submitButton.performClick();
        // After saving, the screen opens again as a new PaymentOptionActivityNew.
        app.awaitNext(screen, PaymentOptionActivityNew.class);
        JsonObject flow = app.backend.records("paymentOptions").get(0).getAsJsonArray("PaymentDetails").get(0).getAsJsonObject();
        assertEquals(101, flow.get("FlowId").getAsInt());
        JsonObject option = flow.getAsJsonArray("OptionDetails").get(0).getAsJsonObject();
        // The option is sent by its ConfigId 102, with only the ticked mode under it.
        assertEquals(102, option.get("OptionId").getAsInt());
        assertEquals(1, option.getAsJsonArray("ModeDetails").size());
        // The one mode sent is Cash's ConfigId 103; the unticked UPI is left out.
        assertEquals(103, option.getAsJsonArray("ModeDetails").get(0).getAsJsonObject().get("ModeId").getAsInt());
    }

    /** Saved payment options: the saved counter mode shows checked; with UPI checked too, the update sends both under the counter option. */
    @Test
    public void paymentOptionsAreUpdated() throws Exception {
        app.backend.put("configMaster", "{\"ConfigId\":101,\"ConfigName\":\"Sales\",\"TypeName\":\"Payment Flow\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":102,\"ConfigName\":\"Pay at the counter\",\"TypeName\":\"Payment Option\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":103,\"ConfigName\":\"Cash\",\"TypeName\":\"Payment Mode\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":104,\"ConfigName\":\"UPI\",\"TypeName\":\"Payment Mode\",\"ActiveStatus\":\"A\"}");
        // Saved options for the Sales flow with Cash under the counter option, so the screen opens
        // in edit mode.
        app.backend.put("paymentOptions", "{\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"KioskDefaultOption\":\"\",\"PaymentDetails\":[{\"FlowId\":101,\"FlowName\":\"Sales\",\"OptionDetails\":["
                + "{\"OptionId\":102,\"OptionName\":\"Pay at the counter\",\"ActiveStatus\":\"A\",\"ModeDetails\":[{\"ModeId\":103,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}]}]}]}");
        PaymentOptionActivityNew screen = app.launch(PaymentOptionActivityNew.class, new Intent());
        // A non-empty paymentOptions means the saved options were loaded and applied to the grid.
        app.await("the counter modes", () -> screen.payAsCounterGrid.getChildCount() == 2 && screen.salesFlowId == 101 && !screen.paymentOptions.isEmpty());
        // Cash shows ticked from the saved options without any tap.
        assertTrue(((CheckBox) screen.payAsCounterGrid.findViewWithTag("Cash")).isChecked());
        ((CheckBox) screen.payAsCounterGrid.findViewWithTag("UPI")).setChecked(true);
        screen.submitButton.performClick();
        app.awaitNext(screen, PaymentOptionActivityNew.class);
        // The saved options are updated with a PUT, not posted again.
        assertTrue(app.backend.requests().contains("PUT paymentOptions"));
        JsonObject option = app.backend.records("paymentOptions").get(0).getAsJsonArray("PaymentDetails").get(0).getAsJsonObject()
                .getAsJsonArray("OptionDetails").get(0).getAsJsonObject();
        assertEquals(102, option.get("OptionId").getAsInt());
        // Both modes are sent, the saved Cash first and the newly ticked UPI second.
        assertEquals(2, option.getAsJsonArray("ModeDetails").size());
        assertEquals(104, option.getAsJsonArray("ModeDetails").get(1).getAsJsonObject().get("ModeId").getAsInt());
    }

    /** Payment options form: the counter option is locked on; the Cash mode checked is sent under it for the sales flow, and the form reopens. */
    @Test
    public void paymentOptionsFormIsSaved() throws Exception {
        // Only one mode, Cash, so the counter list on this form has a single row.
        app.backend.put("configMaster", "{\"ConfigId\":101,\"ConfigName\":\"Sales\",\"TypeName\":\"Payment Flow\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":102,\"ConfigName\":\"Pay at the counter\",\"TypeName\":\"Payment Option\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":103,\"ConfigName\":\"Cash\",\"TypeName\":\"Payment Mode\",\"ActiveStatus\":\"A\"}");
        PaymentOptionsMasterForm screen = app.launch(PaymentOptionsMasterForm.class, new Intent());
        // Besides both lists having adapters, getPendingPosition must be non-null before the test
        // goes on.
        app.await("the options and modes", () -> screen.recyclerViewSales.getAdapter() != null
                && screen.recyclerViewpayAtCounter.getAdapter() != null && screen.getPendingPosition() != null);
        // Both lists are laid out so their first rows exist as children.
        layOut(screen.recyclerViewSales);
        layOut(screen.recyclerViewpayAtCounter);
        ((CheckBox) screen.recyclerViewpayAtCounter.getChildAt(0).findViewById(R.id.itemCheckBox)).setChecked(true);
        // Only the Cash checkbox is ticked; the counter option itself needs no tick on this form.
        screen.btn_submit.performClick();
        app.awaitNext(screen, PaymentOptionsMasterForm.class);
        JsonObject flow = app.backend.records("paymentOptions").get(0).getAsJsonArray("PaymentDetails").get(0).getAsJsonObject();
        assertEquals(101, flow.get("FlowId").getAsInt());
        JsonObject option = flow.getAsJsonArray("OptionDetails").get(0).getAsJsonObject();
        // The option is identified by its name here, with the ticked mode's ConfigId 103 under it.
        assertEquals("Pay at the counter", option.get("OptionName").getAsString());
        assertEquals(103, option.getAsJsonArray("ModeDetails").get(0).getAsJsonObject().get("ModeId").getAsInt());
    }

    /** Payment options form: Cash ticked only in the kiosk counter row, after a kiosk device was ticked, is not sent as the sales flow's counter mode. */
    @Test
    public void kioskCounterModeStaysOutOfTheSalesFlow() throws Exception {
        // Two flows, Sales and Kiosk Sales, and one payment device, so the form shows separate
        // kiosk lists.
        app.backend.put("configMaster", "{\"ConfigId\":101,\"ConfigName\":\"Sales\",\"TypeName\":\"Payment Flow\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":105,\"ConfigName\":\"Kiosk Sales\",\"TypeName\":\"Payment Flow\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":102,\"ConfigName\":\"Pay at the counter\",\"TypeName\":\"Payment Option\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":103,\"ConfigName\":\"Cash\",\"TypeName\":\"Payment Mode\",\"ActiveStatus\":\"A\"}");
        // TypeName Payment Device Mode fills the kiosk device list.
        app.backend.put("configMaster", "{\"ConfigId\":106,\"ConfigName\":\"Card Machine\",\"TypeName\":\"Payment Device Mode\",\"ActiveStatus\":\"A\"}");
        PaymentOptionsMasterForm screen = app.launch(PaymentOptionsMasterForm.class, new Intent());
        app.await("the options, modes and devices", () -> screen.recyclerViewSales.getAdapter() != null && screen.recyclerViewpayAtCounter.getAdapter() != null
                && screen.recyclerViewpayAtCounterKiosk.getAdapter() != null && screen.recyclerViewPaymentDeviceKiosk.getAdapter() != null
                && screen.getPendingPosition() != null);
        layOut(screen.recyclerViewSales);
        // The kiosk device row is ticked first, then the kiosk counter row.
        layOut(screen.recyclerViewPaymentDeviceKiosk);
        ((CheckBox) screen.recyclerViewPaymentDeviceKiosk.getChildAt(0).findViewById(R.id.itemCheckBox)).setChecked(true);
        // Cash is ticked only in the kiosk counter list; the sales counter list is left untouched.
        layOut(screen.recyclerViewpayAtCounterKiosk);
        ((CheckBox) screen.recyclerViewpayAtCounterKiosk.getChildAt(0).findViewById(R.id.itemCheckBox)).setChecked(true);
        screen.btn_submit.performClick();
        // After saving, a new PaymentOptionsMasterForm opens.
        app.awaitNext(screen, PaymentOptionsMasterForm.class);
        JsonObject flow = app.backend.records("paymentOptions").get(0).getAsJsonArray("PaymentDetails").get(0).getAsJsonObject();
        // The first flow sent has no options, so the Cash ticked for the kiosk did not leak into
        // that flow's counter option.
        assertEquals(0, flow.getAsJsonArray("OptionDetails").size());
    }

    /** Purchase quotation: empty fields are refused; the picked customer, tax type and products are sent with each row's amounts following its quantity, and a fresh quotation opens. */
    @Test
    public void purchaseQuotationIsSaved() throws Exception {
        // A user record of type A serves as the quotation's customer; its UserId 71 is what CustId
        // must carry.
        app.backend.put("user", "{\"UserId\":71,\"MobileNo\":\"9876500001\",\"UserType\":\"A\",\"ActiveStatus\":\"A\"}");
        // The only purchase tax type, Inclusive, with ConfigId 111 sent as TaxType.
        app.backend.put("configMaster", "{\"ConfigId\":111,\"ConfigName\":\"Inclusive\",\"TypeName\":\"Purchase Tax Type\"}");
        app.backend.put("product", "{\"ProdId\":\"41\",\"ProdName\":\"Rice\",\"MRP\":250.0,\"SellPrice\":240.0,\"TaxPercentage\":5.0,\"TaxName\":\"GST\","
                + "\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("product", "{\"ProdId\":\"42\",\"ProdName\":\"Oil\",\"MRP\":190.0,\"SellPrice\":180.0,\"TaxPercentage\":5.0,\"TaxName\":\"GST\","
                + "\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        // Rice at 240 and Oil at 180, both at 5 percent GST, as the two quotation lines.
        Purchasequotationmain screen = app.launch(Purchasequotationmain.class, new Intent());
        app.await("the lists", () -> screen.selectcustomerspinner.getAdapter() != null && screen.taxField.getAdapter() != null
                && screen.productNameField.getAdapter() != null);
        // With nothing picked, the submit is refused on the customer field and nothing is posted.
        screen.submitButton.performClick();
        assertEquals("Please Select Customer", screen.customerparent.getError().toString());
        assertFalse(app.backend.requests().contains("POST Quotation"));

        pick(screen.selectcustomerspinner, 0);
        pick(screen.taxField, 0);
        // Each product pick adds a row straight away.
        pick(screen.productNameField, 0);
        assertEquals(1, screen.recyclerViewAdd.getAdapter().getItemCount());
        layOut(screen.recyclerViewAdd);
        EditText quantity = screen.recyclerViewAdd.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quantitytext);
        // The quantity is typed twice; the total and the sent line must use only the last value,
        // 12.
        quantity.setText("1");
        quantity.setText("12");
        // The second product lands at row 1, reached after another layout.
        pick(screen.productNameField, 1);
        layOut(screen.recyclerViewAdd);
        quantity = screen.recyclerViewAdd.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.quantitytext);
        quantity.setText("3");
        assertEquals("3420", screen.totalAmount.getText().toString()); // 12 x 240 + 3 x 180
        screen.submitButton.performClick();
        app.awaitNext(screen, Purchasequotationmain.class);
        JsonObject quotation = app.backend.records("Quotation").get(0);
        assertEquals(71, quotation.get("CustId").getAsInt());
        assertEquals(111, quotation.get("TaxType").getAsInt());
        assertEquals(2, quotation.getAsJsonArray("ProductDetails").size());
        // The first line's NetAmount is its quantity times price: 12 × 240 = 2880.
        assertEquals(2880, quotation.getAsJsonArray("ProductDetails").get(0).getAsJsonObject().get("NetAmount").getAsInt());
        // Tax is 5 percent of 3420, that is 171.
        assertEquals(171, quotation.get("TaxAmount").getAsInt());
        // BillAmount adds the tax on top: 3420 + 171 = 3591.
        assertEquals(3591, quotation.get("BillAmount").getAsInt());
        // NetAmount is the sum of the lines before tax, 3420.
        assertEquals(3420, quotation.get("NetAmount").getAsInt());
        // BranchId comes from the session.
        assertEquals(4, quotation.get("BranchId").getAsInt());
    }

    /** Purchase quotation of three products, each picked and given its quantity: every row keeps its amount in the total; with the first row removed, the rows left keep theirs on screen and in the saved quotation. */
    @Test
    public void purchaseQuotationKeepsEachRowsAmount() throws Exception {
        // The helper seeds the customer, the tax type and three products at 240, 180 and 20, and
        // picks customer and tax type.
        Purchasequotationmain screen = quotationScreen();
        String[] quantities = {"2", "3", "4"};
        // Each pass adds the next product and types its quantity into the row just added, after
        // laying the list out so that row exists.
        for (int i = 0; i < 3; i++) {
            pick(screen.productNameField, i);
            layOut(screen.recyclerViewAdd);
            ((EditText) screen.recyclerViewAdd.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.quantitytext)).setText(quantities[i]);
        }
        assertEquals("1100", screen.totalAmount.getText().toString()); // 2 x 240 + 3 x 180 + 4 x 20
        // The action on row 0 removes Rice, leaving Oil and Salt to shift up.
        screen.recyclerViewAdd.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actiontext).performClick();
        layOut(screen.recyclerViewAdd);
        // 620 is what remains: Oil 3 × 180 = 540 plus Salt 4 × 20 = 80.
        assertEquals("620", screen.totalAmount.getText().toString());
        // Row 0 is now Oil and still shows its quantity 3, so the quantities moved with their
        // rows.
        assertEquals("3", ((EditText) screen.recyclerViewAdd.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quantitytext)).getText().toString());
        screen.submitButton.performClick();
        app.awaitNext(screen, Purchasequotationmain.class);
        JsonObject quotation = app.backend.records("Quotation").get(0);
        JsonObject oil = quotation.getAsJsonArray("ProductDetails").get(0).getAsJsonObject();
        // Oil's sent NetAmount is 3 × 180 = 540 at its own price of 180.
        assertEquals(540, oil.get("NetAmount").getAsInt());
        assertEquals(180, oil.get("SellPrice").getAsInt());
        assertEquals(620, quotation.get("NetAmount").getAsInt());
    }

    /** Purchase quotation: the row taken off by its edit icon leaves the total. */
    @Test
    public void purchaseQuotationRowEditedOffLeavesTheTotal() throws Exception {
        // Same starting screen as the previous test.
        Purchasequotationmain screen = quotationScreen();
        pick(screen.productNameField, 0);
        layOut(screen.recyclerViewAdd);
        ((EditText) screen.recyclerViewAdd.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quantitytext)).setText("12");
        // One Rice line of 12 at 240 gives 2880 before the edit.
        assertEquals("2880", screen.totalAmount.getText().toString());
        // The edit icon takes the row off the list.
        screen.recyclerViewAdd.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        layOut(screen.recyclerViewAdd);
        assertEquals(0, screen.recyclerViewAdd.getAdapter().getItemCount());
        // With no rows the total reads 0, not the old 2880.
        assertEquals("0", screen.totalAmount.getText().toString());
    }

    /** The quotation screen with a customer, a tax type and the products Rice (240), Oil (180) and Salt (20) from the backend, customer and tax type picked. */
    private Purchasequotationmain quotationScreen() throws Exception {
        // The customer and tax type records match those of the save test, so CustId and TaxType
        // would again be 71 and 111.
        app.backend.put("user", "{\"UserId\":71,\"MobileNo\":\"9876500001\",\"UserType\":\"A\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":111,\"ConfigName\":\"Inclusive\",\"TypeName\":\"Purchase Tax Type\"}");
        // Each entry is id, name and sell price; all three share MRP 250 and 5 percent GST.
        for (String[] p : new String[][] {{"41", "Rice", "240.0"}, {"42", "Oil", "180.0"}, {"43", "Salt", "20.0"}}) {
            app.backend.put("product", "{\"ProdId\":\"" + p[0] + "\",\"ProdName\":\"" + p[1] + "\",\"MRP\":250.0,\"SellPrice\":" + p[2]
                    + ",\"TaxPercentage\":5.0,\"TaxName\":\"GST\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        }
        Purchasequotationmain screen = app.launch(Purchasequotationmain.class, new Intent());
        app.await("the lists", () -> screen.selectcustomerspinner.getAdapter() != null && screen.taxField.getAdapter() != null
                && screen.productNameField.getAdapter() != null);
        // Customer and tax type are picked so a later submit is not refused for either.
        pick(screen.selectcustomerspinner, 0);
        pick(screen.taxField, 0);
        return screen;
    }

    /** Purchase return: no invoice is refused; the picked invoice's supplier and product, once added, are sent as the return by the signed-in user. */
    @Test
    public void purchaseReturnIsSent() throws Exception {
        // The helper leaves the screen with invoices and stock loaded but nothing picked.
        PurchaseReturnAdd screen = purchaseReturnScreen();
        screen.submitButton.performClick();
        // With no invoice picked, the submit is refused with an error on the supplier field's
        // parent layout.
        assertEquals("Select Invoice", screen.supplierSpinnerParent.getError().toString());

        // Picking INV-5 fills the supplier id from that invoice's CustSuppId 21.
        pick(screen.invoiceSpinner, 0);
        assertEquals("21", screen.supplierId.getText().toString());
        // Picking Rice fills the purchase quantity from the invoice line's ReceivedQty 10.0, shown
        // as 10.
        pick(screen.prodNameSpinner, 0);
        assertEquals("10", screen.purchaseQty.getText().toString());
        screen.returnQty.setText("3");
        // Add moves the return of 3 into the list as one row.
        screen.addButton.performClick();
        layOut(screen.recyclerView);
        assertEquals(1, screen.recyclerView.getChildCount());
        // A second pick with a quantity typed but not added must not become a second sent line.
        pick(screen.prodNameSpinner, 0);
        screen.returnQty.setText("3");
        // Nothing is sent before Submit.
        assertFalse(app.backend.requests().contains("POST PurchaseReturn"));
        screen.submitButton.performClick();
        app.await("the return", () -> !app.backend.records("PurchaseReturn").isEmpty());
        JsonObject sent = app.backend.records("PurchaseReturn").get(0);
        assertEquals("21", sent.get("CustSuppId").getAsString());
        assertEquals("INV-5", sent.get("InvoiceNo").getAsString());
        // CreatedBy 7 is the user signed in before the test.
        assertEquals(7, sent.get("CreatedBy").getAsInt());
        // Only the added row is sent, not the product still in the fields.
        assertEquals(1, sent.getAsJsonArray("ReturnDetails").size());
        assertEquals("41", sent.getAsJsonArray("ReturnDetails").get(0).getAsJsonObject().get("ProdId").getAsString());
    }

    /** Purchase return: a product added by Add, which empties the product and quantity fields, is sent by Submit. */
    @Test
    public void purchaseReturnOfAddedRowIsSent() throws Exception {
        PurchaseReturnAdd screen = purchaseReturnScreen();
        pick(screen.invoiceSpinner, 0);
        pick(screen.prodNameSpinner, 0);
        screen.returnQty.setText("3");
        // Add empties the product and quantity fields, so Submit has only the list to send.
        screen.addButton.performClick();
        layOut(screen.recyclerView);
        screen.submitButton.performClick();
        app.await("the return", () -> !app.backend.records("PurchaseReturn").isEmpty());
        JsonObject line = app.backend.records("PurchaseReturn").get(0).getAsJsonArray("ReturnDetails").get(0).getAsJsonObject();
        assertEquals("41", line.get("ProdId").getAsString());
        // The added row keeps its return quantity 3, sent as a string.
        assertEquals("3", line.get("ReturnQty").getAsString());
    }

    /** The purchase return screen with the backend's invoice INV-5 of Acme Traders (10 Rice received) and Rice's stock, both loaded. */
    private PurchaseReturnAdd purchaseReturnScreen() throws Exception {
        // Invoice INV-5 of supplier 21 with one Rice line of 10 received; the screen's invoice
        // list and supplier fields come from this record.
        app.backend.put("Purchase", "{\"InvoiceId\":5,\"InvoiceNo\":\"INV-5\",\"CustSuppId\":\"21\",\"CustSuppName\":\"Acme Traders\",\"CustSuppMobile\":\"9876543210\","
                + "\"InvoiceDate\":\"2026-11-01T10:00:00\",\"PaymentType\":31,\"TaxAmount\":50.0,\"CompId\":3,\"BranchId\":4,\"AppId\":2,"
                + "\"ProdDetails\":[{\"ProdId\":\"41\",\"ProdName\":\"Rice\",\"ReceivedQty\":10.0,\"IssuedQty\":2.0,\"InwardDtlId\":\"51\"}]}");
        // Rice's stock record, with a balance of 8; the screen keeps it in its product stock.
        app.backend.put("product", "{\"ProdId\":\"41\",\"ProdName\":\"Rice\",\"BalanceQty\":8.0,\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        PurchaseReturnAdd screen = app.launch(PurchaseReturnAdd.class, new Intent());
        // Both the invoice list and the stock must be loaded before a test picks anything.
        app.await("the invoices and stock", () -> screen.invoiceSpinner.getAdapter() != null && !screen.getProductStock().isEmpty());
        return screen;
    }

    /**
     * Picks a dropdown item the way a tap on the popup would, and fires the item click listener at
     * that position.
     */
    private static void pick(AutoCompleteTextView field, int position) {
        // The false argument sets the text without filtering, so the adapter keeps every item and
        // no filtering popup appears.
        field.setText(field.getAdapter().getItem(position).toString(), false);
        // A ListView over the same adapter stands as the listener's parent, so a listener that
        // reads the item through its parent gets the item at the given position.
        ListView popup = new ListView(field.getContext());
        popup.setAdapter(field.getAdapter());
        // The view is null and the id equals the position, so the listener must work from the
        // parent and position alone.
        field.getOnItemClickListener().onItemClick(popup, null, position, position);
    }

    /**
     * Measures and lays out a view so RecyclerView creates and binds the rows on screen; before
     * that, its view holder and child lookups find nothing.
     */
    private static void layOut(View view) {
        // The width is exactly 1080 and the height at most 1920, so the list takes only the height
        // its rows need.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Placing the view at its measured height keeps every row that fits inside 1920 laid out
        // and reachable.
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
