/*
 * Handles a click on a product card's variant entry. With exactly one variant, it sets the booking
 * page's stock-section visibility and opens a dialog that lists that variant's stock through
 * StockAdapter. The dialog is titled with the product name and with the size and unit of the first
 * product detail. With any other count, no dialog opens. In every case the passed popup window is
 * closed if it is still showing.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.LayoutInflater;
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
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;

import java.util.List;

public final class VariantCardClickListener implements View.OnClickListener {
    /**
     * Only the size and the first element of this list are read, and elements are cast to
     * ProdVariantDetail.
     */
    public final List variants;
    public final ProductNewCardRes productCard;
    public final PopupWindow popupWindow;
    public final MainBookingPageNew bookingPage;

    public VariantCardClickListener(MainBookingPageNew bookingPage, List variants, ProductNewCardRes productCard, PopupWindow popupWindow) {
        this.bookingPage = bookingPage;
        this.variants = variants;
        this.productCard = productCard;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        final TextView varaintText;
        final TextView productText;
        // Only a single variant opens the stock dialog; zero or several variants skip straight to
        // closing the popup.
        if (this.variants.size() == 1) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.bookingPage);
            LayoutInflater.from(this.bookingPage);
            View dialogView = null;
            // deviceType must equal "Mobile" exactly, case included, to use the mobile layout; any
            // other value uses the default layout.
            if (this.bookingPage.deviceType.equals("Mobile")) {
                dialogView = this.bookingPage
                        .getLayoutInflater()
                        .inflate(R.layout.stock_list_layout_mobile, null);
            } else {
                dialogView = this.bookingPage.getLayoutInflater().inflate(R.layout.stock_list_layout,
                        null);
            }
            // resetViews runs before the visibility changes below, so those are applied last. Tab
            // one shows normally, but a stockFlag of "N" hides both tabs and shows the no-stock
            // layout. Types starting with "Combo" leave the primary and secondary layouts as
            // resetViews set them.
            this.bookingPage.resetViews();
            if (!bookingPage.productType.startsWith("Combo")) {
                bookingPage.primaryLayout.setVisibility(View.VISIBLE);
                bookingPage.secondaryLayout.setVisibility(View.GONE);
            }
            bookingPage.tabLayoutOne.setVisibility(View.VISIBLE);
            bookingPage.tabLayoutTwo.setVisibility(View.GONE);
            if (bookingPage.stockFlag.equals("N")) {
                bookingPage.tabLayoutOne.setVisibility(View.GONE);
                bookingPage.tabLayoutTwo.setVisibility(View.GONE);
                if (!bookingPage.productType.startsWith("Combo")) {
                    bookingPage.primaryLayout.setVisibility(View.GONE);
                    bookingPage.secondaryLayout.setVisibility(View.GONE);
                }
                bookingPage.noStockLayout.setVisibility(View.VISIBLE);
            }

            builder.setView(dialogView);
            RecyclerView stockList = (RecyclerView) dialogView.findViewById(R.id.stockList);

            productText = (TextView) dialogView.findViewById(R.id.tv_productName);
            varaintText = (TextView) dialogView.findViewById(R.id.tv_ProdVarName);
            productText.setText(this.productCard.getProdName());
            // The subtitle is the size followed by the unit in parentheses, so size "500" and unit
            // "ml" give "500 (ml)". It comes from the product's first detail, not from the
            // variant.
            varaintText.setText(((ProductDetail) this.productCard.getProductDetail().get(0)).getSize() + " " + "(" + ((ProductDetail) this.productCard.getProductDetail().get(0)).getUomName() + ")");
            LinearLayout closeButton = (LinearLayout) dialogView.findViewById(R.id.close_button);
            stockList.setLayoutManager(new LinearLayoutManager(this.bookingPage));

            // The dialog is created and shown before the close listener and the adapter are
            // attached, because both take the dialog instance.
            AlertDialog dialog = builder.create();
            dialog.show();

            closeButton.setOnClickListener(new DialogDismissListener(dialog));

            // Passes the variant's name and stock details, the card, the dialog and the page, with
            // an empty string as the last argument.
            stockList.setAdapter(new StockAdapter(((ProdVariantDetail) this.variants.get(0)).getProdVariantName(), ((ProdVariantDetail) this.variants.get(0)).getStockDetails(), this.productCard, dialog, this.bookingPage, ""));
        }

        // This runs for every variant count, so the popup closes even when no dialog opened. The
        // isShowing check skips a popup that is already closed.
        PopupWindow popup = this.popupWindow;
        if (popup.isShowing()) {
            popup.dismiss();
        }

    }
}
