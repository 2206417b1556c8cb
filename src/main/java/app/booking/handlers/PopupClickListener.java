/*
 * One click handler shared by popup buttons, with its behaviour chosen by the mode given at
 * construction. Mode 0 hides the soft keyboard and closes the popup. Any other mode closes the
 * popup, empties the page's pending and selected item lists, sets orderMode to "E", and shows the
 * clear-selection icon on the clear button.
 */
package app.booking.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Multi-purpose click listener for popup windows.
 * Mode 0: Hide keyboard and dismiss popup
 * Other modes: Dismiss popup and clear the selected items
 */
public final class PopupClickListener implements View.OnClickListener {
    /**
     * Only 0 has a meaning of its own; every other value takes the clearing path.
     */
    public final int mode;
    public final MainBookingPageNew bookingPage;
    public final PopupWindow popup;

    public PopupClickListener(MainBookingPageNew pageInstance, PopupWindow popupWindow, int operationMode) {
        this.mode = operationMode;
        this.bookingPage = pageInstance;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        PopupWindow popupRef = this.popup;
        MainBookingPageNew pageRef = this.bookingPage;
        switch (mode) {
            case 0:
                int timeoutMillis = MainBookingPageNew.defaultEntry;
                InputMethodManager inputMgr = (InputMethodManager) pageRef.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                // The clicked view's window token tells the input manager which window's keyboard
                // to hide; flag 0 requests no special hide options.
                inputMgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
                popupRef.dismiss();
                break;
            default:
                int defaultDelay = MainBookingPageNew.defaultEntry;
                popupRef.dismiss();
                // Both lists are cleared in place, so anything else holding the same list objects
                // also sees them empty.
                pageRef.pendingItems.clear();
                pageRef.selectedItems.clear();
                pageRef.orderMode = "E";
                // Resetting the icon goes with emptying the selections, so the button's look
                // matches the now-empty selection.
                pageRef.clearButton.setImageResource(R.drawable.ic_clear_selection);
        }
    }
}
