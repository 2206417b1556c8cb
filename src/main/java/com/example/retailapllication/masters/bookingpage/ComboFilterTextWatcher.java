/*
 * Refilters the Combo-mode customer suggestion adapter whenever the search field's text changes.
 * The before and after callbacks do nothing.
 */
package com.example.retailapllication.masters.bookingpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

public final class ComboFilterTextWatcher implements TextWatcher {
    public final ArrayAdapter adapter;

    public ComboFilterTextWatcher(ArrayAdapter arrayAdapter) {
        this.adapter = arrayAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Filtering runs asynchronously. Afterwards the adapter's positions refer to the filtered
        // names, which the item click listener relies on.
        this.adapter.getFilter().filter(charSequence);
    }
}
