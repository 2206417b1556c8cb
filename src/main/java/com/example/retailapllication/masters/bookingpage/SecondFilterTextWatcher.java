/*
 * Refilters the shared customer suggestion adapter as the second customer search field's text
 * changes. Only onTextChanged does work.
 */
package com.example.retailapllication.masters.bookingpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

public final class SecondFilterTextWatcher implements TextWatcher {
    public final ArrayAdapter adapter;

    public SecondFilterTextWatcher(ArrayAdapter arrayAdapter) {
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
        // This adapter is the same instance the first search field uses outside Combo mode, so
        // this filter also narrows that field's list.
        this.adapter.getFilter().filter(charSequence);
    }
}
