/*
 * Refilters the customer suggestion adapter of the first search field outside Combo mode as its
 * text changes. Only onTextChanged does work.
 */
package com.example.retailapllication.masters.bookingpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

public final class FilterTextWatcher implements TextWatcher {
    public final ArrayAdapter adapter;

    public FilterTextWatcher(ArrayAdapter arrayAdapter) {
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
        // The second search field shares this adapter, so narrowing here also narrows the list
        // that field shows.
        this.adapter.getFilter().filter(charSequence);
    }
}
