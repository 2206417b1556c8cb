/*
 * Retrofit callback that loads payment statuses on the MyApplications screen. A successful
 * response with a non-empty list is kept on the activity as paymentStatuses and shown in
 * paymentsRecycler through a new PaymentStatusAdapter, which gets the activity as both its context
 * and its host; failures are only logged.
 */
package app.core3;

import app.adapter.PaymentStatusAdapter;
import app.serial.PayloadDispatcher;
import app.serial.ResultHandler;

import com.example.retailapllication.MyApplications;
import com.example.retailapllication.bean.MyAppsPaymentStatusMainGet;
import com.example.retailapllication.bean.MyAppsPaymentStatusMainRes;

import java.util.List;

import app.api.ApiHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentStatusCallback implements Callback<MyAppsPaymentStatusMainGet> {
    public final MyApplications activity;

    public PaymentStatusCallback(MyApplications activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<MyAppsPaymentStatusMainGet> call, Throwable t) {
        ResultHandler.logFailure(call, t);
    }

    @Override
    public void onResponse(Call<MyAppsPaymentStatusMainGet> call, Response<MyAppsPaymentStatusMainGet> response) {
        // The body is fetched once directly and once through ApiHelpers.getBody; both are expected to
        // give the same data list.
        if (response.isSuccessful() && response.body().getData() != null && !((MyAppsPaymentStatusMainGet) ApiHelpers.getBody(response)).getData().isEmpty()) {
            List<MyAppsPaymentStatusMainRes> list2 = response.body().getData();
            this.activity.paymentStatuses = list2;
            PaymentStatusAdapter paymentStatusAdapter = new PaymentStatusAdapter();
            paymentStatusAdapter.context = this.activity;
            paymentStatusAdapter.payments = list2;
            paymentStatusAdapter.host = this.activity;
            this.activity.paymentsRecycler.setHasFixedSize(true);
            // The layout is set through PayloadDispatcher before the adapter is attached, in the
            // same order as NotificationCallback.
            PayloadDispatcher.setLinearLayout(1, this.activity.paymentsRecycler);
            this.activity.paymentsRecycler.setAdapter(paymentStatusAdapter);
        }
    }
}
