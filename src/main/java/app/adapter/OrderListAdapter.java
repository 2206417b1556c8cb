/*
 * Lists held orders inside an alert dialog, one row per HolderResponse, showing the tail of the
 * order id, the products with size and unit, and the customer name. Rows are inflated from
 * item_order_hold through PayloadDispatcher.inflateView, and their views are looked up once per
 * holder. Each bind attaches two handlers. The details area gets a DeleteOrderClickListener
 * holding the adapter and the row position, and the action area gets a CustomerSelectClickListener
 * holding the adapter and the order itself. The constructor keeps the given list without copying
 * it, so later changes to that list show up once the adapter is notified.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.HolderResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for held orders; the row count always equals orders.size(), and items is never read
 * here.
 */
public final class OrderListAdapter extends RecyclerView.Adapter {
    /**
     * Held orders in display order, indexed directly by the bind position.
     */
    public final List<HolderResponse> orders;
    public final ArrayList items = new ArrayList();
    /**
     * OrderClickListener declares no methods, so this class calls nothing on it.
     */
    public final OrderClickListener listener;
    /**
     * The hosting dialog; it is only stored and never read within this class.
     */
    public final androidx.appcompat.app.AlertDialog context;

    /**
     * The raw List is stored into the typed orders field, so an element of another type fails only
     * when its row is bound.
     */
    public OrderListAdapter(List list, OrderClickListener orderClickListener, androidx.appcompat.app.AlertDialog context) {
        this.orders = list;
        this.context = context;
        this.listener = orderClickListener;
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = PayloadDispatcher.inflateView(viewGroup, R.layout.item_order_hold, viewGroup, false);
        OrderViewHolder orderViewHolder = new OrderViewHolder(view);
        orderViewHolder.productsText = (TextView) view.findViewById(R.id.product_list);
        orderViewHolder.orderNumber = (TextView) view.findViewById(R.id.order_id_price);
        orderViewHolder.customerName = (TextView) view.findViewById(R.id.customer_Name);
        orderViewHolder.detailsLayout = (LinearLayout) view.findViewById(R.id.detailsLayout);
        orderViewHolder.actionLayout = (LinearLayout) view.findViewById(R.id.actionLayout);
        return orderViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;
        HolderResponse order = orders.get(i);
        // show only the last dash-separated part of the order id
        String str = orders.get(i).getOrderId().split("-")[this.orders.get(i).getOrderId().split("-").length - 1];
        // For example, "A-B-17" shows "17", and an id with no dash is shown whole.
        orderViewHolder.orderNumber.setText(str);
        // When the product list is null, the product and customer texts keep whatever a recycled
        // holder last showed.
        if (this.orders.get(i).getProductDetails() != null) {
            // A fresh builder on each bind keeps text from a previous row out of this one.
            StringBuilder sb = new StringBuilder();
            for (int i2 = 0; i2 < this.orders.get(i).getProductDetails().size(); i2++) {
                String prodName = this.orders.get(i).getProductDetails().get(i2).getProdName();
                String size = String.valueOf(this.orders.get(i).getProductDetails().get(i2).getSize());
                String uomName = this.orders.get(i).getProductDetails().get(i2).getUomName();
                sb.append(prodName);
                sb.append(" ( ");
                sb.append(size);
                sb.append(uomName);
                sb.append(" )");
                // The separator goes only between entries, so two products give "X ( 2kg ),\nY (
                // 1pc )" with no trailing comma.
                if (i2 < this.orders.get(i).getProductDetails().size() - 1) {
                    sb.append(",\n");
                }
            }
            orderViewHolder.productsText.setText(sb.toString());
            // A null customer shows "-"; a present name gets a trailing space appended.
            if (this.orders.get(i).getCustSuppName() == null) {
                orderViewHolder.customerName.setText("-");
            } else {
                orderViewHolder.customerName.setText(this.orders.get(i).getCustSuppName() + " ");
            }
        }
        // The click listener captures the bind position i, which goes stale if rows move without
        // rebinding.
        orderViewHolder.detailsLayout.setOnClickListener(new DeleteOrderClickListener(this, i));
        // This handler holds the order object rather than a position, so it stays tied to the
        // right order after rows shift.
        orderViewHolder.actionLayout.setOnClickListener(new CustomerSelectClickListener(this, order));
    }

    public interface OrderClickListener {
    }

    /**
     * Views are assigned in onCreateViewHolder and reused across binds.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView customerName;
        public LinearLayout actionLayout;
        public LinearLayout detailsLayout;
        public TextView orderNumber;
        public TextView productsText;

        public OrderViewHolder(View view) {
            super(view);
        }
    }
}
