/*
 * Handles a click on a coupon offer row with one of two actions, fixed by which constructor built
 * the listener. Both constructors take the same two objects; only the argument order differs, and
 * that order selects the mode.
 */
package app.offers2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.bean.CouponOfferMainRes;
import com.example.retailapllication.masters.Offers.CouponsOffer.GenerateCoupons;

/**
 * Click listener for coupon offer list items.
 * <p>
 * Mode 0 opens {@link GenerateCoupons} with the offer's unique ID in the
 * {@code "UniqueId"} extra; any other mode asks to deactivate the offer.
 */
public final class CouponOfferClickListener implements View.OnClickListener {

    public final CouponOfferMainRes offer;
    public final CouponOfferAdapter owner;
    public final int mode;

    /**
     * Offer-first order sets mode 0, the launch action.
     */
    public CouponOfferClickListener(CouponOfferMainRes offer, CouponOfferAdapter owner) {
        this.mode = 0;
        this.offer = offer;
        this.owner = owner;
    }

    /**
     * Owner-first order sets mode 1; onClick treats it as the default branch.
     */
    public CouponOfferClickListener(CouponOfferAdapter owner, CouponOfferMainRes offer) {
        this.mode = 1;
        this.owner = owner;
        this.offer = offer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.offer, "$offer");
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // This result is discarded; the id is read again for the extra.
                this.offer.getUniqueId();
                Intent intent = new Intent(this.owner.context, GenerateCoupons.class);
                intent.putExtra("UniqueId", this.offer.getUniqueId());
                this.owner.context.startActivity(intent);
                return;

            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.offer, "$offer");
                // Passes a prompt, a success message, the code "D" and the offer to the adapter.
                this.owner.showConfirmDialog("Inactive this record?", "Deactivated Successfully", "D", this.offer);
                return;
        }
    }
}
