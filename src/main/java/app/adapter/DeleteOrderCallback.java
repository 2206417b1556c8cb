package app.adapter;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.HolderResponse;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the server's reply to an order delete. The local list changes only after a successful
 * response.
 */
public final class DeleteOrderCallback implements Callback<CommonData> {

    public final OrderListAdapter owner;

    public final int position;

    public DeleteOrderCallback(OrderListAdapter orderListAdapter, int i) {
        this.owner = orderListAdapter;
        this.position = i;
    }

    @Override
    public final void onFailure(Call<CommonData> call, Throwable th) {
        // Failures are not surfaced, so the list and the server can drift apart.
        Objects.toString(th);
    }

    @Override
    public final void onResponse(Call<CommonData> call, Response<CommonData> response) {
        if (ResultHandler.isSuccessfulResponse(response)) {
            List<HolderResponse> data = owner.orders;
            // Removes by the index captured at click time. If the list shifted in between, a
            // different order is removed, or an IndexOutOfBoundsException is thrown.
            data.remove(position);
            owner.notifyItemRemoved(position);
            owner.notifyItemRangeChanged(position, data.size());
            // The dialog is closed only when no orders remain and it is still showing.
            if (data.isEmpty() && (owner.context) != null && (owner.context.isShowing())) {
                owner.context.dismiss();
            }
            ((MainBookingPageNew) owner.listener).refreshHeldOrders();
        }
    }
}
