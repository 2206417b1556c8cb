package app.booking.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Mode selection listener for the order mode popup. Mode 0 hides the
 * keyboard and closes the popup; any other mode sets the service mode to
 * "S", clears the pending selections, closes the popup and updates the
 * mode icon.
 */
public final class ModeClickListener implements View.OnClickListener {

    public final int mode;
    public final MainBookingPageNew page;
    public final PopupWindow popup;

    public ModeClickListener(MainBookingPageNew page, PopupWindow popup, int mode) {
        this.mode = mode;
        this.page = page;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 only hides the keyboard and closes the popup. Any other value switches to service
        // mode "S" and drops the pending items and ids before closing.
        switch (mode) {
            case 0:
                ((InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                popup.dismiss();
                break;
            default:
                page.serviceMode = "S";
                page.pendingItems.clear();
                page.pendingItemIds.clear();
                popup.dismiss();
                page.modeIcon.setImageResource(R.drawable.dinein);
                break;
        }
    }
}
