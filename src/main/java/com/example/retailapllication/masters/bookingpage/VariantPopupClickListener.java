/*
 * Click handler on a product card. With exactly one variant, it builds a stock-details dialog and
 * lists that variant's stock rows through StockAdapter. With any other count, it hands off to
 * bookingPage.showVariantPopup. In both cases the given popup is dismissed afterwards.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StockAdapter;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;

import java.util.List;

public final class VariantPopupClickListener implements View.OnClickListener {
    public final MainBookingPageNew bookingPage;
    public final List variants;
    public final ProductNewCardRes card;
    public final String cardType;
    public final PopupWindow popup;

    public VariantPopupClickListener(MainBookingPageNew bookingPage, List variants, ProductNewCardRes card, int productId, String cardType, PopupWindow popup) {
        this.bookingPage = bookingPage;
        this.variants = variants;
        this.card = card;
        this.cardType = cardType;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Zero or several variants both take the else branch. Elements are cast to
        // ProdVariantDetail, so the list must hold that type.
        if (variants.size() == 1) {
            // show stock popup
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(bookingPage);
            View mView;
            // Only the exact string "Mobile" picks the mobile layout, and any other deviceType
            // gets the other layout. deviceType must not be null.
            if (bookingPage.deviceType.equals("Mobile")) {
                mView = bookingPage.getLayoutInflater().inflate(R.layout.stock_details_popup_new_mobile, null);
            }

            else {
                mView = bookingPage.getLayoutInflater().inflate(R.layout.stock_details_popup_new, null);
            }

            // Page preparation and overlay dismissal run before the dialog is built and shown.
            bookingPage.prepareStockPopup();

            MainBookingPageNew.dismissOverlays(bookingPage);
            mBuilder.setView(mView);
            final AlertDialog mDialog = mBuilder.create();

            RecyclerView stockRecycler = mView.findViewById(R.id.stockRecycler);
            TextView sizeTv = mView.findViewById(R.id.sSize);


            TextView productTv = mView.findViewById(R.id.sName);
            productTv.setText(card.getProdName());
            // Only the first product detail is shown, so an empty productDetail list throws here
            // before the dialog opens.
            sizeTv.setText(card.getProductDetail().get(0).getSize() + " (" + card.getProductDetail().get(0).getUomName() + ")");
            LinearLayout cancelBt = mView.findViewById(R.id.cancel1_layout);

            stockRecycler.setLayoutManager(new LinearLayoutManager(bookingPage, LinearLayoutManager.VERTICAL, false));
            cancelBt.setOnClickListener(v1 -> mDialog.dismiss());

            mDialog.show();

            // The adapter receives the dialog and cardType together with the single variant's name
            // and stock rows.
            stockRecycler.setAdapter(
                    new StockAdapter(((ProdVariantDetail) variants.get(0)).getProdVariantName(), ((ProdVariantDetail) variants.get(0)).getStockDetails(), card, mDialog, bookingPage, cardType)
            );
        } else {
            bookingPage.showVariantPopup(card, variants, cardType);
        }
        // This runs after either branch.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
