/*
 * Copies the box's checked state onto its TemplateSummaryData item on every change, checked or
 * unchecked. Nothing is recalculated or rebound, so the change lives only in the item until other
 * code reads it.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.adapter.SelectedItemsAdapter;

import com.example.retailapllication.bean.TemplateSummaryData;

/**
 * Check box of a selected-items row whose quantity cannot be edited (kind 3 of the rows that are
 * not in "O" mode): the check is recorded on the row's item; the total, which follows the editable
 * quantities (app.offers.CheckedChangeListener), is left as it is.
 */
public final class ReadOnlyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SelectedItemsAdapter adapter;
    public final TemplateSummaryData item;

    public ReadOnlyCheckedListener(int kind, SelectedItemsAdapter adapter, TemplateSummaryData item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The callback fires for setChecked calls made in code as well as for taps, and either way
        // the item takes the new value.
        item.setChecked(isChecked);
    }
}
