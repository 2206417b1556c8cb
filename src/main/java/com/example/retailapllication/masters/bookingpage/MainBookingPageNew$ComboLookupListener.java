/*
 * Focus listener for the combo field that runs RunnableTask kind 5 with this listener and the
 * code, but only on losing focus with a non-empty trimmed code. Gaining focus, or leaving the
 * field empty, does nothing. The cast requires the listener to be attached to an EditText.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.EditText;

import app.callbacks2.RunnableTask;

/**
 * Combo field of the booking page: when the field loses focus with a code in it, the products of
 * that combo code are requested (RunnableTask kind 5 answers into ComboProductCallback).
 */
public final class MainBookingPageNew$ComboLookupListener implements View.OnFocusChangeListener {
    public final MainBookingPageNew this$0;

    public MainBookingPageNew$ComboLookupListener(MainBookingPageNew page) {
        this.this$0 = page;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        String code = ((EditText) view).getText().toString().trim();
        if (!hasFocus && !code.isEmpty()) {
            new RunnableTask(5, this, code).run();
        }
    }
}
