/*
 * On a spinner selection, copies the category id at the same position into the report's pageNo and
 * clears its running total.
 */
package app.report.ui;

import com.example.retailapllication.masters.itemwisesalesreport.ItemWiseSalesReport;
import com.jaredrummler.materialspinner.MaterialSpinner;

/** Spinner selection handler: stores the selected id and resets the running total. */
public final class ItemSelectedListener implements MaterialSpinner.OnItemSelectedListener {
    public final ItemWiseSalesReport report;

    public ItemSelectedListener(ItemWiseSalesReport report) { this.report = report; }

    @Override
    public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
        // categoryBuffer must hold an Integer at every position the spinner can report, or the
        // lookup or the cast throws.
        report.pageNo = (Integer) report.categoryBuffer.get(position);
        report.runningTotal = 0;
        String itemCode = (String) report.itemBuffer.get(position);
    }
}
