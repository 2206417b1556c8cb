/*
 * Keeps a product row's checkbox in step with the list adapter and the hosting catalogue screen.
 * Checking calls selectAll on the adapter, checks this row's box, records the row's position and
 * adds the product to the screen. Unchecking calls clearSelection, unchecks the box, deletes the
 * position and removes the product. The adapter's catalogueHost must be a ProductCatlogue, because
 * both branches cast it.
 */
package com.example.retailapllication.masters.produtcatlogue;

import android.widget.CompoundButton;

import com.example.retailapllication.bean.ProductCatlougeMainRes;

public final class ProductCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final int position;
    public final ProductCatlougeMainRes product;
    public final ProductCatlogueAdapter.ProductViewHolder holder;
    public final ProductCatlogueAdapter adapter;

    /**
     * position is fixed when the listener is built, so it names the row index at bind time rather
     * than the current one.
     */
    public ProductCheckListener(int position, ProductCatlougeMainRes product, ProductCatlogueAdapter.ProductViewHolder holder , ProductCatlogueAdapter adapter)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            adapter.selectAll();
            holder.checkBox.setChecked(true);
            // checkedStates is keyed by row position. Unchecking deletes the key instead of
            // storing false.
            adapter.checkedStates.put(position, true);
            ((ProductCatlogue) adapter.catalogueHost).addProduct(product);
        }
        else
        {
            adapter.clearSelection();
            holder.checkBox.setChecked(false);
            adapter.checkedStates.delete(position);
            ((ProductCatlogue) adapter.catalogueHost).removeProduct(product);
        }
    }
}
