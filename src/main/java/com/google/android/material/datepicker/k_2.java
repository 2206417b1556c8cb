package com.google.android.material.datepicker;

import android.view.View;

import com.example.retailapllication.R;
import com.google.android.material.internal.CheckableImageButton;

/**
 * The date picker's header as app.quamedex.ActionClickListener (action 24) switches it between
 * calendar and text input: the confirm button, the input-mode toggle, the input mode (0 calendar,
 * 1 text), the selection it confirms and the part that shows the picker of the current mode.
 */
public class k_2 {
    public final View a3;
    public final CheckableImageButton Y2;
    public int N2;
    private final DateSelector<?> selector;
    private final Runnable picker;

    public k_2(View confirmButton, CheckableImageButton toggle, int inputMode, DateSelector<?> selector, Runnable picker) {
        this.a3 = confirmButton;
        this.Y2 = toggle;
        this.N2 = inputMode;
        this.selector = selector;
        this.picker = picker;
    }

    /** Whether the picked dates make a whole selection. */
    public interface Selection {
        boolean o();
    }

    public Selection W() {
        return selector::isSelectionComplete;
    }

    /** The toggle tells where a tap takes the picker. */
    public void a0(CheckableImageButton toggle) {
        toggle.setContentDescription(toggle.getContext().getString(N2 == 1
                ? R.string.mtrl_picker_toggle_to_calendar_input_mode
                : R.string.mtrl_picker_toggle_to_text_input_mode));
    }

    /** Shows the picker of the current input mode. */
    public void Z() {
        picker.run();
    }
}
