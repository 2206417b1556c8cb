/*
 * TextWatcher on one extra-charge row's quantity field. After each edit it parses the text as an
 * integer, stores it in the summary and rewrites the row's tax, total and net using integer
 * arithmetic. Text that does not parse leaves everything unchanged. Empty text is replaced with
 * "1".
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.example.retailapllication.bean.TemplateSummaryData;

public final class QuantityWatcher implements TextWatcher {
    public final ExtraChargeAdapter.ExtraChargeViewHolder holder;
    public final TemplateSummaryData summary;

    public QuantityWatcher(TemplateSummaryData templateSummaryData, ExtraChargeAdapter.ExtraChargeViewHolder extraChargeViewHolder) {
        this.summary = templateSummaryData;
        this.holder = extraChargeViewHolder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int parseInt;
        String trim = editable.toString().trim();
        if (!trim.isEmpty()) {
            try {
                parseInt = Integer.parseInt(trim);
            } catch (NumberFormatException e) {
                // Text such as "-" or a number beyond int range lands here and leaves both the
                // summary and the amounts as they were.
                return;
            }
        } else {
            // This setText fires the watcher again; that second call parses "1" and takes the
            // numeric path, which sets the quantity to 1.
            this.holder.qtyEdit.setText(String.valueOf(1));
            int price = this.summary.getPrice();
            // price is tax-inclusive; extract the tax share
            int intValue = (this.summary.getTaxPercentage().intValue() * price) / (this.summary.getTaxPercentage().intValue() + 100);
            TextView textView = this.holder.taxText;
            textView.setText(String.format("%.2f", Double.valueOf(intValue)));
            Double valueOf = Double.valueOf(this.summary.getPrice().intValue() - intValue);
            this.holder.totalText.setText(String.format("%.2f", valueOf));
            TextView textView2 = this.holder.netText;
            textView2.setText(String.format("%.2f", valueOf));
            return;
        }
        // This is the per-unit tax, truncated in the same way as on the empty path.
        int intValue2 = (this.summary.getTaxPercentage().intValue() * this.summary.getPrice().intValue()) / (this.summary.getTaxPercentage().intValue() + 100);
        int price2 = this.summary.getPrice().intValue() * parseInt;
        double d = intValue2 * parseInt;
        // Writing the quantity back lets the next bind show the edited value.
        this.summary.setQty(parseInt);
        this.holder.taxText.setText(String.format("%.2f", Double.valueOf(d)));
        // Both total and net receive price times quantity minus the tax. Example: price 100, tax
        // 18%, quantity 3 gives a tax of 45 and shows 255 in both fields.
        Double valueOf2 = Double.valueOf(price2 - d);
        this.holder.totalText.setText(String.format("%.2f", valueOf2));
        this.holder.netText.setText(String.format("%.2f", valueOf2));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
