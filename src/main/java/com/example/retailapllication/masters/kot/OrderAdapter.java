/*
 * Binds the KOT order list. Each row shows a 1-based index, booking type, reformatted sales date,
 * mobile number, the order number after its last hyphen and a linked table name, with either a
 * status spinner or a coloured status label. With a null or empty list the adapter still reports
 * one row and binds it as the empty layout. Each bind attaches a TableDetailsClickListener for
 * that position and a StatusChangeListener for that order, and both reach back through the
 * adapter's context and listener fields. The holder's views are looked up once in
 * onCreateViewHolder and kept on the holder.
 */
package com.example.retailapllication.masters.kot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.KOTGetRes;
import com.example.retailapllication.bean.KOTGetSalesTableLinkDetails;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class OrderAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<KOTGetRes> orders;
    public final OrderActionListener listener;
    private final ArrayList<Object> adapterItems2 = new ArrayList<>();

    /**
     * Stores the orders list as given, without copying it; context and listener are read later by
     * the two row listeners.
     */
    public OrderAdapter(Context context, List orders, ArrayList mainitem, OrderActionListener listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Because an empty list still reports one row, onBindViewHolder checks the list again
        // rather than trusting the position.
        List list = this.orders;
        if (list != null && list.size() > 0) {
            return this.orders.size();
        } else {
            // Keeps one row so the empty layout can be shown
            return  1;
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout and view type, so only the data decide whether the content
        // part or the empty part is visible.
        View view3 = PayloadDispatcher.inflateView(parent, R.layout.item_orderlist, parent, false);
        OrderViewHolder holder = new OrderViewHolder(view3);
        // Ordered rows get all four labels, while prepared rows get a list without Ordered, so
        // their spinner offers only later statuses.
        holder.allStatuses = new String[]{"Ordered", "Prepared", "Served", "Cancelled"};
        holder.nextStatuses = new String[]{"Prepared", "Served", "Cancelled"};
        View child = view3.findViewById(R.id.txtindex);
        holder.indexText = (TextView) child;
        child = view3.findViewById(R.id.txtordertype);
        holder.typeText = (TextView) child;
        child = view3.findViewById(R.id.txtorderrdate);
        holder.dateText = (TextView) child;
        child = view3.findViewById(R.id.txtrmobile);
        holder.mobileText = (TextView) child;
        child = view3.findViewById(R.id.txtorderno);
        holder.orderNumberText = (TextView) child;
        child = view3.findViewById(R.id.txttablename);
        holder.tableText = (TextView) child;
        child = view3.findViewById(R.id.spinnerorderlist);
        holder.statusSpinner = (MaterialSpinner) child;
        child = view3.findViewById(R.id.iconTableDetails);
        holder.detailsIcon = (ImageView) child;
        child = view3.findViewById(R.id.txtOStatus);
        holder.statusLabel = (TextView) child;
        child = view3.findViewById(R.id.linemain);
        holder.contentLayout = (LinearLayout) child;
        child = view3.findViewById(R.id.layoutEmpty);
        holder.emptyLayout = (LinearLayout) child;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        OrderViewHolder secondholder = (OrderViewHolder)holder;
        // Position 0 of an empty list falls to the else branch, which shows only the empty layout.
        if (orders != null && orders.size() > 0) {
            secondholder.contentLayout.setVisibility(View.VISIBLE);
            secondholder.emptyLayout.setVisibility(View.GONE);
            KOTGetRes order = this.orders.get(position);
            // The displayed index is 1-based: position 0 prints 1.
            String index = "" + (position + 1);
            TextView label = secondholder.indexText;
            label.setText(index);
            // Concatenating with "" turns a null booking type into the text null instead of
            // throwing; the mobile number below works the same way.
            String bookingType = "" + order.getBookingTypeName();
            label = secondholder.typeText;
            label.setText(bookingType);
            String orderDate = order.getSalesDate();
            // Dates arrive as yyyy-MM-dd and are shown as dd-MM-yyyy. On a parse failure the stack
            // trace is printed and dateText keeps the text it had from its last binding.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                // Parse the date string using the specified input format
                Date date = inputFormat.parse(orderDate);
                // Format the date in the desired output format
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
                String formattedDate = outputFormat.format(date);

                // Use the formatted date as needed (e.g., assigning to a TextView)
                label = secondholder.dateText;
                label.setText(formattedDate);
            } catch (Exception e) {
                // Handle parsing exception
                e.printStackTrace();
            }
            String mobile = "" + order.getBrMobile();
            label = secondholder.mobileText;
            label.setText(mobile);
            String orderNumberWithPrefix = order.getOrderId();
            // Only the part after the last hyphen is shown: an ID of "K-7-105" shows "105", and an
            // ID with no hyphen is shown whole.
            String[] parts = orderNumberWithPrefix.split("-");
            String orderNumberWithoutPrefix = parts[parts.length - 1];
            label = secondholder.orderNumberText;
            label.setText(orderNumberWithoutPrefix);
            MaterialSpinner spinnerorderstatus;
            // Served and cancelled rows hide the spinner and show a coloured label. Ordered and
            // prepared rows show the spinner again and hide the label.
            if (orders.get(position).getOrderStatus().equalsIgnoreCase("O")) {
                spinnerorderstatus = secondholder.statusSpinner;
                spinnerorderstatus.setItems(secondholder.allStatuses);
                spinnerorderstatus.setText("Ordered");
                spinnerorderstatus.setVisibility(View.VISIBLE);
                secondholder.statusLabel.setVisibility(View.GONE);
            } else if (orders.get(position).getOrderStatus().equalsIgnoreCase("P")) {
                spinnerorderstatus = secondholder.statusSpinner;
                spinnerorderstatus.setItems(secondholder.nextStatuses);
                spinnerorderstatus.setText("Prepared");
                spinnerorderstatus.setVisibility(View.VISIBLE);
                secondholder.statusLabel.setVisibility(View.GONE);
            } else if (orders.get(position).getOrderStatus().equalsIgnoreCase("S")) {
                spinnerorderstatus = secondholder.statusSpinner;
                spinnerorderstatus.setFocusable(false);
                spinnerorderstatus.setVisibility(View.GONE);
                label = secondholder.statusLabel;
                label.setVisibility(View.VISIBLE);
                label.setText("Served");
                label.setTextColor(Color.GREEN);
            } else if (orders.get(position).getOrderStatus().equalsIgnoreCase("C")) {
                spinnerorderstatus = secondholder.statusSpinner;
                spinnerorderstatus.setFocusable(false);
                spinnerorderstatus.setVisibility(View.GONE);
                label = secondholder.statusLabel;
                label.setVisibility(View.VISIBLE);
                label.setText("Cancelled");
                label.setTextColor(Color.RED);
            }

            int i = 0;
            // The table cell is cleared first, so a row with no linked tables shows nothing. Each
            // loop pass overwrites the text, so with several tables the last one's name remains.
            secondholder.tableText.setText("");

            for(int j = order.getSalesTableLinkDetails().size(); i < j; ++i) {
                String tableName = "" + ((KOTGetSalesTableLinkDetails)order.getSalesTableLinkDetails().get(i)).getTableName();
                label = secondholder.tableText;
                label.setText(tableName);
            }

            // New listeners are made on every bind so that a recycled row acts on the order now
            // bound to it, not the one it showed before.
            TableDetailsClickListener detailsListener = new TableDetailsClickListener(this, position);
            secondholder.detailsIcon.setOnClickListener(detailsListener);
            secondholder.statusSpinner.setOnItemSelectedListener(new StatusChangeListener(this, order));
        } else {
            secondholder.emptyLayout.setVisibility(View.VISIBLE);
            secondholder.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Declares no methods and only types the listener. KOTMainActivity implements it, and
     * TableDetailsClickListener casts it back to that activity.
     */
    public interface OrderActionListener {
    }

    /**
     * The fields are filled by onCreateViewHolder after construction, not by the constructor.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public String[] allStatuses;
        public String[] nextStatuses;
        public TextView indexText;
        public TextView typeText;
        public TextView dateText;
        public TextView mobileText;
        public TextView orderNumberText;
        public TextView tableText;
        public MaterialSpinner statusSpinner;
        public ImageView detailsIcon;
        public TextView statusLabel;
        public LinearLayout contentLayout;
        public LinearLayout emptyLayout;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
