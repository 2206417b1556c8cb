/*
 * Empties the active search field and gives it focus, then closes the dialog passed in. In Combo
 * screen modes the active field is the combo search field; otherwise the navbar type chooses
 * between the navbar field and the plain search field.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Listener that clears and focuses the search field, then dismisses the dialog.
 */
public final class ClearFocusDismissClickListener implements View.OnClickListener {
    public final MainBookingPageNew activity;
    public final AlertDialog dialog;

    public ClearFocusDismissClickListener(MainBookingPageNew activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!activity.screenMode.startsWith("Combo")) {
            // Both references are looked up again by the same id inside their own bars, so the
            // page's fields point at the current views before they are used.
            activity.searchInput = (AutoCompleteTextView) activity.searchBar.findViewById(R.id.txtSearch);
            activity.navbarSearchInput = (EditText) activity.navbarSearchBar.findViewById(R.id.txtSearch);
            // This is a substring match, so any navbar type containing Navbar1 uses the navbar
            // field and every other type uses the plain search bar.
            if (activity.navbarType.contains("Navbar1")) {
                activity.navbarSearchInput.getText().clear();
                activity.navbarSearchInput.requestFocus();
            } else {
                activity.searchInput.getText().clear();
                activity.searchInput.requestFocus();
            }
        } else {
            activity.comboSearchInput.getText().clear();
            activity.comboSearchInput.requestFocus();
        }
        // Dismissal comes last on both paths, after focus has been requested.
        dialog.dismiss();
    }
}
