/*
 * Lists extra charge entries with their quantity, tax, gross and net amounts, and keeps a running
 * total of checked rows in a shared text view. Rows come from a copy of the given map's entries,
 * whose values are cast to TemplateSummaryData; inactive rows are hidden. In mode "O", matched
 * ignoring case, quantities are editable. Each bind in that mode wires a checkbox listener and a
 * quantity watcher that work on this adapter; any other mode leaves quantities read-only.
 * totalAmount starts at 0 and grows by a checked row's gross on its first bind.
 */
package app.adapter;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.MultiRunnable;
import app.listeners.ReadOnlyCheckedListener;
import app.offers.CheckedChangeListener;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SelectedItemsAdapter extends RecyclerView.Adapter {

    public final MainBookingPageNew bookingPage;
    /**
     * Copied from the map at construction, so entries later added to or removed from the map are
     * not shown until a new adapter is built.
     */
    public final ArrayList<Map.Entry> entries;
    public final String mode;
    public final TextView totalView;
    public final MainBookingPageNew host;
    /**
     * Shared with the listeners that are given this adapter; shown to two decimals in totalView.
     */
    public double totalAmount = 0;
    /**
     * Positions already considered for totalAmount.
     */
    private final Set<Integer> countedPositions = new HashSet<>();

    public SelectedItemsAdapter(
            MainBookingPageNew bookingPage,
            HashMap map,
            String mode,
            TextView totalView,
            MainBookingPageNew host
    ) {
        this.bookingPage = bookingPage;
        this.entries = new ArrayList<>(map.entrySet());
        this.mode = mode;
        this.totalView = totalView;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(bookingPage)
                .inflate(R.layout.item_selected_product, parent, false);
        return new SelectedItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedItemHolder viewHolder = (SelectedItemHolder) holder;
        TemplateSummaryData entry = (TemplateSummaryData) entries.get(position).getValue();
        // Dropping the previous watcher before setText keeps the text set below from reaching it
        // as if it were typed.
        viewHolder.qtyEdit.removeTextChangedListener(viewHolder.qtyWatcher);

        // Status is matched ignoring case; any other value hides the row but keeps its position.
        if (entry.getActiveStatus().equalsIgnoreCase("A")) {
            viewHolder.rowLayout.setVisibility(View.VISIBLE);
            viewHolder.titleText.setText(entry.getExtraChargeType());
            viewHolder.qtyEdit.setText(String.valueOf(entry.getQty()));

            // price and tax percentage are truncated to whole numbers before the calculation
            double price = entry.getPrice().intValue();
            double taxPercentage = entry.getTaxPercentage().intValue();
            // Tax is taken as included in the price: a price of 118 at 18% gives 118 * 18 / 118 =
            // 18 per piece, and with qty 2 the gross is 236 and the net 236 - 36 = 200.
            double tax = price * taxPercentage / (100 + taxPercentage);
            double gross = price * entry.getQty().intValue();
            double net = gross - (entry.getQty().intValue() * tax);

            viewHolder.taxText.setText(String.format("%.2f", tax));
            viewHolder.grossText.setText(String.format("%.2f", gross));
            viewHolder.netAmountText.setText(String.format("%.2f", net));

            if (mode.equalsIgnoreCase("O")) {
                viewHolder.qtyEdit.setFocusable(true);
                viewHolder.qtyEdit.setClickable(true);
                viewHolder.qtyEdit.setBackgroundResource(R.drawable.rounded_bg_black_border);
                viewHolder.qtyEdit.post(new MultiRunnable(viewHolder, 25));

                // The old checkbox listener is cleared before setChecked, so restoring the saved
                // state does not fire it.
                viewHolder.selectBox.setOnCheckedChangeListener(null);
                viewHolder.selectBox.setChecked(entry.isChecked());
                // add runs first and marks the position even when the entry is unchecked, so a row
                // first bound unchecked is never added here on later binds.
                if (countedPositions.add(position) && entry.isChecked()) {
                    String text = viewHolder.grossText.getText().toString();
                    double amount = gross;
                    // A row's gross is added only on its first bind, later changes come from its
                    // checkbox.
                    totalAmount = totalAmount + amount;
                }

                // Runs on every bind in this mode, so the view shows the running total even when
                // no row is counted now.
                totalView.setText(String.format("%.2f", (double) totalAmount));

                viewHolder.selectBox.setOnCheckedChangeListener(
                        new CheckedChangeListener(this, entry, viewHolder, 3)
                );

                // A new watcher is added on every bind; the one from the previous bind is removed
                // first.
                viewHolder.qtyWatcher = new SelectedItemQuantityWatcher(this, viewHolder, entry);
                viewHolder.qtyEdit.addTextChangedListener(
                        viewHolder.qtyWatcher
                );

            } else {
                // Outside mode "O" the quantity cannot be edited, no watcher is added, and binding
                // leaves the total untouched.
                viewHolder.qtyEdit.setFocusable(false);
                viewHolder.qtyEdit.setClickable(false);
                viewHolder.qtyEdit.clearFocus();

                viewHolder.selectBox.setOnCheckedChangeListener(
                        new ReadOnlyCheckedListener(3, this, entry)
                );
            }

        } else {
            viewHolder.rowLayout.setVisibility(View.GONE);
        }
    }


    public static final class SelectedItemHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public EditText qtyEdit;
        public TextView netAmountText, taxText, grossText;
        public CheckBox selectBox;
        public LinearLayout rowLayout;
        /**
         * Watcher currently attached to qtyEdit, kept so the next bind can remove it.
         */
        public TextWatcher qtyWatcher;

        public SelectedItemHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.chargeTypeTV);
            qtyEdit = itemView.findViewById(R.id.chargeQtyET);
            netAmountText = itemView.findViewById(R.id.netAmountTV);
            taxText = itemView.findViewById(R.id.taxPercenTV);
            grossText = itemView.findViewById(R.id.grossAmountTV);
            selectBox = itemView.findViewById(R.id.chargeSelectCB);
            rowLayout = itemView.findViewById(R.id.selectedProductLayout);
        }
    }
}
