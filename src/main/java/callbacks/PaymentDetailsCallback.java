/*
 * Builds the payment type dropdown from the reply listing the user's feature add-ons. Add-on names
 * are gathered from every header's feature details. The two optional types are offered only when
 * their names match exactly, and "UPI Details" always comes last. An AutoCompleteListener3 of kind
 * 8 runs after a reply and after a failure alike.
 */
package callbacks;

import android.widget.ArrayAdapter;

import app.dispatch.AutoCompleteListener3;
import app.payment.DropdownItemClickListener;
import app.serial.ResultHandler;

import com.example.retailapllication.bean.FeatAddonHdr;
import com.example.retailapllication.bean.FeatAddonUAMMain;
import com.example.retailapllication.bean.FeatAddonUAMRes;
import com.example.retailapllication.bean.FeatureDtl;
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's feature add-ons on the payment details screen: the type dropdown offers "Payment
 * Device" and "Payment Gateway" only when those add-ons are bought, "UPI Details" always, and
 * opens on the UPI list.
 */
public final class PaymentDetailsCallback implements Callback<FeatAddonUAMMain> {
    public final PaymentDetailsMain screen;
    public final int kind;

    public PaymentDetailsCallback(PaymentDetailsMain screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FeatAddonUAMMain> call, Response<FeatAddonUAMMain> response) {
        // The list stays empty on an unsuccessful or empty reply, which leaves only "UPI Details"
        // offered.
        List<String> addons = new ArrayList<>();
        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
            for (FeatAddonUAMRes res : response.body().getData()) {
                // A null header list or a null detail list is skipped rather than ending the walk,
                // so the remaining entries are still read.
                if (res.getFeatAddonHdr() == null) continue;
                for (FeatAddonHdr hdr : res.getFeatAddonHdr()) {
                    if (hdr.getFeatureDtls() == null) continue;
                    for (FeatureDtl dtl : hdr.getFeatureDtls()) addons.add(dtl.getFeatureAddonName());
                }
            }
        }
        List<String> types = new ArrayList<>();
        // Example: the add-ons "Payment Gateway" and one other name give the list Payment Gateway,
        // UPI Details. Matching is exact and case-sensitive, and a repeated name adds nothing
        // extra.
        if (addons.contains("Payment Device")) types.add("Payment Device");
        if (addons.contains("Payment Gateway")) types.add("Payment Gateway");
        types.add("UPI Details");
        screen.getPaymentTypeACTV().setAdapter(
                new ArrayAdapter<>(screen, android.R.layout.simple_dropdown_item_1line, types));
        screen.getPaymentTypeACTV().setOnItemClickListener(new DropdownItemClickListener(screen, 0));
        new AutoCompleteListener3(screen, 8).run();
    }

    @Override
    public void onFailure(Call<FeatAddonUAMMain> call, Throwable t) {
        // A failure sets no adapter, so the dropdown keeps whatever it had before.
        ResultHandler.logFailure(call, t);
        new AutoCompleteListener3(screen, 8).run();
    }
}
