/*
 * Handles the reply to a save made from a screen, where target is that screen. Feedback is shown
 * only when target is a Context. A successful reply with a body shows the server's message, and
 * kind then decides whether another screen is opened. Every other outcome shows a generic error
 * toast.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.CommonDataPostCustomerPromo;
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain;
import com.example.retailapllication.masters.suppliermaster.SupplierAddMaster;
import com.example.retailapllication.masters.suppliermaster.SupplierMaster;

import app.serial.ResultHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a save sent from a click dispatcher (ClickDispatcher): the server's message is
 * shown on the sending screen. Kind 25 (a purchase quotation) then opens a fresh quotation screen;
 * kind 13 (a supplier added or edited) goes back to the supplier list.
 */
public final class ResponseCallback implements Callback<CommonData> {
    public final Object target;
    public final int kind;

    public ResponseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<CommonData> call, Response<CommonData> response) {
        // A target that is not a Context gets no feedback at all, not even the server's message.
        if (!(target instanceof Context)) return;
        Context context = (Context) target;
        // The customer promo save (kind 9) answers with CommonDataPostCustomerPromo, the others with CommonData.
        Object body = ((Response) response).body();
        // A non-2xx reply and an empty body both count as failure; for example, HTTP 500 shows the
        // generic toast.
        if (!response.isSuccessful() || body == null) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        String message = body instanceof CommonDataPostCustomerPromo ? ((CommonDataPostCustomerPromo) body).getResponse() : ((CommonData) body).getResponse();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        // Kind 25 casts target to Purchasequotationmain, so any other target type with this kind
        // throws ClassCastException.
        if (kind == 25) {
            Activity quotation = (Purchasequotationmain) target;
            // Starting a new instance and finishing the current one replaces this screen with a
            // fresh one of the same class.
            quotation.startActivity(new Intent(quotation, Purchasequotationmain.class));
            quotation.finish();
        } else if (kind == 13) {
            Activity supplier = (SupplierAddMaster) target;
            // Passes ProductAdmin=Admin to the list screen. This screen is not finished, so it
            // stays beneath the list.
            supplier.startActivity(new Intent(supplier, SupplierMaster.class).putExtra("ProductAdmin", "Admin"));
        }
    }

    @Override
    public void onFailure(Call<CommonData> call, Throwable t) {
        // The failure is logged before the toast, even when target is not a Context.
        ResultHandler.logFailure(call, t);
        if (target instanceof Context) {
            Toast.makeText((Context) target, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
