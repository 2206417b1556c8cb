/*
 * Gives GridLayoutManager the number of columns each item spans, chosen by the adapter's view type
 * at that position.
 */
package com.example.retailapllication.masters.bookingpage;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ProductBrandAdapter;

public final class HeaderSpanLookup2 extends GridLayoutManager.SpanSizeLookup {
    public final ProductBrandAdapter adapter;

    public HeaderSpanLookup2(ProductBrandAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }


    @Override
    public final int getSpanSize(int position) {
        int spanSize;
         switch (adapter.getItemViewType(position)) {
           // Type 0 fills one column and type 1 fills two, so with two columns a type-1 item takes
           // a whole row.
           case 0:spanSize = 1;
           break;
           case 1: spanSize = 2;
           break;
           default: spanSize = -1;
           break;
         }

        return spanSize;
    }
}
