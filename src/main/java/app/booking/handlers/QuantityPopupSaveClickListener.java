/*
 * Hands the popup's item to the booking page only after three gates pass in order: a non-empty
 * quantity field with a positive counter, a selling price when the page's id is "N", and a stock
 * check. The counter in quantity[0] and the page's pendingItems and pendingItemDetails maps are
 * shared with other code. This listener reads them and passes them on to page.addToBooking, and
 * never writes any of them itself. Every rejection shows a warning snackbar on the popup and ends
 * the click without adding anything.
 */
package app.booking.handlers;

import compat.ResourceHelper;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.retailapllication.R;
import app.printing2.ReceiptBuilder;
import app.serial.PayloadDispatcher;
import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

/**
 * Confirms adding the template item to the booking.
 *
 *   Validates the entered quantity. When the page's id is "N" the selling
 *   price is read from the price text (with the "Price: " prefix removed) if
 *   the price container is visible, else from the price field, and must be a
 *   positive number. Hides the keyboard, then compares the quantity with the
 *   available stock (tracked quantity plus extraQty for "CDT" inward ids,
 *   otherwise the variant's overall quantity) and adds the item when enough
 *   stock is available or the stock is 0.
 */
public final class QuantityPopupSaveClickListener implements View.OnClickListener {

    private final MainBookingPageNew bookingPage;
    private final TextInputEditText qtyInput;
    private final PopupWindow popup;
    /**
     * A single-slot holder read at click time. Only quantity[0] is used, and that same value is
     * both checked and passed to addToBooking.
     */
    private final int[] quantity;
    private final LinearLayout priceEt;
    private final TextView priceTv;
    private final TextInputEditText priceEt2;
    private final TemplateSummaryData template;
    /**
     * Taken from the constructor's bookingContainer argument. It is added to the tracked stock for
     * "CDT" ids and is also forwarded to addToBooking on every accepted path.
     */
    private final int extraQty;

    public QuantityPopupSaveClickListener(MainBookingPageNew bookingPage,
                                        TextInputEditText qtyInput,
                                        PopupWindow popup,
                                        int[] quantity,
                                        TextInputEditText priceEt,
                                        LinearLayout priceEt2,
                                        TextView priceTv,
                                        TextInputEditText s,
                                        TemplateSummaryData template,
                                        int bookingContainer) {
        this.bookingPage = bookingPage;
        this.qtyInput = qtyInput;
        this.popup = popup;
        this.quantity = quantity;
        // Constructor arguments are cross-wired: the field named priceEt holds the LinearLayout
        // priceEt2, priceEt2 holds s, and the TextInputEditText priceEt is unused.
        this.priceEt = priceEt2;
        this.priceTv = priceTv;
        this.priceEt2 = s;
        this.template = template;
        this.extraQty = bookingContainer;
    }

    @Override
    public void onClick(View view) {
        int unused = MainBookingPageNew.pageFlag;
        MainBookingPageNew page = bookingPage;
        String sellingPrice = "";

        // The empty-text check runs before the counter check, so a field the user has emptied is
        // refused even if quantity[0] still holds an earlier positive count.
        if (PayloadDispatcher.isTextEmpty(qtyInput )) {
            ReceiptBuilder.showPopupSnackbar("Please Enter Valid Quantity ", popup, page, ResourceHelper.getDrawable(page, R.drawable.warningicon));
            return;
        }

        // quantity[0] is filled by the number pad listener and can lag behind the text if the
        // field was edited directly.
        if (quantity[0] <= 0) {
            ReceiptBuilder.showPopupSnackbar("Please Enter Proper Quantity ", popup, page, ResourceHelper.getDrawable(page, R.drawable.warningicon));
            return;
        }

        // Only when id is "N" is a selling price required; otherwise an empty price is passed to
        // addToBooking.
        if (page.id.equals("N")) {
            if (priceEt.getVisibility() == View.VISIBLE) {
                // When the price container is visible, the shown label is used, e.g. "Price:
                // 120.50" gives "120.50".
                sellingPrice = priceTv.getText().toString().replace("Price: ", "").trim();
            } else {
                sellingPrice = priceEt2.getText().toString().trim();
            }

            // The pattern allows digits with at most one dot. "12", "12.5" and ".5" pass, while
            // "1,200", "-5" or "12.5.1" are refused here.
            if (sellingPrice.isEmpty() || !sellingPrice.matches("^[0-9]*\\.?[0-9]*$")) {
                ReceiptBuilder.showPopupSnackbar("Invalid selling price", popup, page, ResourceHelper.getDrawable(page, R.drawable.warningicon));
                return;
            }

            try {
                // "0", "0.0" or "." style values that parse as zero are rejected; "." alone throws
                // and is reported as an invalid format.
                if (Double.parseDouble(sellingPrice) <= 0.0) {
                    ReceiptBuilder.showPopupSnackbar("Final price must be greater than 0", popup, page, ResourceHelper.getDrawable(page, R.drawable.warningicon));
                    return;
                }

            } catch (NumberFormatException e) {
                ReceiptBuilder.showPopupSnackbar("Invalid price format", popup, page, ResourceHelper.getDrawable(page, R.drawable.warningicon));
                return;
            }
        }

        // The keyboard is hidden only once the quantity and price checks have passed. A tap
        // refused by those checks leaves the keyboard as it was.
        InputMethodManager imm =  (InputMethodManager ) page.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        TemplateSummaryData template = this.template;
        // Only the first product, its first variant and that variant's first stock entry are read.
        // An empty list at any of these levels throws instead of skipping the stock check.
        String inwardDtlCheckId = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) template.getProductDetail().get(0))
                .getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
        String qty1 = qtyInput.getText().toString();
        // The value is boxed, so the null test below can match when no stock figure is available.
        Double availableQty;
        // CDT stock is counted from the page tracker plus extraQty, e.g. tracked 3 and extraQty 2
        // allows up to 5.
        if (inwardDtlCheckId.startsWith("CDT")) {
            availableQty = page.stockTracker.getDummyQuantity(inwardDtlCheckId) + extraQty;
        } else {
            availableQty = ((ProdVariantDetail) ((ProductDetail) template.getProductDetail().get(0))
                    .getProdVariantDetails().get(0)).getOverAllQty();
        }

        // These two page maps are handed to addToBooking unchanged on both accepted paths.
        HashMap o3 = page.pendingItemDetails;
        HashMap n3 = page.pendingItems;

        // Without a known stock figure the item is added with no stock check.
        if (availableQty == null || qty1.isEmpty()) {
            page.addToBooking(template, quantity[0], popup, sellingPrice, n3, o3, extraQty);
            return;
        }

        // A stock of 0 is treated as unlimited, so the item is added whatever the quantity.
        if (availableQty >= quantity[0] || availableQty == 0.0) {
            page.addToBooking(template, quantity[0], popup, sellingPrice, n3, o3, extraQty);
            return;
        }

        // The quantity field is cleared only on a stock shortfall, but quantity[0] keeps its old
        // value.
        qtyInput.getText().clear();
        ReceiptBuilder.showPopupSnackbar("Stock Not Available", popup, page, ResourceHelper.getDrawable(page, R.drawable.warningicon));
    }
}
