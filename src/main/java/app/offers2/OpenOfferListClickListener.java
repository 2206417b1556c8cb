/*
 * Opens the offer list screen, OfferMainActivity, from the add-offer form when the bound view is
 * clicked.
 */
package app.offers2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;

public final class OpenOfferListClickListener implements View.OnClickListener {
    public final OfferMainActivityAdd activity;

    public OpenOfferListClickListener(OfferMainActivityAdd offerMainActivityAdd) {
        this.activity = offerMainActivityAdd;
    }

    @Override
    public final void onClick(View view) {
        // The form activity is itself the Context. It both builds the Intent and starts it, and
        // the Intent carries the extra ProductAdmin set to "Admin".
        Context context = this.activity;
        context.startActivity(new Intent(context, OfferMainActivity.class).putExtra("ProductAdmin", "Admin"));
    }
}
