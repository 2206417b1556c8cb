package com.example.retailapllication.masters.bookingpage;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

/**
 * Filters customer suggestions while typing; on a change it hides only a keyboard that the system
 * showed by itself, not one the user opened by tapping the field.
 */
public final class CustomerSearchTextWatcher implements TextWatcher {

    public final CustomerSearchCallback callback;

    public final ArrayAdapter adapter;

    public CustomerSearchTextWatcher(
            CustomerSearchCallback customerSearchCallback,
            ArrayAdapter adapter) {

        this.callback = customerSearchCallback;
        this.adapter = adapter;
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Update adapter filtering as user types
        this.adapter.getFilter().filter(s);

        // Close a keyboard shown implicitly after filtering
        CustomerSearchCallback customerCallback = this.callback;
        InputMethodManager imm =
                (InputMethodManager) customerCallback.activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);

        // HIDE_IMPLICIT_ONLY keeps a keyboard the user opened, so typing goes on after each character.
        imm.hideSoftInputFromWindow(
                customerCallback.activity.searchInput.getWindowToken(),
                InputMethodManager.HIDE_IMPLICIT_ONLY
        );
    }

    // No action before or after text is changed
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public final void afterTextChanged(Editable s) {}
}
