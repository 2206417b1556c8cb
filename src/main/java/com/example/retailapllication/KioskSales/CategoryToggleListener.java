/*
 * Click handler tied to a CategoryAdapter: each click hides the adapter's contentView and shows
 * its emptyView, reaching both through the stored adapter.
 */
package com.example.retailapllication.KioskSales;

import android.view.View;

public final class CategoryToggleListener implements View.OnClickListener {
    public CategoryToggleListener(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        adapter.contentView.setVisibility(View.GONE);
        adapter.emptyView.setVisibility(View.VISIBLE);
    }

    public final CategoryAdapter adapter;
}
