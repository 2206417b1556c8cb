/*
 * Lists unpaid bills in a RecyclerView. Each row shows a 1-based row number, a table or chair
 * label, the product names with quantities, the net amount and the short form of the order id. The
 * caller sets bills, context and host directly. Bills must be non-null before the list is laid
 * out, because getItemCount reads its size. A click on a row's action area goes to
 * UnpaidBillClickListener, which reloads the order through the host.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.SalesTableLinkDetail;
import com.example.retailapllication.bean.UnpaidBillProductDetail;
import com.example.retailapllication.bean.UnpaidBillResponse;

import java.util.List;

public final class UnpaidBillAdapter extends RecyclerView.Adapter {
    public List<UnpaidBillResponse> bills;
    public Context context;
    public UnpaidBillHost host;

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.row_unpaid_bill, parent, false);
        UnpaidBillViewHolder holder = new UnpaidBillViewHolder(v);
        TextView textView = (TextView)v.findViewById(R.id.serialNoText);
        holder.indexView = textView;
        textView = (TextView)v.findViewById(R.id.tableView);
        holder.tableView = textView;
        textView = (TextView)v.findViewById(R.id.orderIdText);
        holder.orderIdView = textView;
        textView = (TextView)v.findViewById(R.id.productsView);
        holder.productsView = textView;
        textView = (TextView)v.findViewById(R.id.amountText);
        holder.amountView = textView;
        LinearLayout layout = (LinearLayout)v.findViewById(R.id.actionLayout_2);
        holder.actionLayout = layout;
        return (RecyclerView.ViewHolder)holder;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        UnpaidBillAdapter.UnpaidBillViewHolder holder = (UnpaidBillAdapter.UnpaidBillViewHolder)viewHolder;
        // Row numbers start at 1, so position 0 shows "1".
        holder.indexView.setText("" + (position + 1));
        List<UnpaidBillResponse> bills = this.bills;
        // Each link overwrites the label, so only the last link in the list is shown; for each
        // link the chair name is used when present, otherwise the table name.
        for (int i = 0; i < bills.get(position).getSalesTableLinkDetails().size(); i++) {
            String chairName = ((SalesTableLinkDetail) bills.get(position).getSalesTableLinkDetails().get(i)).getChairName();
            TextView tableView = holder.tableView;
            if (chairName == null) {
                tableView.setText("" + ((SalesTableLinkDetail) bills.get(position).getSalesTableLinkDetails().get(i)).getTableName());
            } else {
                tableView.setText("" + ((SalesTableLinkDetail) bills.get(position).getSalesTableLinkDetails().get(i)).getChairName());
            }
        }

        TextView productsView = holder.productsView;
        // Overwritten below whenever the product list is non-null; if it is null, this loop is
        // skipped.
        for (int i = 0; bills.get(position).getProductDetails() != null && i < bills.get(position).getProductDetails().size(); i++) {
            productsView.setText("" + ((UnpaidBillProductDetail) bills.get(position).getProductDetails().get(i)).getProdName());
        }

        if (bills.get(position).getProductDetails() != null) {
            StringBuilder sbProducts = new StringBuilder();
            for (int j = 0; j < bills.get(position).getProductDetails().size(); j++) {
                UnpaidBillProductDetail product = (UnpaidBillProductDetail) bills.get(position).getProductDetails().get(j);
                // Each entry is the name, a dash and the quantity, and entries are joined by ", "
                // with none after the last: products A with quantity 2 and B with 1 give "A-2,
                // B-1".
                sbProducts.append(product.getProdName() + "-" + ((UnpaidBillProductDetail) bills.get(position).getProductDetails().get(j)).getOrderQty());
                if (j < bills.get(position).getProductDetails().size() - 1) {
                    sbProducts.append(", ");
                }
            }
            productsView.setText(sbProducts.toString());
        }
        String orderId = bills.get(position).getOrderId();
        holder.orderIdView.setText(orderId);

        // The net amount is shown in its plain string form, without formatting.
        String netAmount = "" + bills.get(position).getNetAmount();
        holder.amountView.setText(netAmount);
        // Only the last "-"-separated part of the order id is shown.
        String[] orderIdParts = bills.get(position).getOrderId().split("-");
        // For "ORD-12-345" this gives "345", and an id with no dash is shown whole; it replaces
        // the full id set just above.
        String shortOrderId = orderIdParts[orderIdParts.length - 1];
        holder.orderIdView.setText(shortOrderId);
        // A listener is made per bind and reads the position when clicked.
        UnpaidBillClickListener unpaidBillClicklistener = new UnpaidBillClickListener(this, holder);
        LinearLayout actionLayout = holder.actionLayout;
        actionLayout.setOnClickListener((View.OnClickListener) unpaidBillClicklistener);

    }

    /**
     * Marker type for the host; UnpaidBillClickListener casts it to MainBookingPageNew.
     */
    public interface UnpaidBillHost {
    }

    public final class UnpaidBillViewHolder extends RecyclerView.ViewHolder {
        public TextView indexView;
        public TextView tableView;
        public TextView orderIdView;
        public TextView productsView;
        public TextView amountView;
        public LinearLayout actionLayout;
        public UnpaidBillViewHolder(View view) {
            super(view);
        }
    }
}
