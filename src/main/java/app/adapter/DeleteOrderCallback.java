/*
 * Handles the server's answer to a held-order delete. On success it removes the order captured
 * when the callback was built from the adapter's list, updates the RecyclerView and closes the
 * dialog once the list is empty. It then refreshes the held orders on the booking page. The order
 * is found again by reference at response time, because the list may have shifted since the click.
 */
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

public final class DeleteOrderCallback implements Callback<CommonData> {

    public final OrderListAdapter owner;

    public final int position;

    /**
     * The HolderResponse at the click position, taken in the constructor, so later shifts in the
     * list do not change which order is removed.
     */
    private final HolderResponse target;

    public DeleteOrderCallback(OrderListAdapter orderListAdapter, int i) {
        this.owner = orderListAdapter;
        this.position = i;
        this.target = orderListAdapter.orders.get(i);
    }

    /**
     * Compares by reference, not by equals; returns -1 when the object is no longer in the list,
     * and then nothing is removed.
     */
    private int indexOfTarget(List<HolderResponse> data) {
        for (int k = 0; k < data.size(); k++) {
            if (data.get(k) == target) {
                return k;
            }
        }
        return -1;
    }

    @Override
    public final void onFailure(Call<CommonData> call, Throwable th) {
        // A failed call leaves the list and the dialog unchanged.
        Objects.toString(th);
    }

    @Override
    public final void onResponse(Call<CommonData> call, Response<CommonData> response) {
        if (ResultHandler.isSuccessfulResponse(response)) {
            List<HolderResponse> data = owner.orders;
            // Removes the order captured at click time, looked up at its current index.
            int index = indexOfTarget(data);
            if (index >= 0) {
                data.remove(index);
                owner.notifyItemRemoved(index);
                owner.notifyItemRangeChanged(index, data.size());
            }
            // The dialog is dismissed only when it exists and is still showing.
            if (data.isEmpty() && (owner.context) != null && (owner.context.isShowing())) {
                owner.context.dismiss();
            }
            ((MainBookingPageNew) owner.listener).refreshHeldOrders();
        }
    }
}
