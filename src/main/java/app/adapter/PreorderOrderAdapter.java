/*
 * Lists pending preorders as numbered rows, each showing a shortened order id and the delivery
 * date and time. Each row has four buttons that open address, product, payment and cancel actions.
 * The adapter also carries state that its click listeners read and change. This state is the
 * payment flag, which starts at "N", the paid and unpaid layouts of the hosting screen, and the
 * callback that those listeners cast to the booking page.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PreorderProductDetail;
import com.example.retailapllication.bean.PreorderpendingResponce;

import java.util.ArrayList;
import java.util.List;

public final class PreorderOrderAdapter extends RecyclerView.Adapter  {
    public final Context context;
    public List<PreorderpendingResponce> orders;
    public final OrderActionCallback callback;
    public String paymentStatus;
    public final LinearLayout paidLayout;
    public final LinearLayout unpaidLayout;
    public final List<PreorderProductDetail> productDetails;

    public TextView headerText, footerText, totalText;
    public TextView titleText, statusText, dateText;
    public LinearLayout listLayout;
    public String deliveryDate;

    public interface OrderActionCallback {
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView positionText, orderIdText, deliveryText;
        public ImageView detailsButton, shareButton, cancelButton, confirmButton;

        public OrderViewHolder(View view) {
            super(view);
        }
    }

    public PreorderOrderAdapter(Context context, List<PreorderpendingResponce> orders, LinearLayout paidLayout, LinearLayout unpaidLayout, OrderActionCallback callback) {
        this.paymentStatus = "N";
        this.orders = new ArrayList();
        this.context = context;
        this.orders = orders;
        this.paidLayout = paidLayout;
        this.unpaidLayout = unpaidLayout;
        this.callback = callback;
        // The order list must hold at least one entry, because the first order's product details
        // are read here; an empty list throws.
        this.productDetails = orders.get(0).getProductDetails();
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_preorder_order, parent, false);
        OrderViewHolder holder = new OrderViewHolder(view);
        holder.positionText = view.findViewById(R.id.srNoText);
        holder.orderIdText = view.findViewById(R.id.orderIdTextNew);
        holder.deliveryText = view.findViewById(R.id.dateText);
        holder.detailsButton = view.findViewById(R.id.btnDetails);
        holder.shareButton = view.findViewById(R.id.btnShare);
        holder.cancelButton = view.findViewById(R.id.btnCancel);
        holder.confirmButton = view.findViewById(R.id.btnConfirm);

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder viewHolder = (OrderViewHolder)holder;
        PreorderpendingResponce order = this.orders.get(position);
        // Rows are numbered from 1.
        viewHolder.positionText.setText(String.valueOf(position + 1));

        String orderId = order.getOrderId();
        // Only the text after the last "-" is shown, so "ORD-A-17" shows "17". An id with no "-"
        // is shown whole, because lastIndexOf gives -1 and the cut starts at 0. An empty id shows
        // "-".
        if (!orderId.isEmpty()) {
            String formattedOrderId = orderId.substring(orderId.lastIndexOf("-") + 1);
            viewHolder.orderIdText.setText(formattedOrderId);
        } else {
            viewHolder.orderIdText.setText("-");
        }

        String deliveryDate = order.getDeliveryDate();

        // A row without a usable date shows no date part.
        if (deliveryDate == null || deliveryDate.isEmpty() || !deliveryDate.contains("T")) {
            this.deliveryDate = "";
        } else {
            // Keeps the part before "T". It is stored in a field that the setText below reads.
            this.deliveryDate = deliveryDate.substring(0, deliveryDate.indexOf("T"));
        }

        String deliveryTime = order.getDeliveryTime();
        // The date part and the time are joined with no separator.
        viewHolder.deliveryText.setText(this.deliveryDate + deliveryTime);

        viewHolder.detailsButton.setOnClickListener(new CustomerAddressListener(this, order));
        viewHolder.shareButton.setOnClickListener(new ProductDetailsListener(this, order));
        // The cancelButton view opens the payment confirmation popup, and the confirmButton view
        // opens the cancel popup. Each gets a fresh listener bound to this row's order.
        viewHolder.cancelButton.setOnClickListener(new PreorderConfirmClickListener(this, order, position));
        viewHolder.confirmButton.setOnClickListener(new PreorderCancelClickListener(this, order));
    }
}
