/*
 * Handles the server's answer after a booking is posted. A successful response closes the current
 * payment dialog, empties the selected products, clears the booking and refreshes its totals, then
 * builds a fresh payment dialog whose mode list the page fills. A failed call or an unsuccessful
 * response leaves the page as it was.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** On success, resets the booking and opens the payment mode dialog. */
public final class PaymentDialogCallback implements Callback<CommonData> {

    public final MainBookingPageNew page;

    public PaymentDialogCallback(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public final void onFailure(Call<CommonData> call, Throwable t) {
        Objects.toString(t);
    }

    @Override
    public final void onResponse(Call<CommonData> call, Response<CommonData> response) {
        if (response.isSuccessful()) {
            page.paymentDialog.dismiss();
            page.selectedProducts.clear();
            page.selectedProductDetails.clear();
            page.clearBooking();
            page.refreshBookingTotals();
            AlertDialog.Builder builder = new AlertDialog.Builder(page);
            View view;
            // Only the exact device type "Mobile" picks the mobile layout; any other value uses
            // the default dialog layout.
            if (page.deviceType.equals("Mobile")) {
                view = page.getLayoutInflater().inflate(R.layout.dialog_booking_payment_mobile, null);
            } else {
                view = page.getLayoutInflater().inflate(R.layout.dialog_booking_payment, null);
            }
            builder.setView(view);
            // The new dialog replaces the page's reference, so later dismiss calls reach it rather
            // than the one closed above.
            page.paymentDialog = builder.create();
            Button pay = view.findViewById(R.id.pay);
            TextView total = view.findViewById(R.id.total);
            RecyclerView payModes = view.findViewById(R.id.paymentmode);
            page.showPaymentModes(payModes, pay, page.paymentDialog);
        }
    }
}
