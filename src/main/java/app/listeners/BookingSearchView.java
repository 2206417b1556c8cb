/*
 * Keeps the focus and popup state of an auto-complete field and drives its end icon from them.
 * setIconChecked marks the icon activated and runs a 0-to-1 animation through
 * AnimatorUpdateHandler kind 1, but only when the checked state really changes. refreshIconState
 * enables the icon exactly while editTextFocused is true.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The dropdown end icon of an auto-complete field: checked while the suggestion popup shows
 * (DispatchRunnable kind 0), usable while the field has focus (FocusChangeListener kind 0); a
 * change of state fades the icon in again (AnimatorUpdateHandler kind 1).
 */
public final class BookingSearchView extends ViewFadeHolder {
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean editTextFocused;
    /** Whether the popup was showing when the icon state was last set. */
    public boolean popupDirty;
    private boolean iconChecked;

    public BookingSearchView(AutoCompleteTextView autoCompleteTextView, View iconView) {
        super(iconView);
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void setIconChecked(boolean checked) {
        // A repeated call with the same value returns early, so no new fade starts.
        if (iconChecked == checked) {
            return;
        }
        iconChecked = checked;
        iconView.setActivated(checked);
        ValueAnimator fade = ValueAnimator.ofFloat(0f, 1f);
        fade.addUpdateListener(new AnimatorUpdateHandler(this, 1));
        fade.start();
    }

    public void refreshIconState() {
        iconView.setEnabled(editTextFocused);
    }
}
