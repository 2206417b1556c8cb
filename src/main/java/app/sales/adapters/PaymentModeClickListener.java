/*
 * Handles a tap on one payment-mode row. If the mode name contains "UPI" and host.upiResponseData
 * has entries, the row's nested list shows those entries through a horizontal PaymentActions
 * adapter. Otherwise the nested list is hidden and host.resetNestedList is called. In every case
 * the tap is then reported to host.listener with the mode name, row position, mode, nested list
 * and popup.
 */
package app.sales.adapters;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PaymentActions;

import com.example.retailapllication.bean.PaymentModeDetail;
import com.example.retailapllication.bean.PaymentTransactionResponse;

import java.util.Collection;
import java.util.List;

public final class PaymentModeClickListener implements View.OnClickListener {

    public final PaymentModeDetail mode;
    public final PaymentModeAdapter host;
    public final PaymentModeAdapter.PaymentModeViewHolder holder;
    /**
     * The row position is fixed when the listener is created and passed on unchanged to
     * onModeSelected.
     */
    public final int position;

    public PaymentModeClickListener(PaymentModeDetail mode, PaymentModeAdapter host, PaymentModeAdapter.PaymentModeViewHolder holder, int position) {
        this.mode = mode;
        this.host = host;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        PaymentModeDetail mode = this.mode;
        PaymentModeAdapter host = this.host;
        PaymentModeAdapter.PaymentModeViewHolder holder = this.holder;

        String modeName = mode.getModeName();
        // UPI modes list the pending transactions under the selected mode
        if (kotlin.text.StringsKt.contains(modeName, "UPI", false)) {
            List<PaymentTransactionResponse> list = host.upiResponseData;
            if (!((Collection)list).isEmpty()) {
                holder.nestedList.setVisibility(View.VISIBLE);
                PopupWindow popup = host.popupWindow;
                // host.paymentCallback is cast to the UPI item-click interface and shares the
                // host's popup with the nested adapter. A callback of any other type throws
                // ClassCastException.
                PaymentActions adapter = new PaymentActions(host.context,list,(PaymentActions.OnUpiItemClickListener)host.paymentCallback,popup);
                holder.nestedList.setLayoutManager(new LinearLayoutManager(holder.nestedList.getContext(), LinearLayoutManager.HORIZONTAL, false));
                holder.nestedList.setAdapter(adapter);
                // This tells the RecyclerView that changes to the adapter's content do not change
                // its own size.
                holder.nestedList.setHasFixedSize(true);
            } else {
                holder.nestedList.setVisibility(View.GONE);
                host.resetNestedList();
            }
        } else {
            holder.nestedList.setVisibility(View.GONE);
            host.resetNestedList();
        }

        String modeName1 = mode.getModeName();

        // host.listener must implement PaymentModeListener; otherwise this cast throws before
        // onModeSelected is called.
        PaymentModeAdapter.PaymentModeListener listener = (PaymentModeAdapter.PaymentModeListener) host.listener;

        PopupWindow popupWindow = host.popupWindow;
        listener.onModeSelected(modeName1, position, mode, holder.nestedList, popupWindow);
    }

}
