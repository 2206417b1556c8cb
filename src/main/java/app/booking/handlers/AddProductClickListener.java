/*
 * Handles a tap on a product's add button. It first checks the box price, then picks one of the
 * page's four cart maps from the order type and the box flag. It then either adds the product with
 * quantity 1 or raises the count of an entry that shares its stock key. After a change the page
 * redraws the cart and recomputes totals, and the popup that held the button is closed whether or
 * not anything was added.
 */
package app.booking.handlers;

import app.printing2.ReceiptBuilder;
import android.view.View;
import android.widget.PopupWindow;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Iterator;
import java.util.Map;

import app.serial.ResultHandler;
import compat.ResourceHelper;
import validation.ResponseValidator;

public final class AddProductClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    /**
     * Y marks a box item; any other value is treated as a loose item.
     */
    public final String flag;

    public final ProductNewCardRes product;

    public final PopupWindow popup;

    public AddProductClickListener(MainBookingPageNew page, String str, ProductNewCardRes productNewCardRes, PopupWindow popup2) {
        this.page = page;
        this.flag = str;
        this.product = productNewCardRes;
        this.popup = popup2;
    }

    @Override
    public final void onClick(View view) {
        MainBookingPageNew pageliked = this.page;

        MainBookingPageNew.prepareProductAdd(pageliked);
        String str = this.flag;
        String matched = null;
        // Rejects only a box item whose first stock detail has a one-piece price of exactly zero;
        // a loose item always passes, whatever its price.
        if (!str.equalsIgnoreCase("Y") || ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) this.product.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getOnePcsPrice().doubleValue() != 0.0d) {
            Map hashMap;
            if (pageliked.orderType.equalsIgnoreCase("DineIn")) {
                if (str.equalsIgnoreCase("Y")) {
                    hashMap = page.dineInBoxItems;
                } else {
                    hashMap = page.dineInItems;
                }
            } else if (str.equalsIgnoreCase("Y")) {
                hashMap = page.takeAwayBoxItems;
            } else {
                hashMap = page.takeAwayItems;
            }
            StringBuilder sb = new StringBuilder();
            // The key is built in sb from the helper's output, with the inward detail id and a
            // closing bracket appended. The loop below builds each cart entry's key the same way,
            // so equal stock rows compare equal even when the card objects differ.
            StockdetailNew stockdetailNew = (StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler.firstProductDetail(this.product, sb, "(", 0)).getProdVariantDetails().get(0)).getStockDetails().get(0);
            String sb2 = ResponseValidator.appendInwardDtlId(stockdetailNew, sb, ")");
            ProductNewCardRes productNewCardRes2 = null;
            Iterator it = hashMap.keySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    ProductNewCardRes productNewCardRes3 = (ProductNewCardRes) it.next();
                    StringBuilder sb3 = new StringBuilder();
                    StockdetailNew stockdetailNew2 = (StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler.firstProductDetail(productNewCardRes3, sb3, "(", 0)).getProdVariantDetails().get(0)).getStockDetails().get(0);
                    sb3.append(stockdetailNew2.getInwardDtlId());
                    sb3.append(")");
                    String sb4 = sb3.toString();
                    if (sb4.equals(sb2)) {
                        matched = "true";
                        productNewCardRes2 = productNewCardRes3;
                        break;
                    }
                } else {
                    break;
                }
            }
            // With the new-line flag set, the match is ignored and the product goes in with count
            // 1. Otherwise a match found above with count 2, say, is replaced with count 3.
            if (pageliked.newLineFlag.equalsIgnoreCase("Y")) {
                hashMap.put(this.product, 1);
            } else if (matched == null || productNewCardRes2 == null) {
                hashMap.put(this.product, 1);
            } else {
                hashMap.replace(productNewCardRes2, Integer.valueOf(((Integer) hashMap.get(productNewCardRes2)).intValue() + 1));
            }
            pageliked.refreshCartView();
            pageliked.updateCartTotals();
        } else {
            ReceiptBuilder.showSnackbar("Please Add No.of.pieces Inside the box in Product Master", pageliked, ResourceHelper.getDrawable(pageliked, R.drawable.ic_error_white_24dp));
        }
        if (this.popup.isShowing()) {
            this.popup.dismiss();
        }
    }
}
