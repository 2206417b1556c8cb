/*
 * Watches one row's price field. After each edit it stores the new text in the adapter's
 * sellingPrices under the holder's current adapter position. It then pushes a copy of all stored
 * prices to PriceChangeMain, together with the position fixed when the watcher was created.
 */
package com.example.retailapllication.masters.pricechangemaster;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

public final class PriceTextWatcher implements TextWatcher {
    public final PriceChangeAdapter adapter;
    public final PriceChangeAdapter.StockViewHolder holder;
    public final int position;

    public PriceTextWatcher(PriceChangeAdapter adapter, PriceChangeAdapter.StockViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String newPrice = editable.toString();
        // The key comes from getAdapterPosition, which is -1 (NO_POSITION) when the holder is no
        // longer bound, while the callback gets the captured position.
        this.adapter.sellingPrices.put(this.holder.getAdapterPosition(), newPrice);
        ((PriceChangeMain)(adapter.listener)).setSelectedItems(new ArrayList(adapter.sellingPrices.values()), this.position);
    }

}
