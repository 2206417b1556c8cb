/*
 * Editor-action listener for the combo field that trims the typed text and, when it is not empty,
 * runs DialogDismissRunnable kind 9 with this listener and the code, returning true to consume the
 * action. Any action id triggers it because actionId is not checked. An empty field returns false
 * and leaves the action to default handling.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.KeyEvent;
import android.widget.TextView;

import app.dispatch.DialogDismissRunnable;

/**
 * The "done" key of the combo field: the products of the typed combo code are requested with the
 * session token (DialogDismissRunnable kind 9 answers into ComboProductCallback).
 */
public final class MainBookingPageNew$ComboLoader implements TextView.OnEditorActionListener {
    public final MainBookingPageNew this$0;

    public MainBookingPageNew$ComboLoader(MainBookingPageNew page) {
        this.this$0 = page;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        String code = view.getText().toString().trim();
        if (code.isEmpty()) {
            return false;
        }
        new DialogDismissRunnable(9, this, code).run();
        return true;
    }
}
