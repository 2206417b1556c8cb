/*
 * Click handler for one stock row. It fetches the product card for the row's inward-detail id and,
 * on a reply that ResultHandler.isSuccessfulResponse accepts, resets the add and update panels. It
 * then shows the first card entry, unless pieces are required and the row's one-piece price is 0.
 * In that case a snackbar asks for the piece count per box instead. The popup is dismissed as soon
 * as the request is queued.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.PopupWindow;

import app.api.RetailApiRetrofit;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.bean.new_api.StockdetailNew;

import compat.ResourceHelper;

import java.util.Objects;

import app.serial.ResultHandler;

import app.printing2.ReceiptBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StockDetailClickListener implements View.OnClickListener {
    public final MainBookingPageNew bookingPage;
    public final StockdetailNew stockDetail;
    public final String pcsRequired;
    public final PopupWindow popup;

    public StockDetailClickListener(MainBookingPageNew bookingPage, StockdetailNew stockDetail, String pcsRequired, PopupWindow popup) {
        this.bookingPage = bookingPage;
        this.stockDetail = stockDetail;
        this.pcsRequired = pcsRequired;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        RetailApiRetrofit.getInstance();

        Call<ProductNewCardMain> call = RetailApiRetrofit
                .createService()
                .getProductCardByInwardDetail(stockDetail.getInwardDtlId());


        call.enqueue(new Callback<ProductNewCardMain>() {
            @Override
            public void onResponse(Call<ProductNewCardMain> call, Response<ProductNewCardMain> response) {
                if (ResultHandler.isSuccessfulResponse(response)) {
                    // The default state shows the add controls and hides the update controls. The
                    // "N" check below runs afterwards, so it overrides this default with the
                    // quick-add panel.
                    bookingPage.addPanel.setVisibility(View.VISIBLE);
                    bookingPage.addAction.setVisibility(View.VISIBLE);
                    bookingPage.updatePanel.setVisibility(View.GONE);
                    bookingPage.updateAction.setVisibility(View.GONE);

                    // The comparison is case-sensitive and panelMode must not be null.
                    if (bookingPage.panelMode.equals(
                            "N")
                    ) {
                        bookingPage.addAction.setVisibility(View.GONE);
                        bookingPage.updateAction.setVisibility(View.GONE);
                        bookingPage.addPanel.setVisibility(View.GONE);
                        bookingPage.updatePanel.setVisibility(View.GONE);
                        bookingPage.quickAddPanel.setVisibility(View.VISIBLE);
                    }

                    // "y" and "Y" both count as required. Any other value, or a non-zero one-piece
                    // price, goes on to show the card.
                    if (pcsRequired.equalsIgnoreCase("Y") && (stockDetail.getOnePcsPrice() == 0)) {
                        // The panels have already been switched above, so they stay switched even
                        // though no card is shown.
                        ReceiptBuilder.showSnackbar("Please Add No.of.pieces Inside the box in Product Master", bookingPage,
                                ResourceHelper.getDrawable(bookingPage, R.drawable.ic_action_close));
                    } else {
                        Objects.toString(response.raw());
                        try {
                            // pcsRequired is passed where ProductCardClickListener passes the card
                            // type; an empty or null body shows nothing.
                            ProductNewCardMain body = response.body();
                            if (body == null || body.getData() == null || body.getData().isEmpty())
                                return;
                            MainBookingPageNew.showProductCard(bookingPage, body.getData().get(0), pcsRequired);
                        } catch (NumberFormatException e) {
                            e.getMessage();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                } else {
                    // An unsuccessful reply changes nothing on the page.
                    response.message();
                }
            }

            @Override
            public void onFailure(Call<ProductNewCardMain> call, Throwable t) {
            }
        });

        // This runs on the click, not in the callback, so the popup closes whatever the reply
        // turns out to be.
        if (popup.isShowing())
            popup.dismiss();
    }
}
