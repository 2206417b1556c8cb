/*
 * Save handler for the add-item dialog. Once the name, detail, size, unit, quantity and amount
 * fields are all filled, it builds a JSON product record from them and from the page's stored ids
 * and flags. It posts the record through addothersreturnMain with a BookingResponseCallback built
 * with the page and 8, then closes the dialog. If any field is empty, each empty field gets its
 * own error on its layout and nothing is sent.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import org.json.JSONException;
import org.json.JSONObject;

import app.printing2.ReceiptBuilder;
import app.serial.PayloadDispatcher;

public final class ItemSaveClickListener implements View.OnClickListener {

    private final MainBookingPageNew bookingPage;
    private final androidx.appcompat.app.AlertDialog dialog;

    public ItemSaveClickListener(MainBookingPageNew bookingPage, androidx.appcompat.app.AlertDialog dialog) {
        this.bookingPage = bookingPage;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainBookingPageNew page = bookingPage;
        // Name, detail and unit are tested with String.isEmpty on the raw text, so a field holding
        // only spaces passes; size, quantity and amount use PayloadDispatcher.isTextEmpty instead.
        if (!page.itemNameInput.getText().toString().isEmpty()
                && !page.itemDetailInput.getText().toString().isEmpty()
                && !PayloadDispatcher.isTextEmpty(page.sizeInput)
                && !page.uomInput.getText().toString().isEmpty()
                && !PayloadDispatcher.isTextEmpty(page.quantityInput)
                && !PayloadDispatcher.isTextEmpty(page.amountInput)) {
            JSONObject json = new JSONObject();
            try {
                json.put("CompId", page.companyId);
                json.put("BranchId", page.branchId);
                json.put("AppId", page.appId);
                json.put("CreatedBy", page.createdBy);
                json.put("ProdType", page.productType);
                json.put("QtyBasedPrice", page.qtyBasedPrice);
                json.put("StockAvailable", page.stockAvailable);
                json.put("InwardDate", page.inwardDate);
                json.put("SuppId", page.supplierId);
                // A non-numeric amount is marked on its field and nothing is sent.
                Double amount;
                try {
                    // Double.valueOf also accepts forms such as 12.50 or 1e2, and ignores spaces
                    // around the number.
                    amount = Double.valueOf(page.amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    ReceiptBuilder.showError(page.amountLayout, "Amount per item is not valid");
                    return;
                }
                // SellPrice and MRP both get the amount rounded to the nearest whole number: 12.5
                // becomes 13 and 12.49 becomes 12.
                json.put("SellPrice", (int) Math.round(amount.doubleValue()));
                json.put("AutoGenerateQr", "N");
                String prodValue = page.itemNameInput.getText().toString();
                // Example: the name Rice (5kg) is sent as Rice, because only the text before the
                // first opening bracket is kept and trimmed.
                if (prodValue.contains("(")) {
                    // drop the bracketed suffix from the product name
                    json.put("ProdName", prodValue.substring(0, prodValue.indexOf("(")).trim());
                } else {
                    json.put("ProdName", prodValue);
                }
                json.put("TokenAvailable", page.tokenAvailable);
                // UOM is the unit picked in uomInput (UomSpinnerCallback), not its typed text.
                json.put("UOM", page.selectedUomId);
                // Size is sent exactly as typed, without trimming.
                json.put("Size", page.sizeInput.getText().toString());
                json.put("MRP", (int) Math.round(amount.doubleValue()));
                json.put("TaxId", page.selectedTaxId); // the tax of the tax list (ProductListCallback), NIL unless picked
            } catch (JSONException e) {
                // A JSONException from put is turned into an unchecked RuntimeException.
                throw new RuntimeException(e);
            }
            // The request is queued asynchronously and the dialog closes right away, before any
            // reply arrives.
            app.api.ApiHelpers.retailService(json).addothersreturnMain(json.toString())
                    .enqueue(new BookingResponseCallback(page, 8));
            dialog.dismiss();
        } else {
            // Each check runs on its own, so all empty fields are flagged at once, not only the
            // first.
            if (page.itemNameInput.getText().toString().isEmpty()) {
                ReceiptBuilder.showError(page.itemNameLayout, "Item Name is not mentioned");
            }
            if (page.itemDetailInput.getText().toString().isEmpty()) {
                ReceiptBuilder.showError(page.itemDetailLayout, "Item Name is not mentioned");
            }
            if (PayloadDispatcher.isTextEmpty(page.sizeInput)) {
                ReceiptBuilder.showError(page.sizeLayout, "Size is not mentioned");
            }
            if (page.uomInput.getText().toString().isEmpty()) {
                ReceiptBuilder.showError(page.uomLayout, "UOM is not mentioned");
            }
            if (PayloadDispatcher.isTextEmpty(page.amountInput)) {
                ReceiptBuilder.showError(page.amountLayout, "Amount per item is not mentioned");
            }
            if (PayloadDispatcher.isTextEmpty(page.quantityInput)) {
                ReceiptBuilder.showError(page.quantityLayout, "Quantity is not mentioned");
            }
        }
    }
}
