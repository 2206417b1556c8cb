/*
 * Handles two kinds of click on the coupon-generation screen, chosen by the mode fixed at
 * construction. Mode 0 shows or hides the container layout to match the second radio button, and
 * any other mode opens CouponsOfferMainPage. All state lives in the GenerateCoupons fields read at
 * click time.
 */
package app.coupons.ui;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsOfferMainPage;
import com.example.retailapllication.masters.Offers.CouponsOffer.GenerateCoupons;

import kotlin.jvm.internal.Intrinsics;

public final class CouponsOfferClickListener implements View.OnClickListener {
    public final int mode;
    public final GenerateCoupons coupons;

    public CouponsOfferClickListener(GenerateCoupons coupons, int mode) {
        this.mode = mode;
        this.coupons = coupons;
    }

    @Override
    public final void onClick(View view) {
        GenerateCoupons coupons = this.coupons;
        switch (mode) {
            case 0: {
                int defaultInt = GenerateCoupons.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(coupons, "this$0");
                View containerLayout = coupons.containerLayout;
                if (containerLayout != null) {
                    CompoundButton radioButtonSecond = coupons.radioButtonSecond;
                    // 0 is View.VISIBLE and 8 is View.GONE. A null radio button counts as
                    // unchecked and hides the container, while a null container skips the update
                    // silently.
                    containerLayout.setVisibility((radioButtonSecond != null && radioButtonSecond.isChecked()) ? 0 : 8);
                }
                return;
            }
            default: {
                int defaultInt = GenerateCoupons.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(coupons, "this$0");
                coupons.startActivity(new Intent(coupons, CouponsOfferMainPage.class));
                return;
            }
        }
    }
}
