/*
 * Sends a bundle offer's status change when a dialog button is pressed: onClick builds the
 * Retrofit service, posts the offer's unique id, the stored action and the owner adapter's user id
 * to deleteQuameDex, and hands the reply to a BundleStatusCallback with code 7.
 */
package app.offers2;

import android.content.DialogInterface;

import com.example.retailapllication.bean.QuameDexMainRes;

import app.api.RetailApiRetrofit;
import api.ApiService;
import app.quamedex.BundleStatusCallback;

public final class BundleActivateListener implements DialogInterface.OnClickListener {
    public final QuameDexAdapter owner;
    public final QuameDexMainRes offer;
    public final String action;

    public BundleActivateListener(QuameDexAdapter owner, QuameDexMainRes offer, String action) {
        this.owner = owner;
        this.offer = offer;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final QuameDexMainRes offer = this.offer;
        RetailApiRetrofit.getInstance();
        ApiService apiService = RetailApiRetrofit.createService();
        String uniqueId = String.valueOf(offer.getUniqueId());
        String activeStatus = action;
        // The request is queued asynchronously, so onClick returns before the server answers; the
        // same action string goes both into the request and into the callback.
        apiService.deleteQuameDex(uniqueId, activeStatus, String.valueOf(owner.userId)).enqueue(new BundleStatusCallback(this.owner, 7, activeStatus));
    }

}
