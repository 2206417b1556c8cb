/*
 * Spinner selection listener that stores the Integer held at the picked position of the screen's
 * cachedRows into reportType.
 */
package reports;

import com.example.retailapllication.masters.datewisesalesreport.DateWiseSalesReport;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Records the user picked in the date-wise report's user spinner: the report is then asked for
 * that user's sales (0 for all users).
 */
public final class UserSelectionListener implements MaterialSpinner.OnItemSelectedListener {
    public final DateWiseSalesReport screen;

    public UserSelectionListener(DateWiseSalesReport screen) {
        this.screen = screen;
    }

    /**
     * Only the field is set here. The cached row must be an Integer, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // The spinner items and cachedRows are filled together, so a position indexes both.
        this.screen.reportType = (Integer) this.screen.cachedRows.get(position);
    }
}
