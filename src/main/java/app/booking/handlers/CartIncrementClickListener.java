/*
 * Handles the add-to-cart click for one product card. Each card in the cart and the clicked card
 * get a string key built from the inward detail id of the first stock detail of the first variant
 * of their first product detail. A matching key raises that cart line's quantity; otherwise the
 * card is added with quantity 1. Panels are shown first, and the cart and summary are redrawn
 * before the popup closes.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import app.serial.ResultHandler;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;
import java.util.Set;

/**
 * Adds the product card to the booking cart. When a cart entry with the same
 * inward detail key already exists, its quantity goes up by one; otherwise the
 * card is put into the cart with quantity 1. Afterwards the page is refreshed
 * and the popup is closed.
 */
public final class CartIncrementClickListener implements View.OnClickListener {

    private final MainBookingPageNew bookingPage;
    private final ProductNewCardRes productCard;
    private final PopupWindow popup;

    public CartIncrementClickListener(MainBookingPageNew bookingPage,
                                      ProductNewCardRes productCard,
                                      PopupWindow popup) {
        this.bookingPage = bookingPage;
        this.productCard = productCard;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        MainBookingPageNew page = bookingPage;
        // Combo entries only need the cart shown over the empty-cart view; other entry types also
        // show the item list and hide the placeholder.
        if (page.entryType.startsWith("Combo")) {
            page.cartPanel.setVisibility(View.VISIBLE);
            page.emptyCartPanel.setVisibility(View.GONE);
        } else {
            page.itemsPanel.setVisibility(View.VISIBLE);
            page.cartPanel.setVisibility(View.VISIBLE);
            page.placeholderPanel.setVisibility(View.GONE);
            page.emptyCartPanel.setVisibility(View.GONE);
        }


        // Both lists are filled in keySet iteration order, so position i in either list refers to
        // the i-th key of cartQuantities.
        ArrayList<String> cartKeys = new ArrayList<>();
        ArrayList<String> inwardIds = new ArrayList<>();
        ArrayList<String> cartInwardIds = new ArrayList<>();

        for (ProductNewCardRes cartItem : (Set<ProductNewCardRes>) page.cartQuantities.keySet()) {
            StringBuilder keyBuilder = new StringBuilder();
            // Key text is whatever firstProductDetail writes into the builder, then the inward
            // detail id, then a closing parenthesis; an empty variant or stock list throws at
            // get(0).
            cartKeys.add(keyBuilder.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler
                    .firstProductDetail(cartItem, keyBuilder, "(", 0)).getProdVariantDetails().get(0))
                    .getStockDetails().get(0)).getInwardDtlId()).append(")").toString());
            StringBuilder idBuilder = new StringBuilder();
            inwardIds.add(idBuilder.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler
                    .firstProductDetail(cartItem, idBuilder, "(", 0)).getProdVariantDetails().get(0))
                    .getStockDetails().get(0)).getInwardDtlId()).append(")").toString());
        }

        cartKeys.toString();

        StringBuilder productBuilder = new StringBuilder();
        // The clicked card's key is built the same way, so a plain string comparison finds a cart
        // line for the same stock.
        String productInward = productBuilder.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler
                .firstProductDetail(productCard, productBuilder, "(", 0)).getProdVariantDetails().get(0))
                .getStockDetails().get(0)).getInwardDtlId()).append(")").toString();
        if (cartKeys.contains(productInward)) {
            StringBuilder targetBuilder = new StringBuilder();
            String target = targetBuilder.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler
                    .firstProductDetail(productCard, targetBuilder, "(", 0)).getProdVariantDetails().get(0))
                    .getStockDetails().get(0)).getInwardDtlId()).append(")").toString();
            if (inwardIds.contains(target)) {
                int idx = 0;
                // Every pass computes the same key for the clicked card, so idx ends as the first
                // index in inwardIds matching it; with duplicate keys in the cart the earliest
                // entry wins.
                for (int i = 0; i < cartKeys.size(); i++) {
                    StringBuilder checkBuilder = new StringBuilder();
                    String check = checkBuilder.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler
                            .firstProductDetail(productCard, checkBuilder, "(", 0)).getProdVariantDetails().get(0))
                            .getStockDetails().get(0)).getInwardDtlId()).append(")").toString();
                    if (inwardIds.contains(check)) {
                        StringBuilder indexBuilder = new StringBuilder();
                        String idKey2 = indexBuilder.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler
                                .firstProductDetail(productCard, indexBuilder, "(", 0)).getProdVariantDetails().get(0))
                                .getStockDetails().get(0)).getInwardDtlId()).append(")").toString();
                        idx = inwardIds.indexOf(idKey2);
                    }
                }

                // A fresh copy of the same key set lines up with inwardIds because the map has not
                // changed since the lists were built.
                ArrayList<ProductNewCardRes> orderedKeys =
                        new ArrayList<>((Set<ProductNewCardRes>) page.cartQuantities.keySet());
                ProductNewCardRes entry = orderedKeys.get(idx);
                // Example: a matching entry holding 2 becomes 3, and the key stays the card
                // already in the cart, not the clicked one.
                int nextQty = (Integer) page.cartQuantities.get(entry) + 1;
                page.cartQuantities.replace(entry, nextQty);
            } else {
                page.cartQuantities.put(productCard, 1);
            }
        } else {
            // No cart line shares this inward detail id, so the clicked card becomes a new key.
            page.cartQuantities.put(productCard, 1);
        }

        // Redrawn after the map changes so the list and totals show the new quantity.
        page.refreshCart();
        page.refreshSummary();
        PopupWindow p = popup;
        if (p.isShowing()) {
            p.dismiss();
        }
    }
}
