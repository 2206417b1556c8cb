/*
 * Runs a delete request when the user confirms a dialog, choosing the endpoint by type and sending
 * an id, the token and a user id through a newly created Retrofit ApiService. The meaning of
 * target and payload depends on type: in the first three cases target is the adapter and payload
 * the record, while the UPI case stores them the other way round. Coupon and promo results go
 * through a CallbackHandler wrapping a ReportsActionLambda, sales-wise results through
 * MultiCallback plus a success dialog, and UPI results through
 * PaymentDetailsAdapter.ProcessCallback. Every request is enqueued, so onClick returns before any
 * response arrives.
 */
package app.offers2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.CouponOfferMainRes;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.PromoCodeMainRes;
import com.example.retailapllication.bean.SalesWiseOfferMainRes;

import app.api.RetailApiRetrofit;
import api.ApiService;
import app.callbacks.CallbackHandler;
import app.callbacks.MultiCallback;
import app.payment.PaymentDetailsAdapter;
import app.reports.ReportsActionLambda;
import app.viewmodel.OfferViewModel;
import app.viewmodel.PromoRepository;

/**
 * Dialog confirmation handler that sends the matching request through the API service.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    // mode 0 = coupon offer
    // mode 1 = promo code
    // mode 2 = sales-wise offer
    // any other mode = UPI detail
    public final int type;
    /**
     * Cast in onClick to the class its type expects, so a value of the wrong class throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Record for types 0 to 2; the PaymentDetailsAdapter for the UPI case.
     */
    public final Object payload;
    /**
     * Passed unchanged as the token argument of every delete call.
     */
    public final String token;
    /**
     * Text handed to whichever handler or dialog reports the outcome.
     */
    public final String label;

    /**
     * Stores mode as given, so any value other than 0, 1 or 2 is routed to the UPI branch.
     */
    public DialogConfirmListener(RecyclerView.Adapter item, Object offer, String token, String label, int mode) {
        this.type = mode;
        this.target = item;
        this.payload = offer;
        this.token = token;
        this.label = label;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                CouponOfferAdapter owner = (CouponOfferAdapter) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CouponOfferMainRes offer = (CouponOfferMainRes) payload;
                String id = String.valueOf(offer.getUniqueId());
                String userId = String.valueOf(owner.userId);
                CouponOfferResponseHandler handler = new CouponOfferResponseHandler(owner, label);
                OfferViewModel viewModel = owner.viewModel;
                // getClass() works as a null check here: a null viewModel throws
                // NullPointerException before any request is built.
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(userId, "userId");
                // Coupon deletes pair action kind 2 with callback kind 13; the promo case uses 3
                // and 18.
                ReportsActionLambda action = new ReportsActionLambda(2, viewModel, handler);
                viewModel.getRepository().getClass();
                RetailApiRetrofit.getInstance();
                ApiService service = RetailApiRetrofit.createService();
                // The raw Callback cast lets one generic handler accept the response type
                // deleteCoupons declares.
                service.deleteCoupons(id, token, userId).enqueue((Callback) new CallbackHandler(action, 13));
                return;
            }

            case 1: {
                PromoCodeAdapter owner = (PromoCodeAdapter) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                PromoCodeMainRes offer = (PromoCodeMainRes) payload;
                String id = String.valueOf(offer.getUniqueId());
                String userId = String.valueOf(owner.userId);
                PromoCodeResultCallback handler = new PromoCodeResultCallback(owner, label);
                PromoRepository repository = owner.viewModel;
                repository.getClass();
                Intrinsics.checkNotNullParameter(userId, "userId");
                ReportsActionLambda action = new ReportsActionLambda(3, repository, handler);
                repository.getRepository().getClass();
                RetailApiRetrofit.getInstance();
                ApiService service = RetailApiRetrofit.createService();
                service.deletePromoCode(id, token, userId).enqueue((Callback) new CallbackHandler(action, 18));
                return;
            }

            case 2: {
                SalesWiseOfferAdapter owner = (SalesWiseOfferAdapter) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                SalesWiseOfferMainRes offer = (SalesWiseOfferMainRes) payload;
                String id = String.valueOf(offer.getOfferId());
                String userId = String.valueOf(owner.userId);
                RetailApiRetrofit.getInstance();
                ApiService service = RetailApiRetrofit.createService();
                // Wrapped so MultiCallback kind 15 still sees every response and failure.
                final Callback inner = new MultiCallback(owner, 15);
                // The success dialog is shown only once a successful response arrives.
                service.deleteOffer(id, token, userId).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // Forwarded first, so the wrapped handler runs even when the response is
                        // an error.
                        inner.onResponse(call, response);
                        // isSuccessful is true only for HTTP codes 200 to 299; a 404 reply skips
                        // the dialog.
                        if (response.isSuccessful()) {
                            owner.showSuccessDialog(label);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Network or conversion failures reach only MultiCallback; no dialog
                        // appears.
                        inner.onFailure(call, t);
                    }
                });
                return;
            }

            default: {
                // Roles are swapped here: target holds the response and payload the adapter.
                PaymentTransactionResponse response = (PaymentTransactionResponse) target;
                String token = this.token;
                PaymentDetailsAdapter owner = (PaymentDetailsAdapter) payload;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String label = this.label;
                RetailApiRetrofit.getInstance();
                ApiService service = RetailApiRetrofit.createService();
                Number compOpt = response.getCompId();
                // Each Number must be non-null; checkNotNullExpressionValue throws
                // NullPointerException before the request is sent if one is missing.
                Intrinsics.checkNotNullExpressionValue(compOpt, "getCompId(...)");
                // intValue narrows wider values, for example a Long 4294967297 becomes 1.
                int compId = compOpt.intValue();
                Number branchOpt = response.getBranchId();
                Intrinsics.checkNotNullExpressionValue(branchOpt, "getBranchId(...)");
                int branchId = branchOpt.intValue();
                Number appOpt = response.getAppId();
                Intrinsics.checkNotNullExpressionValue(appOpt, "getAppId(...)");
                int appId = appOpt.intValue();
                Number deviceOpt = response.getMode();
                Intrinsics.checkNotNullExpressionValue(deviceOpt, "getMode(...)");
                // getMode supplies the value sent as deviceId.
                int deviceId = deviceOpt.intValue();
                String upiId = response.getUPIDetailId();
                service.deleteUpi(compId, branchId, appId, token, owner.userId, deviceId, upiId).enqueue(new PaymentDetailsAdapter.ProcessCallback(owner, label));
                return;
            }
        }
    }

    /**
     * Sets type 3, handled by the default branch, and stores response and owner in the swapped
     * roles.
     */
    public DialogConfirmListener(PaymentTransactionResponse response, String token, PaymentDetailsAdapter owner, String label) {
        this.type = 3;
        this.target = response;
        this.token = token;
        this.payload = owner;
        this.label = label;
    }
}
