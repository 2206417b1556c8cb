/*
 * Handles focus changes for four kinds of target, chosen by kind and cast from target on each
 * call. Kind 0 records focus on a booking search field and unchecks its icon when focus leaves,
 * kind 1 hides the soft keyboard once no field in a group still has focus, kind 2 opens the
 * product search suggestions, and any other kind switches kiosk preview labels when focus arrives.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import compat.ContextHelper;
import app.logging.LoggerHolder;
import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain;
import com.example.retailapllication.masters.pricechangemaster.ProductSpinnerCallback;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    /**
     * Fixed at construction; it chooses the branch and the type the target is cast to.
     */
    public final int kind;

    public final Object target;

    public FocusChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z7) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                BookingSearchView bookingSearchView = (BookingSearchView) obj;
                // Focus is stored before refreshIconState so the refresh sees the new value;
                // losing focus also unchecks the icon and clears popupDirty.
                bookingSearchView.editTextFocused = z7;
                bookingSearchView.refreshIconState();
                if (!z7) {
                    bookingSearchView.setIconChecked(false);
                    bookingSearchView.popupDirty = false;
                    return;
                }
                return;
            case 1:
                // The keyboard stays up while any field in the array still has focus; an empty
                // array means it is hidden on every focus change.
                for (EditText editText : (EditText[]) obj) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                InputMethodManager inputMethodManager = ContextHelper.getSystemService(view.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            case 2:
                // z7 is not checked here, so both gaining and losing focus clear the search text
                // and show the suggestion list.
                PriceChangeMain priceChangeMain = ((ProductSpinnerCallback) obj).activity;
                priceChangeMain.searchInput.setThreshold(1);
                priceChangeMain.searchInput.getText().clear();
                priceChangeMain.searchInput.showDropDown();
                return;
            default:
                Kiosk_MainActivity kiosk_MainActivity = (Kiosk_MainActivity) obj;
                if (z7) {
                    // Gaining focus shows the second preview label and removes the third from
                    // layout; losing focus changes no views.
                    kiosk_MainActivity.previewLabelTwo.setVisibility(0);
                    kiosk_MainActivity.previewLabelThree.setVisibility(8);
                    return;
                } else {
                    LoggerHolder loggerHolder = Kiosk_MainActivity.logger;
                    kiosk_MainActivity.getClass();
                    return;
                }
        }
    }
}
