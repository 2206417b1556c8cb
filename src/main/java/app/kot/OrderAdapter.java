/*
 * Fills a RecyclerView with one row per kitchen-order product. Each row shows the product's name,
 * quantity, rate, table and waiter, plus a status control chosen from the product's order-status
 * code. An empty or null product list still yields one row, which shows the "no order" layout
 * instead. Each bound row gets an OrderStatusListener holding this adapter and the row's position.
 * That listener later reads the product back from the products list to send a status update.
 */
package app.kot;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.KOTGetProductDetail;
import com.example.retailapllication.bean.KOTGetSalesTableLinkDetails;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

public final class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<KOTGetProductDetail> products;
    public final List<KOTGetSalesTableLinkDetails> salesTableLinks;
    public final Context context;
    public final String tableName;
    /**
     * Overwritten on every bind, so it holds whichever row was bound last, not the row the user is
     * touching. OrderStatusListener therefore looks products up by position instead.
     */
    public KOTGetProductDetail currentProduct;

    /**
     * The table-link list comes before the product list. Both are taken as raw Lists and stored
     * without copying.
     */
    public OrderAdapter(Context context, String str, List salesTableLinks, List products) {
        this.salesTableLinks = salesTableLinks;
        this.products = products;
        this.context = context;
        this.tableName = str;
    }

    @Override
    public final int getItemCount() {
        // Null or empty products still report one item, so a single row is bound and shows the
        // empty layout. For example, 0 products gives a count of 1, and 4 products gives 4.
        List list = this.products;
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = PayloadDispatcher.inflateView(parent, R.layout.layout_listview_item, parent, false);
        OrderViewHolder holder = new OrderViewHolder(view);

        // remainingStatuses leaves out "Ordered", so a row already marked "Prepared" only offers
        // the later states.
        holder.allStatuses = new String[]{"Ordered", "Prepared", "Served", "Cancelled"};
        holder.remainingStatuses = new String[]{"Prepared", "Served", "Cancelled"};
        // Views are looked up once per holder and reused on every bind of that holder.
        holder.positionText = view.findViewById(R.id.kot_order_por_no);
        holder.tableText = view.findViewById(R.id.kot_order_tv_table);
        holder.waiterText = view.findViewById(R.id.kot_order_waiter_name);
        holder.nameText = view.findViewById(R.id.kot_order_pdt_Name);
        holder.qtyText = view.findViewById(R.id.kot_order_pdt_qty);
        holder.rateText = view.findViewById(R.id.kot_order_pdt_rate);
        holder.statusSpinner = view.findViewById(R.id.kot_order_order_status);
        holder.statusLabel = view.findViewById(R.id.kot_order_order_status_textView);
        holder.orderLayout = view.findViewById(R.id.kot_order_ll_order);
        holder.emptyLayout = view.findViewById(R.id.kot_order_ll_no_order);

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        // The cast holds because onCreateViewHolder only creates OrderViewHolder instances.
        OrderViewHolder holder = (OrderViewHolder) genericHolder;

        List productList = this.products;
        if (productList != null && productList.size() > 0) {
            // Both layouts are set explicitly because a recycled holder may last have shown the
            // empty layout.
            holder.orderLayout.setVisibility(View.VISIBLE);
            holder.emptyLayout.setVisibility(View.GONE);

            // Every product shows the order's waiter, from its first table link; without a link
            // the waiter shows "-".
            if (!salesTableLinks.isEmpty()) {
                holder.waiterText.setText(((KOTGetSalesTableLinkDetails)salesTableLinks.get(0)).getWaiterName());
            } else {
                holder.waiterText.setText("-");
            }
            TextView nameText = holder.nameText;
            TextView qtyText = holder.qtyText;
            TextView rateText = holder.rateText;
            MaterialSpinner statusSpinner = holder.statusSpinner;
            // An out-of-range position shows dashes and leaves the table text and status controls
            // as they were.
            if (position >= 0 && position < productList.size()) {
                this.currentProduct = (KOTGetProductDetail) productList.get(position);
                StringBuilder sb = new StringBuilder().append(this.currentProduct.getProdName()).append("");
                nameText.setText(sb.toString());
                qtyText.setText(this.currentProduct.getSalesQty() + "");
                rateText.setText(this.currentProduct.getRate() + "");
                holder.tableText.setText(this.tableName);
                // Views are recycled, so the "O" and "P" branches show the spinner again and hide
                // the label that the "S" and "C" branches show. A null
                // status throws, and any other code leaves the spinner as it was.
                if (this.currentProduct.getOrderStatus().equalsIgnoreCase("O")) {
                    statusSpinner.setVisibility(View.VISIBLE);
                    holder.statusLabel.setVisibility(View.GONE);
                    statusSpinner.setItems(holder.allStatuses);
                    statusSpinner.setText("Ordered");
                } else if (this.currentProduct.getOrderStatus().equalsIgnoreCase("P")) {
                    statusSpinner.setVisibility(View.VISIBLE);
                    holder.statusLabel.setVisibility(View.GONE);
                    statusSpinner.setItems(holder.remainingStatuses);
                    statusSpinner.setText("Prepared");
                } else if (this.currentProduct.getOrderStatus().equalsIgnoreCase("S")) {
                    statusSpinner.setFocusable(false);
                    statusSpinner.setVisibility(View.GONE);
                    holder.statusLabel.setVisibility(View.VISIBLE);
                    holder.statusLabel.setText("Served");
                    holder.statusLabel.setTextColor(-16711936);
                } else if (this.currentProduct.getOrderStatus().equalsIgnoreCase("C")) {
                    statusSpinner.setFocusable(false);
                    statusSpinner.setVisibility(View.GONE);
                    holder.statusLabel.setVisibility(View.VISIBLE);
                    holder.statusLabel.setText("Cancelled");
                    holder.statusLabel.setTextColor(-65536);
                }
            } else {
                nameText.setText("-");
                qtyText.setText("-");
                rateText.setText("-");
            }
            TextView posText = holder.positionText;
            // The row number is 1-based, so position 0 shows "1".
            posText.setText(position+1 + "");
            // A fresh listener is attached on every bind so a recycled spinner reports this row's
            // position. It is attached even when the "S" and "C" branches have hidden the spinner.
            statusSpinner.setOnItemSelectedListener(new OrderStatusListener(this, position));
        } else {
            // This branch is only reached for the single placeholder row that getItemCount reports
            // when there are no products.
            holder.emptyLayout.setVisibility(View.VISIBLE);
            holder.orderLayout.setVisibility(View.GONE);
        }
    }

/**
 * Non-static inner class whose fields are all filled in by onCreateViewHolder rather than by its
 * constructor.
 */
public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout orderLayout;
        public LinearLayout emptyLayout;
        public TextView positionText;
        public TextView tableText;
        public TextView waiterText;
        public TextView nameText;
        public TextView qtyText;
        public TextView rateText;
        public MaterialSpinner statusSpinner;
        public TextView statusLabel;
        public String[] allStatuses;
        public String[] remainingStatuses;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
