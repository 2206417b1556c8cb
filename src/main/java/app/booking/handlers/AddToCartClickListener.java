/*
 * Adds one unit of a product to a cart map chosen by order type and the box flag, or bumps the
 * count of an entry that already refers to the same stock. With flag "Y" the item needs a non-zero
 * one-piece price; without one a snackbar is shown and no cart is touched. Entries are matched by
 * comparing built key strings rather than by map lookup. After a change the cart view and totals
 * are refreshed, and the popup is closed in every case.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

import app.printing2.ReceiptBuilder;
import compat.ResourceHelper;
import app.serial.ResultHandler;
import validation.ResponseValidator;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Iterator;
import java.util.Map;

/**
 * "Add to cart" button on the add-stock popup. Increments the cart
 * quantity by 1 if the item is already in the cart, otherwise inserts it.
 */
public final class AddToCartClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;
    /**
     * "Y" (in any case) selects the box carts and requires a one-piece price.
     */
    public final String flag;
    public final ProductNewCardRes product;
    public final PopupWindow popup;

    public AddToCartClickListener(MainBookingPageNew page, String flag, ProductNewCardRes product, PopupWindow popup) {
        this.page = page;
        this.flag = flag;
        this.product = product;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        Map<ProductNewCardRes, Integer> targetCart;
        String selectedId;
        int foundMatchingId = 0;

        // Runs before the one-piece price check, so it also happens when the item is then
        // rejected.
        MainBookingPageNew.prepareCartChange(page);

        if (flag.equalsIgnoreCase("Y")
                && ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) product.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getOnePcsPrice().doubleValue() == 0.0) {
            ReceiptBuilder.showSnackbar("Please Add No.of.pieces Inside the box in Product Master", page, ResourceHelper.getDrawable(page, R.drawable.wifi_tethering_black));
        } else {
            ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) product.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();

            // Four possible targets: DineIn with flag Y uses dineInBoxCartItems and DineIn
            // otherwise uses dineInCartItems. Any other order type uses boxCartItems or cartItems.
            if (page.orderType.equalsIgnoreCase("DineIn")) {
                if (flag.equalsIgnoreCase("Y")) {
                    targetCart = page.dineInBoxCartItems;
                } else {
                    targetCart = page.dineInCartItems;
                }
            } else if (flag.equalsIgnoreCase("Y")) {
                targetCart = page.boxCartItems;
            } else {
                targetCart = page.cartItems;
            }

            StringBuilder sbcheck = new StringBuilder();
            // Entries are matched on a key built from ResultHandler.firstProductDetail and the inward detail id in
            // parentheses, not on map key equality. Different product objects for the same stock
            // therefore merge into one entry.
            selectedId = ResponseValidator.appendInwardDtlId((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler.firstProductDetail(product, sbcheck, "(", 0)).getProdVariantDetails().get(0)).getStockDetails().get(0), sbcheck, ")");

            Iterator<ProductNewCardRes> iterator = targetCart.keySet().iterator();

            ProductNewCardRes existingKey = null;

            while (iterator.hasNext()) {
                ProductNewCardRes existingProduct = iterator.next();

                StringBuilder sb = new StringBuilder();
                // Builds the candidate's key in the same format as selectedId, so the two strings
                // are equal for the same inward id.
                String sb1 = sb.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler.firstProductDetail(existingProduct, sb, "(", 0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId()).append(")").toString();

                if (sb1.equals(selectedId)) {
                    foundMatchingId = 1;
                    existingKey = existingProduct;
                    break;
                }
            }

            if (foundMatchingId != 0 && existingKey != null) {
                // The existing key object stays in the map. For example, a count of 2 becomes 3
                // even if product is a different object for the same stock.
                targetCart.replace(existingKey, targetCart.get(existingKey) + 1);
            } else {
                // A new entry starts at a count of 1.
                targetCart.put(product, 1);
            }

            page.refreshCart();
            page.updateTotals();
        }

        // Reached on both branches, so the popup closes after the price warning as well as after
        // an add.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
