/*
 * Runs the confirm button of a status dialog opened from a list adapter: onClick casts the stored
 * owner and data by action code, sends one status request through RetailApiRetrofit, and enqueues
 * a callback holding the adapter and row position so it can act on that row when the response
 * arrives. This listener changes nothing locally before the response.
 */
package app.callbacks2;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.PreorderpendingResponce;
import com.example.retailapllication.bean.ShiftMasterResponse;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PendingOrderAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PendingOrderCallback;

import app.api.RetailApiRetrofit;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterAdapter;
import app.shiftstatus.ShiftStatusCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;

/**
 * Confirms a status change; action 0 expects a PendingOrderAdapter with a Ref.ObjectRef holding a
 * pending order, any other action a ShiftMasterAdapter with a shift record.
 */
public final class StatusConfirmListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter owner;
    public final Object data;
    /**
     * Row index handed unchanged to the callback of either branch.
     */
    public final int position;

    public StatusConfirmListener(
            RecyclerView.Adapter owner,
            Object data,
            int position,
            int action) {

        this.action = action;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                PendingOrderAdapter orderAdapter = (PendingOrderAdapter) owner;
                Intrinsics.checkNotNullParameter(orderAdapter, "this$0");
                Ref.ObjectRef holder = (Ref.ObjectRef) data;
                PreorderpendingResponce data1 = (PreorderpendingResponce) holder.element;
                PendingOrderAdapter.DeleteCallback listener = orderAdapter.deleteListener;
                // getClass() dereferences deleteListener, so a null listener throws
                // NullPointerException before the request is built.
                listener.getClass();
                Intrinsics.checkNotNullParameter(data1, "p0");
                // The order id is read again from holder.element, the same object checked just
                // above.
                String orderId = ((PreorderpendingResponce) holder.element).getOrderId();
                RetailApiRetrofit.getInstance();
                // Sends the order id with the fixed codes "C" and "D" and the adapter's user id;
                // PendingOrderCallback receives the adapter and position.
                RetailApiRetrofit.createService().deletePreOrder(orderId, "C", "D", orderAdapter.getUserId())
                        .enqueue(new PendingOrderCallback(orderAdapter, position));
                break;
            default:
                ShiftMasterAdapter shiftAdapter = (ShiftMasterAdapter) owner;
                Intrinsics.checkNotNullParameter(shiftAdapter, "this$0");
                ShiftMasterResponse masterResponse = (ShiftMasterResponse) data;
                // Flips the shift's status: "A" becomes "D", and any other value, including null,
                // becomes "A".
                String status = Intrinsics.areEqual(masterResponse.getActiveStatus(), "A") ? "D" : "A";
                RetailApiRetrofit.getInstance();
                Call call = RetailApiRetrofit.createService().deleteShift(masterResponse.getShiftId(), status, shiftAdapter.currentUserId);
                ShiftStatusCallback listener1 = new ShiftStatusCallback();
                // Adapter, status and position are set before enqueue, so they are in place
                // whenever the response is delivered.
                listener1.adapter = shiftAdapter;
                listener1.status = status;
                listener1.position = position;
                call.enqueue(listener1);
        }
    }
}
