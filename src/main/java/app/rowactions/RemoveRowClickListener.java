/*
 * On a click, takes the row view given at construction out of the productListContainer of the
 * activity reached through the owner. The owner is cast to StockDetailsCallback on every click, so
 * an owner of another type throws ClassCastException.
 */
package app.rowactions;

import android.view.View;

import com.example.retailapllication.masters.pricechangemaster.StockDetailsCallback;

/**
 * Removes a row the price change list built (kind 1: a row ClickDispatcher 24 added to the
 * screen of StockDetailsCallback); the save then no longer sends it.
 */
public final class RemoveRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final View row;

    public RemoveRowClickListener(int kind, Object owner, View row) {
        this.kind = kind;
        this.owner = owner;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        ((StockDetailsCallback) owner).activity.productListContainer.removeView(row);
    }
}
