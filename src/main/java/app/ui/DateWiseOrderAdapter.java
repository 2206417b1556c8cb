/*
 * RecyclerView adapter over a list of date-wise order details. Each row is inflated from
 * item_payment_summary, and its holder caches the four TextViews once, so binding only sets text.
 * Binding writes a row number starting at 1, the payment method, the count and the net amount. The
 * list is held by reference, so changes to it show only after the caller notifies the adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.DateWiseOrderDetail;

import java.util.List;

/**
 * Rows of the date-wise sales report (tablet): one per payment method with its order count and
 * net amount.
 */
public final class DateWiseOrderAdapter extends RecyclerView.Adapter<DateWiseOrderAdapter.OrderViewHolder> {
    public final List<DateWiseOrderDetail> orders;

    public DateWiseOrderAdapter(List<DateWiseOrderDetail> orders) {
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so an empty list shows no rows.
        return orders.size();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_summary, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        DateWiseOrderDetail order = orders.get(position);
        // Positions start at 0, so the first row reads 1 and the tenth reads 10.
        holder.indexText.setText(String.valueOf(position + 1));
        holder.paymentMethodText.setText(order.getPaymentMethod());
        // Numbers are shown as plain String.valueOf text, with no grouping or currency formatting.
        holder.countText.setText(String.valueOf(order.getCountOfPaymentType()));
        holder.netAmountText.setText(String.valueOf(order.getNetAmount()));
    }

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final TextView indexText;
        public final TextView paymentMethodText;
        public final TextView countText;
        public final TextView netAmountText;

        /**
         * The lookups run once per holder, not on every bind, so recycled rows reuse the same
         * views.
         */
        public OrderViewHolder(View view) {
            super(view);
            indexText = view.findViewById(R.id.index_item_payment_summary_name);
            paymentMethodText = view.findViewById(R.id.name_item_payment_summary_name);
            countText = view.findViewById(R.id.quantity_item_payment_summary_name);
            netAmountText = view.findViewById(R.id.total_amount_item_payment_summary_name);
        }
    }
}
