/*
 * RecyclerView adapter for the booking page's extra charges. Each row shows a 1-based index, the
 * charge name taken from the pipe-separated selected charge, the charge type, an editable
 * quantity, and tax, total and net amounts worked out from a tax-inclusive price. QuantityWatcher
 * recomputes those amounts as the quantity is edited and writes the new quantity back to the
 * summary. ChargeClickListener receives row taps along with the split charge parts.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChargeClickListener;
import app.adapter.TextFocusRunnable;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;
import java.util.HashMap;

public final class ExtraChargeAdapter extends RecyclerView.Adapter {
    public HashMap map;
    public final MainBookingPageNew activity;
    public ArrayList items;

    /**
     * The rows come from the map's values as they stand at construction; items is a separate list,
     * so later changes to the map do not change the rows.
     */
    public ExtraChargeAdapter(MainBookingPageNew mainBookingPageNew, HashMap hashMap) {
        this.activity = mainBookingPageNew;
        this.map = hashMap;
        // Row order follows HashMap iteration order, not insertion order, and the displayed
        // indices follow that order too.
        this.items = new ArrayList(hashMap.values());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.extra_charge_item, viewGroup, false);
        ExtraChargeViewHolder extraChargeViewHolder = new ExtraChargeViewHolder(inflate);
        extraChargeViewHolder.indexText = (TextView) inflate.findViewById(R.id.index_text);
        extraChargeViewHolder.chargeNameText = (TextView) inflate.findViewById(R.id.charge_name);
        extraChargeViewHolder.typeText = (TextView) inflate.findViewById(R.id.type_text);
        extraChargeViewHolder.qtyEdit = (EditText) inflate.findViewById(R.id.qty_edit_text);
        extraChargeViewHolder.netText = (TextView) inflate.findViewById(R.id.net_text);
        extraChargeViewHolder.taxText = (TextView) inflate.findViewById(R.id.tax_text);
        extraChargeViewHolder.totalText = (TextView) inflate.findViewById(R.id.total_text);
        extraChargeViewHolder.rowLayout = (LinearLayout) inflate.findViewById(R.id.layItem);
        return extraChargeViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExtraChargeViewHolder extraChargeViewHolder = (ExtraChargeViewHolder) viewHolder;
        TemplateSummaryData templateSummaryData = (TemplateSummaryData) this.items.get(i);
        // Displayed numbering starts at 1, so position 0 shows "1".
        extraChargeViewHolder.indexText.setText("" + (i + 1));
        // The pipe is escaped because split takes a regex. Index 1 requires at least one pipe; a
        // value without one throws ArrayIndexOutOfBoundsException.
        String[] split = templateSummaryData.getSelectedextracharge().split("\\|");
        String trim = split[1].trim();
        extraChargeViewHolder.chargeNameText.setText(trim);
        extraChargeViewHolder.typeText.setText(templateSummaryData.getExtraChargeType());
        String valueOf = String.valueOf(templateSummaryData.getQty());
        // The watcher from an earlier bind is removed first, so setting the text here does not
        // touch another row's summary.
        if (extraChargeViewHolder.quantityWatcher != null) {
            extraChargeViewHolder.qtyEdit.removeTextChangedListener(extraChargeViewHolder.quantityWatcher);
            extraChargeViewHolder.quantityWatcher = null;
        }
        extraChargeViewHolder.qtyEdit.setText(valueOf);
        extraChargeViewHolder.qtyEdit.setFocusable(true);
        extraChargeViewHolder.qtyEdit.setClickable(true);
        extraChargeViewHolder.qtyEdit.setBackgroundResource(R.drawable.border_card);
        // The focus work is posted so it runs on the view's message queue after this bind returns.
        extraChargeViewHolder.qtyEdit.post(new TextFocusRunnable(extraChargeViewHolder, 26));
        double price = templateSummaryData.getPrice().doubleValue();
        double taxPercentage = templateSummaryData.getTaxPercentage().doubleValue();
        // price is tax-inclusive; extract the tax share of one unit
        double unitTax = price * taxPercentage / (taxPercentage + 100.0);
        // Continuing the example with a quantity of 2: the total is 236, the tax is 36 and the net
        // is 200.
        double total = templateSummaryData.getQty().intValue() * price;
        double net = total - templateSummaryData.getQty().intValue() * unitTax;
        // Tax, total and net all cover the whole quantity, as QuantityWatcher shows them.
        extraChargeViewHolder.taxText.setText(String.format("%.2f", Double.valueOf(templateSummaryData.getQty().intValue() * unitTax)));
        extraChargeViewHolder.totalText.setText(String.format("%.2f", Double.valueOf(total)));
        extraChargeViewHolder.netText.setText(String.format("%.2f", Double.valueOf(net)));
        // A new watcher is added on every bind; the holder keeps it so the next bind can remove it.
        extraChargeViewHolder.quantityWatcher = new QuantityWatcher(templateSummaryData, extraChargeViewHolder);
        extraChargeViewHolder.qtyEdit.addTextChangedListener(extraChargeViewHolder.quantityWatcher);
        // The listener receives the already split charge parts, so it does not need to parse the
        // string again.
        extraChargeViewHolder.rowLayout.setOnClickListener(new ChargeClickListener(this, templateSummaryData, split, 12));
    }

    public static final class ExtraChargeViewHolder extends RecyclerView.ViewHolder {
        public TextView chargeNameText;
        public EditText qtyEdit;
        public TextView netText;
        public TextView taxText;
        public TextView totalText;
        public TextView indexText;
        public LinearLayout rowLayout;
        public TextView typeText;
        /**
         * The watcher currently attached to qtyEdit, or null before the first bind.
         */
        public QuantityWatcher quantityWatcher;

        public ExtraChargeViewHolder(View view) {
            super(view);
        }
    }
}
