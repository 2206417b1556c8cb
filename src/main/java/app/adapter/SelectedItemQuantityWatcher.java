/*
 * Reacts to edits of a selected row's quantity field. It recomputes that row's tax, gross and net
 * texts from the template's tax-inclusive unit price and tax percentage, stores a parsed quantity
 * back into the template, and then redraws the adapter's total view. Only afterTextChanged does
 * any work; the other two TextWatcher callbacks are empty. Each watcher is tied to one holder,
 * adapter and template when it is constructed.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.retailapllication.bean.TemplateSummaryData;

/**
 * Recalculates a selected item's tax and amounts as its quantity is edited. Prices are
 * tax-inclusive and all arithmetic is integer.
 */
public final class SelectedItemQuantityWatcher implements TextWatcher {
    /**
     * The row whose checkbox, quantity field and tax, gross and net texts this watcher writes.
     */
    public final SelectedItemsAdapter.SelectedItemHolder holder;
    /**
     * Supplies totalView and totalAmount, which are shown again after every edit.
     */
    public final SelectedItemsAdapter adapter;
    /**
     * Gives the price and tax percentage, and receives the parsed quantity through setQty.
     */
    public final TemplateSummaryData template;

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SelectedItemQuantityWatcher(SelectedItemsAdapter selectedItemsAdapter, SelectedItemsAdapter.SelectedItemHolder itemHolder, TemplateSummaryData templateSummaryData) {
        this.adapter = selectedItemsAdapter;
        this.holder = itemHolder;
        this.template = templateSummaryData;
    }

    public void afterTextChanged(Editable editable) {
        // Surrounding spaces are dropped, so " 3 " counts as quantity 3 and a field of only spaces
        // takes the empty branch.
        String trim = editable.toString().trim();
        SelectedItemsAdapter.SelectedItemHolder itemHolder = this.holder;
        // Any edit clears the row's selection checkbox.
        itemHolder.selectBox.setChecked(false);
        if (!trim.isEmpty()) {
            try {
                int parseInt = Integer.parseInt(trim);
                // tax part contained in the tax-inclusive unit price
                int taxPerQty = (this.template.getPrice() * this.template.getTaxPercentage()) / (this.template.getTaxPercentage() + 100);
                int grossPay = this.template.getPrice() * parseInt;
                int tax = parseInt * taxPerQty;
                this.template.setQty(parseInt);
                itemHolder.taxText.setText(String.format("%.2f", new Object[]{(double) tax}));
                // Gross and net are both price times quantity minus tax; for quantity 2 of the
                // example, 236 - 36 = 200.
                itemHolder.grossText.setText(String.format("%.2f", new Object[]{(double) (grossPay - tax)}));
                itemHolder.netAmountText.setText(String.format("%.2f", new Object[]{(double) (grossPay - tax)}));
            } catch (NumberFormatException e) {
            }
        } else {
            // Clearing the field resets it to 1 and shows single-unit amounts.
            itemHolder.qtyEdit.setText(String.valueOf(1));
            int totalGrossPay = this.template.getPrice();
            // The same split for one unit: price 118 at 18 percent shows tax 18.00 and gross and
            // net of 100.00.
            int taxPerQty2 = (totalGrossPay * this.template.getTaxPercentage()) / (this.template.getTaxPercentage() + 100);
            int grossPay2 = this.template.getPrice() - taxPerQty2;
            itemHolder.taxText.setText(String.format("%.2f", new Object[]{(double) taxPerQty2}));
            itemHolder.grossText.setText(String.format("%.2f", new Object[]{(double) grossPay2}));
            itemHolder.netAmountText.setText(String.format("%.2f", new Object[]{(double) grossPay2}));
        }
        // The total is redrawn from the adapter's stored amount; this method does not change that
        // amount.
        this.adapter.totalView.setText(String.format("%.2f", new Object[]{(double) this.adapter.totalAmount}));
    }
}
