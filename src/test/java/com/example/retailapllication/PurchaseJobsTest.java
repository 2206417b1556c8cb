/*
 * Exercises the purchase screens under Robolectric: returns, entries, orders, quotations,
 * suppliers, product variants, units, taxes, payment gateway details and reschedule rules. Each
 * test signs in and seeds records in the harness backend. It then launches an activity, waits for
 * the adapters that its lists and suggestion fields fill from those records, and drives the
 * widgets as a user would. Results are checked on the screen's views or on the records and request
 * bodies the backend received. orderOfRiceAndOil and pickLarge build shared setups, layOut gives
 * lists the pass they need before rows can be found, and open builds the return screen's extras.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.CommonApiRetrofit;
import app.api.RetailApiRetrofit;
import backend.AppHarness;
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRules;
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRulesAdd;
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentrymain;
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain;
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage;
import com.example.retailapllication.masters.suppliermaster.SupplierAddMaster;
import com.example.retailapllication.masters.suppliermaster.SupplierMaster;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnViweItems;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Purchase of part 7 (JOBS.md). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {
    /**
     * Every test's backend, launch, await and next-activity helpers come from this rule.
     */
    @Rule
    public AppHarness app = new AppHarness();

    /** A purchase return opened from the return list: its supplier, date and returned products; an unknown one shows no record. */
    @Test
    public void purchaseReturnIsShownWithItsProducts() throws Exception {
        // The ids are written directly instead of through signIn; branch 4 here and in the extras
        // differs from PR2's branch 9.
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).commit();
        // PurQty 2.9 is expected to show as 2, its whole part, in the first row.
        app.backend.put("PurchaseReturn", "{\"PurReturnId\":\"PR1\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"SuppName\":\"Acme\","
                + "\"PurReturnDate\":\"2026-03-05T10:00:00.000\",\"TotalAmount\":150.0,\"PaymentModeName\":\"Cash\",\"ReturnDetails\":["
                + "{\"ProdName\":\"Rice\",\"UOM\":\"kg\",\"PurQty\":2.9,\"ReturnQty\":1},{\"ProdName\":\"Oil\",\"UOM\":\"l\",\"PurQty\":1.0,\"ReturnQty\":1}]}");
        // PR2 has branch 9 and no date or details, while the screen is opened for branch 4; the
        // screen is expected to show no record for it.
        app.backend.put("PurchaseReturn", "{\"PurReturnId\":\"PR2\",\"CompId\":3,\"BranchId\":9,\"AppId\":2,\"SuppName\":\"Other\"}");
        RetailApiRetrofit.getInstance(); // built by the return list that opens the screen

        PurchaseReturnViweItems screen = app.launch(PurchaseReturnViweItems.class, open("PR1", "4"));
        // The items adapter is awaited as the sign that the reply has filled the screen.
        app.await("the return", () -> screen.returnItemsList.getAdapter() != null);
        assertEquals("Acme", screen.supplierNameText.getText().toString());
        // The stored timestamp is expected back as day-month-year with the time dropped.
        assertEquals("05-03-2026", screen.returnDateText.getText().toString());
        assertEquals(View.GONE, screen.noRecordView.getVisibility());
        RecyclerView items = screen.returnItemsList;
        // Both ReturnDetails entries of PR1 become rows.
        assertEquals(2, items.getAdapter().getItemCount());
        // Same pass as layOut below: rows get view holders only after the list is measured and
        // laid out.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        View row = items.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rice", ((TextView) row.findViewById(R.id.returnProductText)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.returnPurQtyText)).getText().toString());

        PurchaseReturnViweItems other = app.launch(PurchaseReturnViweItems.class, open("PR2", "4"));
        // The no-record view is awaited rather than an adapter, since for PR2 the list is not
        // expected to fill; the supplier field must stay empty.
        app.await("the reply", () -> other.noRecordView.getVisibility() == View.VISIBLE);
        assertEquals("", other.supplierNameText.getText().toString());
    }

    /** Purchase entries: the branch's entries are listed and searched by invoice number. */
    @Test
    public void purchaseEntriesAreSearchedByInvoice() throws Exception {
        AppHarness.signIn();
        // Both entries belong to company 3, branch 4 and app 2.
        app.backend.put("Purchase", "{\"InvoiceNo\":\"INV-77\",\"BillAmount\":1500.0,\"DueDate\":\"2026-03-05T00:00:00\",\"ProdDetails\":[],\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("Purchase", "{\"InvoiceNo\":\"INV-78\",\"BillAmount\":900.0,\"DueDate\":\"2026-03-06T00:00:00\",\"ProdDetails\":[],\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        Purchaseentrymain list = app.launch(Purchaseentrymain.class, new Intent());
        app.await("the entries", () -> list.entryrecyclerview.getAdapter() != null);
        // Before any search, both entries are listed.
        assertEquals(2, list.entryrecyclerview.getAdapter().getItemCount());
        // A lowercase query finds INV-78, so the invoice search ignores case; it filters at once
        // on setText, with no submit step.
        list.searchinvoiceno.setText("inv-78");
        assertEquals(View.VISIBLE, list.entryrecyclerview.getVisibility());
        RecyclerView rows = list.entryrecyclerview;
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // BillAmount 900.0 is expected as 900, without its decimals.
        assertEquals("900", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(2131361923)).getText().toString());
    }

    /** A purchase order line opened by its edit icon takes the new quantity in its place, and the product field opens again for the next line. */
    @Test
    public void purchaseOrderLineIsEdited() throws Exception {
        Purchaseorderadd screen = orderOfRiceAndOil();
        layOut(screen.recyclerView);
        // The first line is Rice with 10; its edit icon loads that quantity into the input.
        screen.recyclerView.getChildAt(0).findViewById(2131363238).performClick();
        assertEquals("10", screen.getQuantityInput().getText().toString());
        screen.getQuantityInput().setText("12");
        // With a line open for edit, Add writes the new quantity into that line instead of
        // appending one: the count stays 2 and Rice sits at position 0 with 12.
        screen.getBtn_add().performClick();
        layOut(screen.recyclerView);
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        View line = screen.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rice", ((TextView) line.findViewById(2131364599)).getText().toString());
        assertEquals("12", ((TextView) line.findViewById(2131364641)).getText().toString());
        // After the edit is applied, the product field must take input again for the next line.
        assertTrue(screen.getProductNameView().isEnabled());

        screen.submitButton.performClick();
        app.await("the order", () -> !app.backend.records("PurchaseOrder").isEmpty());
        // The first line of the first stored order; OrderQty is compared as the string 12.
        JsonObject sent = app.backend.records("PurchaseOrder").get(0).getAsJsonArray("OrderDetails").get(0).getAsJsonObject();
        assertEquals("P1", sent.get("ProdId").getAsString());
        assertEquals("12", sent.get("OrderQty").getAsString());
    }

    /** A purchase order of Acme Traders with its two lines added: Rice 10, Oil 5. */
    private Purchaseorderadd orderOfRiceAndOil() throws Exception {
        AppHarness.signIn();
        // Both products list supplier 21, the one picked below.
        app.backend.put("supplier", "{\"SuppId\":21,\"SuppName\":\"Acme Traders\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"SuppId\":\"21\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("product", "{\"ProdId\":\"P2\",\"ProdName\":\"Oil\",\"Size\":1,\"UomName\":\"l\",\"SuppId\":\"21\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        Purchaseorderadd screen = app.launch(Purchaseorderadd.class, new Intent());
        // Both adapters must exist before any pick, since the picks go through them.
        app.await("the suppliers and products", () -> screen.supplierNameSpinner.getAdapter() != null && screen.getProductNameView().getAdapter() != null);
        AppHarness.pick(screen.supplierNameSpinner, 0);
        // The loop relies on the product suggestions keeping the order of the records: pick 0 is
        // Rice with 10, pick 1 is Oil with 5.
        for (int i = 0; i < 2; i++) {
            AppHarness.pick(screen.getProductNameView(), i);
            screen.getQuantityInput().setText(i == 0 ? "10" : "5");
            screen.getBtn_add().performClick();
        }
        return screen;
    }

    /** A purchase order line removed by its delete icon is not sent with the order. */
    @Test
    public void purchaseOrderLineIsRemoved() throws Exception {
        Purchaseorderadd screen = orderOfRiceAndOil();
        layOut(screen.recyclerView);
        // Deleting position 0 removes Rice, so only Oil, P2 with quantity 5, is left to be sent.
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(2131361799).performClick();
        layOut(screen.recyclerView);
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        screen.submitButton.performClick();
        app.await("the order", () -> !app.backend.records("PurchaseOrder").isEmpty());
        JsonArray lines = app.backend.records("PurchaseOrder").get(0).getAsJsonArray("OrderDetails");
        // The sent order holds only the remaining line, with its own product name and quantity.
        assertEquals(1, lines.size());
        assertEquals("P2", lines.get(0).getAsJsonObject().get("ProdId").getAsString());
        assertEquals("Oil", lines.get(0).getAsJsonObject().get("ProdName").getAsString());
        assertEquals("5", lines.get(0).getAsJsonObject().get("OrderQty").getAsString());
    }

    /** The second of two suppliers opened from its row's edit icon shows its own details; the PUT carries its id and the list reopens. */
    @Test
    public void secondSupplierIsEdited() throws Exception {
        AppHarness.signIn();
        app.backend.put("supplier", "{\"SuppId\":\"21\",\"AddId\":\"31\",\"SuppName\":\"Acme Traders\",\"SuppEmail\":\"sales@acme.com\",\"SuppMobile\":\"9876543210\","
                + "\"Address1\":\"MG Road\",\"Zip\":600040,\"City\":\"Chennai\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("supplier", "{\"SuppId\":\"22\",\"AddId\":\"32\",\"SuppName\":\"Best Foods\",\"SuppEmail\":\"buy@best.com\",\"SuppMobile\":\"9123456780\","
                + "\"Address1\":\"Anna Salai\",\"Zip\":600002,\"City\":\"Madras\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        SupplierMaster list = app.launch(SupplierMaster.class, new Intent());
        app.await("the suppliers", () -> list.recyclerView.getAdapter() != null);
        layOut(list.recyclerView);
        // Position 1 is the second supplier, with ids 22 and 32; opening it must not show the
        // first supplier's data.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit_stock_icon).performClick();
        // next returns the activity that the edit icon started from the list.
        SupplierAddMaster screen = app.next(list, SupplierAddMaster.class);
        // Each field shows the second supplier's value, read from its row.
        assertEquals("Best Foods", screen.nameField.getText().toString());
        assertEquals("buy@best.com", screen.emailField.getText().toString());
        assertEquals("9123456780", screen.mobileField.getText().toString());
        assertEquals("600002", screen.zipField.getText().toString());
        screen.mobileField.setText("9123456789");
        screen.submitButton.performClick();
        // Submitting is expected to reopen the supplier list, which is awaited before the request
        // body is read.
        app.awaitNext(screen, SupplierMaster.class);
        String sent = app.backend.bodies("PUT supplier").get(0);
        JsonObject put = JsonParser.parseString(sent).getAsJsonObject();
        // SuppId 22 and AddId 32 show that the PUT carried the second supplier's own ids, not
        // those of the row at position 0.
        assertEquals("22", put.get("SuppId").getAsString());
        assertEquals("32", put.get("AddId").getAsString());
        // Records are checked by position, in the order they were put.
        List<JsonObject> suppliers = app.backend.records("supplier");
        // Only the second record changes: the first keeps its mobile, and the second keeps its
        // untouched Address1 along with the new number.
        assertEquals("9876543210", suppliers.get(0).get("SuppMobile").getAsString());
        assertEquals("Best Foods", suppliers.get(1).get("SuppName").getAsString());
        assertEquals("9123456789", suppliers.get(1).get("SuppMobile").getAsString());
        assertEquals("Anna Salai", suppliers.get(1).get("Address1").getAsString());
    }

    /** The second of two suppliers set inactive from its row's status icon, once confirmed: that supplier only is D. */
    @Test
    public void secondSupplierIsDeactivated() throws Exception {
        AppHarness.signIn();
        // Both suppliers start active, A.
        app.backend.put("supplier", "{\"SuppId\":\"21\",\"SuppName\":\"Acme Traders\",\"CreatedBy\":7,\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("supplier", "{\"SuppId\":\"22\",\"SuppName\":\"Best Foods\",\"CreatedBy\":7,\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        SupplierMaster list = app.launch(SupplierMaster.class, new Intent());
        app.await("the suppliers", () -> list.recyclerView.getAdapter() != null);
        layOut(list.recyclerView);
        // The status icon asks before acting; the positive button of the latest dialog confirms
        // the change.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.active_status_icon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second record turning D is awaited; the first staying A shows that only the chosen
        // row was changed.
        app.await("the status", () -> "D".equals(app.backend.records("supplier").get(1).get("ActiveStatus").getAsString()));
        assertEquals("A", app.backend.records("supplier").get(0).get("ActiveStatus").getAsString());
    }

    /** A tablet purchase entry of three products with their quantities: with the first removed, the other two are sent with their own quantities. */
    @Test
    public void purchaseEntryLinesKeepTheirQuantities() throws Exception {
        AppHarness.signIn();
        app.backend.put("supplier", "{\"SuppId\":21,\"SuppName\":\"Acme Traders\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        // Three products, 41 Rice, 42 Oil and 43 Salt, are put in this order, which the picks by
        // index follow.
        for (String[] p : new String[][] {{"41", "Rice"}, {"42", "Oil"}, {"43", "Salt"}}) {
            // Every product is stocked and taxed alike; InwardDtlId is 5 followed by its ProdId,
            // so 41 gets 541.
            app.backend.put("product", "{\"ProdId\":\"" + p[0] + "\",\"ProdName\":\"" + p[1] + "\",\"UomName\":\"kg\",\"TaxId\":\"8\",\"TaxPercentage\":5.0,\"BalanceQty\":0.0,\"MRP\":250.0,"
                    + "\"SellPrice\":240.0,\"InwardPrice\":200.0,\"WhSalePrice\":230.0,\"OfferPrice\":0.0,\"SpecialPrice\":0.0,\"ReceivedQty\":0.0,\"RejectedQty\":0.0,"
                    + "\"AcceptedQty\":0.0,\"NoOfPcs\":1,\"OnePcsPrice\":0.0,\"InwardDtlId\":\"5" + p[0] + "\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        }
        Purchaseentryadd screen = app.launch(Purchaseentryadd.class, new Intent());
        app.await("the suppliers and products", () -> screen.supplierInput.getAdapter() != null && screen.productInput.getAdapter() != null);
        // The supplier is chosen by calling the field's item listener directly, with position 0
        // and a null parent and view.
        screen.supplierInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        RecyclerView lines = screen.findViewById(R.id.itemsList);
        // Each line gets a different quantity, so a quantity that moved to another product would
        // be caught.
        String[] quantities = {"12", "3", "4"};
        for (int i = 0; i < 3; i++) {
            // The product field is cleared before each pick, so no earlier product name stays in
            // it.
            screen.productInput.setText("");
            AppHarness.pick(screen.productInput, i);
            // Each pick appends one line, so after pick i there are i + 1 lines.
            assertEquals(i + 1, lines.getAdapter().getItemCount());
            // Scrolling to the new line and laying out makes its holder available before its
            // quantity field is written, which is the only way the quantity is given.
            lines.scrollToPosition(i);
            layOut(lines);
            ((TextView) lines.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.quentitymodify)).setText(quantities[i]);
        }
        // The list is scrolled back to the top so that the first line's holder exists for its
        // delete icon.
        lines.scrollToPosition(0);
        layOut(lines);
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteingitem).performClick();
        layOut(lines);
        assertEquals(2, lines.getAdapter().getItemCount());
        // The invoice number is filled before submit, along with the lines.
        screen.invoiceNumber.setText("INV-77");
        screen.findViewById(R.id.submitButton).performClick();
        app.await("the purchase", () -> !app.backend.records("Purchase").isEmpty());
        // The sent lines are expected as 42 with 3 and 43 with 4: each quantity stays with its
        // product after the shift instead of following its old position.
        JsonArray sent = app.backend.records("Purchase").get(0).getAsJsonArray("ProductDetail");
        assertEquals(2, sent.size());
        assertEquals("42", sent.get(0).getAsJsonObject().get("ProdId").getAsString());
        assertEquals(3.0, sent.get(0).getAsJsonObject().get("ReceivedQty").getAsDouble(), 0);
        assertEquals("43", sent.get(1).getAsJsonObject().get("ProdId").getAsString());
        assertEquals(4.0, sent.get(1).getAsJsonObject().get("ReceivedQty").getAsDouble(), 0);
    }

    /** A purchase order's supplier and product picked from the suggestions of a typed search are the ones ordered: the second supplier's details show, and the order carries the second product. */
    @Test
    public void purchaseOrderTakesTheSearchedProduct() throws Exception {
        AppHarness.signIn();
        // Both suppliers are active; only the second matches the query typed below.
        app.backend.put("supplier", "{\"SuppId\":21,\"SuppName\":\"Acme Traders\",\"SuppMobile\":\"9876543210\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("supplier", "{\"SuppId\":22,\"SuppName\":\"Best Foods\",\"SuppMobile\":\"9123456780\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        // Both products belong to supplier 22, the one picked below.
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"SuppId\":\"22\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("product", "{\"ProdId\":\"P2\",\"ProdName\":\"Oil\",\"Size\":1,\"UomName\":\"l\",\"SuppId\":\"22\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        Purchaseorderadd screen = app.launch(Purchaseorderadd.class, new Intent());
        app.await("the suppliers and products", () -> screen.supplierNameSpinner.getAdapter() != null && screen.getProductNameView().getAdapter() != null);
        // Typing Be narrows the suppliers to one, so pick 0 of the filtered list is the supplier
        // at index 1 of the records.
        screen.supplierNameSpinner.setText("Be");
        app.await("the suppliers found", () -> screen.supplierNameSpinner.getAdapter().getCount() == 1);
        AppHarness.pick(screen.supplierNameSpinner, 0);
        assertEquals("Best Foods", screen.supplierNameSpinner.getText().toString());
        // The mobile shown is the second supplier's, so the details follow the picked row, not its
        // index in the full list.
        assertEquals("9123456780", screen.getSuppiermobileno().getText().toString());
        // Oi narrows the products to Oil; pick 0 must give P2 even though P1 is index 0 of the
        // full list.
        screen.getProductNameView().setText("Oi");
        app.await("the products found", () -> screen.getProductNameView().getAdapter().getCount() == 1);
        AppHarness.pick(screen.getProductNameView(), 0);
        screen.getQuantityInput().setText("5");
        screen.getBtn_add().performClick();
        layOut(screen.recyclerView);
        screen.submitButton.performClick();
        app.await("the order", () -> !app.backend.records("PurchaseOrder").isEmpty());
        JsonObject order = app.backend.records("PurchaseOrder").get(0);
        JsonObject line = order.getAsJsonArray("OrderDetails").get(0).getAsJsonObject();
        assertEquals("P2", line.get("ProdId").getAsString());
        assertEquals("Oil", line.get("ProdName").getAsString());
        assertEquals("5", line.get("OrderQty").getAsString());
    }

    /** A purchase quotation's customer picked from the suggestions of a typed mobile number is the customer it is saved for. */
    @Test
    public void purchaseQuotationTakesTheSearchedCustomer() throws Exception {
        AppHarness.signIn();
        app.backend.put("user", "{\"UserId\":71,\"MobileNo\":\"9876500001\",\"UserType\":\"A\",\"ActiveStatus\":\"A\"}");
        app.backend.put("user", "{\"UserId\":72,\"MobileNo\":\"9123400002\",\"UserType\":\"A\",\"ActiveStatus\":\"A\"}");
        // One tax type record, picked below as the quotation's tax type.
        app.backend.put("configMaster", "{\"ConfigId\":111,\"ConfigName\":\"Inclusive\",\"TypeName\":\"Purchase Tax Type\"}");
        app.backend.put("product", "{\"ProdId\":\"41\",\"ProdName\":\"Rice\",\"MRP\":250.0,\"SellPrice\":240.0,\"TaxPercentage\":5.0,\"TaxName\":\"GST\","
                + "\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        Purchasequotationmain screen = app.launch(Purchasequotationmain.class, new Intent());
        // Customers, tax types and products each fill one suggestion field; all three must be
        // ready before typing.
        app.await("the lists", () -> screen.selectcustomerspinner.getAdapter() != null && screen.taxField.getAdapter() != null
                && screen.productNameField.getAdapter() != null);
        // 912 matches only the second user's MobileNo, UserId 72, so the quotation must be saved
        // with CustId 72.
        screen.selectcustomerspinner.setText("912");
        app.await("the customers found", () -> screen.selectcustomerspinner.getAdapter().getCount() == 1);
        AppHarness.pick(screen.selectcustomerspinner, 0);
        assertEquals("9123400002", screen.selectcustomerspinner.getText().toString());
        // The tax type and the product are picked before the product's line exists; its quantity
        // is then typed into that line's row.
        AppHarness.pick(screen.taxField, 0);
        AppHarness.pick(screen.productNameField, 0);
        layOut(screen.recyclerViewAdd);
        ((TextView) screen.recyclerViewAdd.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quantitytext)).setText("2");
        screen.submitButton.performClick();
        app.await("the quotation", () -> !app.backend.records("Quotation").isEmpty());
        assertEquals(72, app.backend.records("Quotation").get(0).get("CustId").getAsInt());
    }

    /** A product of two variants, Small and Large: its purchase record, with the stock line the entries read. */
    private static final String RICE_OF_TWO_VARIANTS = "{\"ProdId\":\"41\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"SuppId\":\"21\",\"MRP\":250.0,\"SellPrice\":240.0,\"InwardPrice\":200.0,"
            + "\"WhSalePrice\":230.0,\"OfferPrice\":0.0,\"SpecialPrice\":0.0,\"BalanceQty\":0.0,\"ReceivedQty\":0.0,\"RejectedQty\":0.0,\"AcceptedQty\":0.0,\"NoOfPcs\":1,\"OnePcsPrice\":0.0,"
            + "\"InwardDtlId\":\"541\",\"TaxId\":\"8\",\"TaxName\":\"GST\",\"TaxPercentage\":5.0,\"ProdVariantPriceDetails\":[{\"ProdVariantName\":\"Small\"},{\"ProdVariantName\":\"Large\"}],"
            + "\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}";

    /** Types "La" in the variant field and taps the one suggestion, Large. */
    private void pickLarge(android.widget.AutoCompleteTextView variants) throws Exception {
        // Typing La leaves Large alone of Small and Large; in the full list position 0 is Small,
        // so the pick below gives Large only if it goes by the filtered list.
        variants.setText("La");
        // The count of one is awaited because filtering may finish after setText returns; picking
        // earlier would take position 0 of the unfiltered list.
        app.await("the variants found", () -> variants.getAdapter().getCount() == 1);
        AppHarness.pick(variants, 0);
    }

    /** A purchase order's variant picked from the suggestions of a typed name (La, Large) is the line's and the order's. */
    @Test
    public void purchaseOrderTakesTheSearchedVariant() throws Exception {
        AppHarness.signIn();
        app.backend.put("supplier", "{\"SuppId\":21,\"SuppName\":\"Acme Traders\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\"}");
        // The only product is the two-variant Rice, so product pick 0 is Rice.
        app.backend.put("product", RICE_OF_TWO_VARIANTS);
        Purchaseorderadd screen = app.launch(Purchaseorderadd.class, new Intent());
        app.await("the suppliers and products", () -> screen.supplierNameSpinner.getAdapter() != null && screen.getProductNameView().getAdapter() != null);
        AppHarness.pick(screen.supplierNameSpinner, 0);
        AppHarness.pick(screen.getProductNameView(), 0);
        pickLarge(screen.getVarientname());
        screen.getQuantityInput().setText("5");
        screen.getBtn_add().performClick();
        layOut(screen.recyclerView);
        // The line's row must show Large, and the sent order must carry it as ProdVariantName.
        assertEquals("Large", ((TextView) screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(2131365705)).getText().toString());
        screen.submitButton.performClick();
        app.await("the order", () -> !app.backend.records("PurchaseOrder").isEmpty());
        assertEquals("Large", app.backend.records("PurchaseOrder").get(0).getAsJsonArray("OrderDetails").get(0).getAsJsonObject().get("ProdVariantName").getAsString());
    }

    /** A phone purchase entry's variant picked from the suggestions of a typed name (La, Large) is its line's. */
    @Test
    public void phonePurchaseEntryTakesTheSearchedVariant() throws Exception {
        AppHarness.signIn();
        app.backend.put("product", RICE_OF_TWO_VARIANTS);
        PurchaseMasterAddPage screen = app.launch(PurchaseMasterAddPage.class, new Intent());
        // The product adapter is awaited before Rice, the only product, is picked.
        app.await("the products", () -> screen.getSearchProductname().getAdapter() != null);
        AppHarness.pick(screen.getSearchProductname(), 0);
        pickLarge(screen.selectvariantname);
        // The phone screen keeps the picked variant on the first product in its adapter's list.
        assertEquals("Large", screen.addedProductAdapter.getProducts().get(0).getProdvarientname());
    }

    /** A tablet purchase entry's variant picked from the suggestions of a typed name (La, Large) is its line's. */
    @Test
    public void tabletPurchaseEntryTakesTheSearchedVariant() throws Exception {
        AppHarness.signIn();
        app.backend.put("product", RICE_OF_TWO_VARIANTS);
        Purchaseentryadd screen = app.launch(Purchaseentryadd.class, new Intent());
        app.await("the products", () -> screen.productInput.getAdapter() != null);
        AppHarness.pick(screen.productInput, 0);
        pickLarge(screen.selectvariantname);
        // The tablet screen keeps the picked variant as the first of variantItems.
        assertEquals("Large", screen.variantItems.get(0).getVarientname());
    }

    /** A product added from the tablet purchase entry's product dialog, its unit picked from the unit dropdown (Kg, of PCS and Kg): the product is saved with that unit. */
    @Test
    public void purchaseEntryProductTakesThePickedUnit() throws Exception {
        AppHarness.signIn();
        // Units are stored as PCS, 62, then Kg, 61, so index 1 is Kg.
        app.backend.put("configMaster", "{\"TypeName\":\"Unit Of Measure\",\"ConfigId\":62,\"ConfigName\":\"PCS\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Unit Of Measure\",\"ConfigId\":61,\"ConfigName\":\"Kg\"}");
        Purchaseentryadd screen = app.launch(Purchaseentryadd.class, new Intent());
        screen.findViewById(R.id.productAddButton).performClick();
        // The product dialog is the latest dialog, and the unit field lives in it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AutoCompleteTextView unit = dialog.findViewById(R.id.uomView);
        // The units are awaited after the click on the field, with both expected.
        unit.performClick();
        app.await("the units", () -> unit.getAdapter() != null && unit.getAdapter().getCount() == 2);
        AppHarness.pick(unit, 1);
        assertEquals("Kg", unit.getText().toString());
        // Name, quantity, MRP and sales price are set on the screen's own fields rather than
        // looked up in the dialog.
        screen.productName.setText("Rice");
        screen.productQty.setText("5");
        screen.selectMrp.setText("60");
        screen.salesPrice.setText("55");
        // The dialog's submit saves the product, awaited as the first product record.
        dialog.findViewById(R.id.submit).performClick();
        app.await("the product", () -> !app.backend.records("product").isEmpty());
        JsonObject product = app.backend.records("product").get(0);
        assertEquals("Rice", product.get("ProdName").getAsString());
        // UOM 61 is Kg's ConfigId, so the product is saved with the picked unit's id, not its
        // position in the list.
        assertEquals(61, product.get("UOM").getAsInt());
    }

    /** A tax added from the tablet purchase entry's product dialog (its add-tax dialog): GST picked from the tax names, 18 percent, reference GST-27 and 5 January 2027 from the date picker are the entry's tax on Add tax. */
    @Test
    public void purchaseEntryTaxIsAdded() throws Exception {
        AppHarness.signIn();
        app.backend.put("configMaster", "{\"TypeName\":\"Product Tax\",\"ConfigId\":81,\"ConfigName\":\"GST\",\"AppId\":2}");
        Purchaseentryadd screen = app.launch(Purchaseentryadd.class, new Intent());
        screen.findViewById(R.id.productAddButton).performClick();
        // The view under the id qrPriceScannerView opens the add-tax dialog, which becomes the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.qrPriceScannerView).performClick();
        AlertDialog tax = (AlertDialog) ShadowDialog.getLatestDialog();
        AutoCompleteTextView name = tax.findViewById(R.id.taxnamespinner);
        // One tax name, GST, is expected among the suggestions.
        app.await("the tax names", () -> name.getAdapter() != null && name.getAdapter().getCount() == 1);
        AppHarness.pick(name, 0);
        ((TextView) tax.findViewById(R.id.taxname)).setText("18");
        ((TextView) tax.findViewById(R.id.taxdesc)).setText("GST-27");
        tax.findViewById(R.id.effectivefrom).performClick();
        // Tapping effective-from opens a DatePickerDialog, now the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 0 is shown as 01 in the day-month-year text.
        picker.updateDate(2027, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date-set callback write the effective-from field before
        // it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("05-01-2027", ((TextView) tax.findViewById(R.id.effectivefrom)).getText().toString());
        // Add tax is tapped only after the date shows, so the screen copies all four values.
        tax.findViewById(R.id.addTax).performClick();
        // Add tax copies the dialog onto the screen: taxNameId 81 is GST's ConfigId, while the
        // percentage and reference stay strings.
        assertEquals(81, screen.taxNameId);
        assertEquals("18", screen.Taxpercentage);
        assertEquals("GST-27", screen.referenceNo);
        assertEquals("05-01-2027", screen.effectiveFrom);
    }

    /** A purchase quotation's variant picked from the suggestions of a typed name (La, Large) is its line's. */
    @Test
    public void purchaseQuotationTakesTheSearchedVariant() throws Exception {
        AppHarness.signIn();
        app.backend.put("configMaster", "{\"ConfigId\":111,\"ConfigName\":\"Inclusive\",\"TypeName\":\"Purchase Tax Type\"}");
        app.backend.put("product", RICE_OF_TWO_VARIANTS);
        Purchasequotationmain screen = app.launch(Purchasequotationmain.class, new Intent());
        app.await("the lists", () -> screen.taxField.getAdapter() != null && screen.productNameField.getAdapter() != null);
        AppHarness.pick(screen.taxField, 0);
        AppHarness.pick(screen.productNameField, 0);
        // pickLarge works on this screen's variant field just as on the order and entry screens.
        pickLarge(screen.selectvarientname);
        // The quotation cart is keyed by ProdId, so product 41's line is read directly.
        assertEquals("Large", screen.getCartItems().get("41").getProdvarientname());
    }

    /** A payment gateway's details opened for edit (behind the list's paid add-on gate, as its row's edit icon opens them): the new account number is saved, and the record stays a payment gateway's ("P"). */
    @Test
    public void paymentGatewayDetailsAreEdited() throws Exception {
        AppHarness.signIn();
        app.backend.put("upi", "{\"UPIDetailId\":\"8\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"P\",\"Name\":\"Ravi\",\"Mobile\":\"9876543210\","
                + "\"CompanyName\":\"Ravi Stores\",\"ProprietorName\":\"Ravi\",\"AccountNo\":\"123456789012\",\"IFSCCode\":\"HDFC0001234\",\"UPIId\":\"ravi@okhdfc\",\"ActiveStatus\":\"A\"}");
        // The extras repeat the stored record field by field, with send set to edit.
        Intent edit = new Intent().putExtra("Name", "Ravi").putExtra("Mobile", "9876543210").putExtra("DetailType", "P")
                .putExtra("CompanyName", "Ravi Stores").putExtra("ProprietorName", "Ravi").putExtra("AccountNo", "123456789012")
                .putExtra("IFSCCode", "HDFC0001234").putExtra("UPIDetailId", "8").putExtra("UPIId", "ravi@okhdfc").putExtra("Mode", 0).putExtra("send", "edit");
        CommonApiRetrofit.getInstance(); // built by the payment details list that opens the screen
        // The screen is launched straight from the extras, without the list and its add-on gate.
        PaymentDetailsAddPage screen = app.launch(PaymentDetailsAddPage.class, edit);
        // The account field is filled from the AccountNo extra.
        assertEquals("123456789012", screen.accountNumberPgInput.getText().toString());
        screen.accountNumberPgInput.setText("999988887777");
        screen.submitButton.performClick();
        // The PUT is awaited by request name before the stored record is read.
        app.await("the update", () -> app.backend.requests().contains("PUT upi"));
        JsonObject gateway = app.backend.records("upi").get(0);
        assertEquals("999988887777", gateway.get("AccountNo").getAsString());
        // DetailType must stay P after the update, so editing does not turn the gateway into
        // another detail type.
        assertEquals("P", gateway.get("DetailType").getAsString());
    }

    /** A rescheduling rule opened from its row's edit icon shows its most reschedules; its new charge is saved with them kept. */
    @Test
    public void reschedulingRuleIsEdited() throws Exception {
        AppHarness.signIn();
        // A rescheduling rule, ActivityType R, with a fixed charge of 10 and at most 3
        // reschedules.
        app.backend.put("CancelReshRules", "{\"UniqueId\":92,\"ActivityType\":\"R\",\"ChargeType\":\"Fixed\",\"ChargesFixed\":10.0,\"ApplicableBefore\":6,\"NoofReschedule\":3,"
                + "\"EffectiveFrom\":\"2026-01-01T00:00:00\",\"EffectiveTill\":\"2026-12-31T00:00:00\",\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\"}");
        CancellationRescheduleRules list = app.launch(CancellationRescheduleRules.class, new Intent());
        app.await("the rules", () -> list.recyclerView.getAdapter() != null);
        layOut(list.recyclerView);
        // The edit icon of the first and only rule opens the add screen for it.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnEdit).performClick();
        CancellationRescheduleRulesAdd screen = app.next(list, CancellationRescheduleRulesAdd.class);
        // The field shows the stored rule's NoofReschedule, 3.
        assertEquals("3", screen.maxNoOfRescheduling.getText().toString());
        screen.chargesFixed.setText("25");
        screen.btn_submit.performClick();
        // Submitting returns to the rules list, which is awaited before the stored rule is read.
        app.awaitNext(screen, CancellationRescheduleRules.class);
        JsonObject rule = app.backend.records("CancelReshRules").get(0);
        // The charge becomes 25 while NoofReschedule stays 3: fields that were not edited are sent
        // back with their stored values.
        assertEquals(25.0, rule.get("ChargesFixed").getAsDouble(), 0);
        assertEquals(3, rule.get("NoofReschedule").getAsInt());
    }

    private static void layOut(View view) {
        // Exact width 1080 and a height of up to 1920; the list must be measured and laid out
        // before view holders exist.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The extras PurchaseReturnListAdapter gives the screen. */
    private static Intent open(String returnId, String branchId) {
        // Only the return id and branch vary; the invoice and payment-mode extras are fixed.
        return new Intent().putExtra("INVOICE_ID", "INV-1").putExtra("BRANCH_ID", branchId)
                .putExtra("PAYMODE_IDS", "1").putExtra("PUR_RETURN_IDS", returnId);
    }
}
