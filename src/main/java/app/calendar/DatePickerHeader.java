/*
 * Gathers the views and callbacks that the input-mode switch needs into one object. Through it,
 * the click handler can flip inputMode, relabel the toggle, check the selection and redraw the
 * picker. The selector and the picker runnable stay private and are reached only through
 * getDateSelector and startPickerFragment.
 */
package app.calendar;

import android.view.View;

import com.example.retailapllication.R;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.internal.CheckableImageButton;

/**
 * The date picker's header as app.quamedex.ActionClickListener (action 24) switches it between
 * calendar and text input: the confirm button, the input-mode toggle, the input mode (0 calendar,
 * 1 text), the selection it confirms and the part that shows the picker of the current mode.
 */
public class DatePickerHeader {
    public final View confirmButton;
    public final CheckableImageButton headerToggleButton;
    /**
     * Not final, because the switch changes it. updateToggleContentDescription reads it at the
     * time of each call.
     */
    public int inputMode;
    private final DateSelector<?> selector;
    private final Runnable picker;

    public DatePickerHeader(View confirmButton, CheckableImageButton toggle, int inputMode, DateSelector<?> selector, Runnable picker) {
        this.confirmButton = confirmButton;
        this.headerToggleButton = toggle;
        this.inputMode = inputMode;
        this.selector = selector;
        this.picker = picker;
    }

    /** Whether the picked dates make a whole selection. */
    public interface Selection {
        boolean isSelectionComplete();
    }

    public Selection getDateSelector() {
        // Returns a live view of the selector rather than a snapshot, so each isSelectionComplete
        // call asks the selector anew.
        return selector::isSelectionComplete;
    }

    /** The toggle tells where a tap takes the picker. */
    public void updateToggleContentDescription(CheckableImageButton toggle) {
        // In text mode (1) the label offers calendar input, and for any other value it offers text
        // input, so the label always names the mode a tap switches to.
        toggle.setContentDescription(toggle.getContext().getString(inputMode == 1
                ? R.string.mtrl_picker_toggle_to_calendar_input_mode
                : R.string.mtrl_picker_toggle_to_text_input_mode));
    }

    /** Shows the picker of the current input mode. */
    public void startPickerFragment() {
        picker.run();
    }
}
