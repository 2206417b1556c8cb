/*
 * Reloads the order of a clicked unpaid bill. It reads the bill's order id at the holder's current
 * position and requests that order's data, passing the booking page's company, branch and app ids.
 * It then closes the unpaid-bill dialog.
 */
package app.adapter;

import android.view.View;

import app.api.RetailApiRetrofit;
import app.booking.handlers.BookingResponseCallback;

import com.example.retailapllication.bean.UnpaidBillResponse;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class UnpaidBillClickListener implements View.OnClickListener {
    public final UnpaidBillAdapter adapter;
    public final UnpaidBillAdapter.UnpaidBillViewHolder holder;

    public UnpaidBillClickListener(UnpaidBillAdapter adapter, UnpaidBillAdapter.UnpaidBillViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void onClick(View view) {
        int position = this.holder.getAdapterPosition();

        // -1 is RecyclerView.NO_POSITION, returned when the holder no longer has a position; such
        // clicks are ignored.
        if (position != -1) {
            UnpaidBillAdapter adapter = this.adapter;
            String orderId = adapter.bills.get(position).getOrderId();
            UnpaidBillResponse bill = adapter.bills.get(position);

            // The host must be a MainBookingPageNew instance, or this cast throws
            // ClassCastException.
            MainBookingPageNew bookingPage = (MainBookingPageNew) adapter.host;
            RetailApiRetrofit.getInstance();
            // The request runs asynchronously and BookingResponseCallback receives the booking
            // page; the dialog is dismissed next, without waiting for the reply.
            RetailApiRetrofit.createService().getReoderData(bookingPage.companyId, bookingPage.branchId, bookingPage.appId, "A", orderId).enqueue(new BookingResponseCallback(bookingPage, 9));
            bookingPage.unpaidBillDialog.dismiss();
        }
    }
}
