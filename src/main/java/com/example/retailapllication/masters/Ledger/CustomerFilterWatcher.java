/*
 * Narrows an ArrayAdapter's list to the typed text on every change of a text field; the before and
 * after hooks do nothing.
 */
package com.example.retailapllication.masters.Ledger;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

public final class CustomerFilterWatcher implements TextWatcher {
    public final ArrayAdapter adapter;

    public CustomerFilterWatcher(ArrayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Filtering runs on a worker thread, and the adapter publishes the narrowed list
        // afterwards.
        this.adapter.getFilter().filter(charSequence);
    }
}
