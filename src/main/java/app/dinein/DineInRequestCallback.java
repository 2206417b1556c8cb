/*
 * Handles raw Retrofit replies for the dine-in screen, with the reply kind fixed by the response
 * type given at construction. Type 0 shows the server's response text as a short toast. Type 1
 * rebuilds the host's serviceItems from feature add-on names, and other types replace the host's
 * waiterList. serviceItems then gates the gateway and device options that PaymentOptionCallback
 * adds, so this reply needs to arrive before payment options load.
 */
package app.dinein;

import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.FeatAddonHdr;
import com.example.retailapllication.bean.FeatAddonUAMMain;
import com.example.retailapllication.bean.FeatAddonUAMRes;
import com.example.retailapllication.bean.FeatureDtl;
import com.example.retailapllication.bean.SelectWaiterMain;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Callback is raw, so each branch casts the body itself; pairing a call with the wrong type
 * code fails with a ClassCastException on the first body read.
 */
public final class DineInRequestCallback implements Callback {

    public final int responseType; // 0: message toast, 1: feature add-ons, otherwise: waiter list
    public final DineInMaster master;

    public DineInRequestCallback(DineInMaster master, int responseType) {
        this.responseType = responseType;
        this.master = master;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (responseType) {
            case 0:
                if (response.isSuccessful()) {
                    String msg = ((CommonData) response.body()).getResponse();
                    Toast.makeText(master, msg, Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                if (response.isSuccessful()) {
                    // Cleared before the null checks, so a successful reply with no body or no
                    // data leaves the list empty rather than holding names from an earlier load.
                    master.serviceItems.clear();
                    if (response.body() != null && ((FeatAddonUAMMain)response.body()).getData() != null) {
                        // Flattens data, then headers, then details, adding each add-on name in
                        // order with duplicates kept; headers [A, B] and [C] give [A, B, C], and a
                        // header with null or empty details adds nothing.
                        for (FeatAddonUAMRes res : ((FeatAddonUAMMain)response.body()).getData()) {
                            for (FeatAddonHdr hdr : res.getFeatAddonHdr()) {
                                if (hdr.getFeatureDtls() != null && !hdr.getFeatureDtls().isEmpty()) {
                                    for (FeatureDtl dtl : hdr.getFeatureDtls()) {
                                        master.serviceItems.add(dtl.getFeatureAddonName());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    response.code();
                }
                break;

            default:
                if (response.isSuccessful()) {
                    Objects.toString(response.raw());
                    // Emptied first, so a missing or empty list in the reply leaves no waiters;
                    // otherwise the field is pointed at the list returned by getData.
                    master.waiterList.clear();
                    if (response.body() == null ||
                            ((SelectWaiterMain)response.body()).getData() == null ||
                            ((SelectWaiterMain)response.body()).getData().isEmpty()) {
                    } else {
                        master.waiterList = ((SelectWaiterMain)response.body()).getData();
                    }
                }
                break;
        }
    }
    @Override
    public final void onFailure(Call call, Throwable t) {
        // No failure branch changes host state, so serviceItems and waiterList keep whatever the
        // last successful reply put there.
        switch (responseType) {
            case 0:
                break;
            case 1:
                t.getLocalizedMessage();
                break;
            default:
        }
    }

    private final void reportFailure(Call call, Throwable t) {
        return;
    }

    private final void logFailure(Call call, Throwable t) {
        return;
    }
}
