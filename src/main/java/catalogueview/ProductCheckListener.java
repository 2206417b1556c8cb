/*
 * Reacts to a product checkbox in the catalogue list. Checking records the row position in the
 * adapter's SparseBooleanArray and adds the product to the host screen's selection. Unchecking
 * removes the position and the product. Position, product, holder and adapter are fixed at
 * construction, so a listener always acts on the row it was built for.
 */
package catalogueview;

import android.util.SparseBooleanArray;
import android.widget.CompoundButton;

import com.example.retailapllication.bean.ProductCatlougeMainRes;
import com.example.retailapllication.masters.produtcatlogue.ProductCatlogue;

import java.util.Objects;

public final class ProductCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final com.example.retailapllication.masters.produtcatlogue.ProductCatlogueAdapter adapter;
    public final ProductCatlougeMainRes product;
    public final int position;
    public final com.example.retailapllication.masters.produtcatlogue.ProductCatlogueAdapter.ProductViewHolder holder;

    public ProductCheckListener(int position, ProductCatlougeMainRes product, com.example.retailapllication.masters.produtcatlogue.ProductCatlogueAdapter.ProductViewHolder holder, com.example.retailapllication.masters.produtcatlogue.ProductCatlogueAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SparseBooleanArray checkedStates = adapter.checkedStates;
        if (checked) {
            // Only checked positions are stored, which keeps the array holding the current
            // selection.
            checkedStates.put(this.position, true);
            ((ProductCatlogue) adapter.catalogueHost).addProduct(this.product);
            holder.productImage.getImageAlpha();
        } else {
            Objects.toString(this.adapter.selectAllBox);
            // Deleting a position that is not stored does nothing.
            checkedStates.delete(this.position);
            this.adapter.items.size();
            ((ProductCatlogue) adapter.catalogueHost).removeProduct(this.product);
        }
    }
}
