/*
 * Validates the add-stock popup's quantity and, when page.id is "N", the selling price, then hands
 * the item to MainBookingPageNew.addStockToCart unless the requested quantity is larger than the
 * known stock. Each failed check shows a snackbar over the popup and returns without touching the
 * cart. The quantity is read from a one-element array when the click happens, so the value most
 * recently stored there by the code that owns the array is what gets added.
 */
package app.booking.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.printing2.ReceiptBuilder;
import compat.ResourceHelper;
import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

/**
 * "Add to cart" listener on the add-stock-for-product popup. Validates
 * quantity + selling price, then adds the item via
 * {@link MainBookingPageNew#addStockToCart} unless the requested quantity
 * exceeds the available stock.
 */
public final class AddStockClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;
    public final TextInputEditText quantityInput;
    public final PopupWindow popup;
    /**
     * Single-element holder; only element 0 is read, at click time, so writes made after
     * construction are seen.
     */
    public final int[] quantity;
    public final LinearLayout priceLayout;
    public final TextView priceText;
    public final TextInputEditText priceInputField;
    public final TemplateSummaryData summary;
    public final int index;

    public AddStockClickListener(MainBookingPageNew page, TextInputEditText quantityInput, PopupWindow popup,
            int[] quantity, TextInputEditText priceInput, LinearLayout priceLayout, TextView priceText,
            TextInputEditText priceInputField, TemplateSummaryData summary, int index) {
        this.page = page;
        this.quantityInput = quantityInput;
        this.popup = popup;
        this.quantity = quantity;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceInputField = priceInputField;
        this.summary = summary;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (PayloadDispatcher.isTextEmpty(quantityInput)) {
            ReceiptBuilder.showPopupSnackbar("Please Enter Valid Quantity ", popup, page, ResourceHelper.getDrawable(page, R.drawable.wifi_tethering_black));
            return;
        }
        // A zero or negative stored quantity is rejected even when the text field is not empty.
        if (quantity[0] <= 0) {
            ReceiptBuilder.showPopupSnackbar("Please Enter Proper Quantity ", popup, page, ResourceHelper.getDrawable(page, R.drawable.wifi_tethering_black));
            return;
        }

        final String selectedPrice;
        // The price is only validated when page.id is "N"; in any other case an empty string is
        // passed on as the price.
        if (page.id.equals("N")) {
            // Preset example: a label reading "Price: 120.50" becomes "120.50".
            if (priceLayout.getVisibility() == View.VISIBLE) {
                // Using preset price - get from text view and remove "Price: " prefix
                selectedPrice = priceText.getText().toString().replace("Price: ", "").trim();
            } else {
                // Using custom price from input field
                selectedPrice = priceInputField.getText().toString().trim();
            }

            // The pattern allows digits with at most one dot, so "." and "1." both pass it. "."
            // then fails Double.parseDouble and is reported as an invalid format below, while
            // "0.00" parses to 0 and hits the greater-than-0 check.
            if (selectedPrice.isEmpty() || !selectedPrice.matches("^[0-9]*\\.?[0-9]*$")) {
                ReceiptBuilder.showPopupSnackbar("Invalid selling price", popup, page, ResourceHelper.getDrawable(page, R.drawable.wifi_tethering_black));
                return;
            }

            try {
                double priceValue = Double.parseDouble(selectedPrice);
                if (priceValue <= 0) {
                    ReceiptBuilder.showPopupSnackbar("Final price must be greater than 0", popup, page, ResourceHelper.getDrawable(page, R.drawable.wifi_tethering_black));
                    return;
                }
            } catch (NumberFormatException e) {
                ReceiptBuilder.showPopupSnackbar("Invalid price format", popup, page, ResourceHelper.getDrawable(page, R.drawable.wifi_tethering_black));
                return;
            }
        } else {
            selectedPrice = "";
        }

        ((InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);

        // Inward id of the first stock detail of the first variant of the first product detail;
        // each of these lists must hold at least one element.
        String stockEntryId = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) summary.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
        String qtyStr = quantityInput.getText().toString();

        // Ids with the "CDT" prefix take their available quantity from the local database instead
        // of from the variant's overall quantity.
        boolean isReturn = stockEntryId.startsWith("CDT");

        // For a "CDT" id the stock is dbHelper.getDummyQuantity plus index, e.g. 4.0 + 2 = 6.0.
        // Otherwise it is the first variant's getOverAllQty.
        Double selectedStockQty = isReturn
                ? (Double) (page.dbHelper.getDummyQuantity(stockEntryId) + index)
                : ((ProdVariantDetail) ((ProductDetail) summary.getProductDetail().get(0)).getProdVariantDetails().get(0)).getOverAllQty();

        ((ProdVariantDetail) ((ProductDetail) summary.getProductDetail().get(0)).getProdVariantDetails().get(0)).getOverAllQty();
        HashMap boxCartItems = page.boxCartItems;
        HashMap cartItems = page.cartItems;

        // Rejected only when the stock is known, non-zero and smaller than the request. Stock 3
        // with quantity 5 clears the field and shows "Stock Not Available", while a stock of 0 or
        // null lets the add go through.
        if ((selectedStockQty != null) && (!qtyStr.isEmpty()) && (selectedStockQty < quantity[0]) && selectedStockQty != 0) {
            quantityInput.getText().clear();
            ReceiptBuilder.showPopupSnackbar("Stock Not Available", popup, page, ResourceHelper.getDrawable(page, R.drawable.wifi_tethering_black));
        } else {
            // Adds into the regular cartItems and boxCartItems maps; the popup, price and index
            // are forwarded unchanged.
            page.addStockToCart(summary, quantity[0], popup, selectedPrice, cartItems, boxCartItems, index);
        }
    }
}
