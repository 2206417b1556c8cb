/*
 * Click handler that fetches a product card by the inward-detail id held in productId. On a
 * successful reply it dismisses the booking page's overlays and shows the first card entry through
 * MainBookingPageNew.showProductCard with cardType. The given popup is dismissed right after the
 * request is queued, before any reply arrives. Unsuccessful replies and failures show nothing.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.PopupWindow;

import app.api.RetailApiRetrofit;

import com.example.retailapllication.bean.new_api.ProductNewCardMain;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductCardClickListener implements View.OnClickListener {
    public final MainBookingPageNew bookingPage;
    public final String productId;
    public final String cardType;
    public final PopupWindow popup;

    public ProductCardClickListener(MainBookingPageNew bookingPage, String productId, String cardType, PopupWindow popup) {
        this.bookingPage = bookingPage;
        this.productId = productId;
        this.cardType = cardType;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        RetailApiRetrofit.getInstance();

        Call<ProductNewCardMain> call = RetailApiRetrofit
                .createService()
                .getProductCardByInwardDetail(productId);


        call.enqueue(new Callback<ProductNewCardMain>() {
            @Override
            public void onResponse(Call<ProductNewCardMain> call, Response<ProductNewCardMain> response) {
                if (response.isSuccessful()) {
                    Objects.toString(response.raw());
                    // Overlays are dismissed on every successful reply, even when the body turns
                    // out to be empty and no card follows.
                    MainBookingPageNew.dismissOverlays(bookingPage);
                    try {
                        // Only the first data entry is shown; an empty or null body shows nothing,
                        // other errors end in a RuntimeException through the general catch, while
                        // number-format errors are swallowed.
                        ProductNewCardMain body = response.body();
                        if (body == null || body.getData() == null || body.getData().isEmpty())
                            return;
                        MainBookingPageNew.showProductCard(bookingPage, body.getData().get(0), cardType);
                    } catch (NumberFormatException e) {
                        e.getMessage();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    Objects.toString(response.raw());
                }
            }

            @Override
            public void onFailure(Call<ProductNewCardMain> call, Throwable t) {
            }
        });

        // This runs on the click itself, not in the callback, so the popup closes whether or not
        // the request later succeeds.
        if (popup.isShowing())
            popup.dismiss();
    }
}
