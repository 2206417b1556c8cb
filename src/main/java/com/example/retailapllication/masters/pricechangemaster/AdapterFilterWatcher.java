/*
 * Filters an ArrayAdapter by the text typed into a field, so its dropdown lists only matching
 * entries.
 */
package com.example.retailapllication.masters.pricechangemaster;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

public final class AdapterFilterWatcher implements TextWatcher {
    public final ArrayAdapter adapter;

    public AdapterFilterWatcher(ArrayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // ArrayAdapter's filter runs off the UI thread and posts its results back, so the dropdown
        // updates shortly after each change.
        adapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // no-op
    }
}
