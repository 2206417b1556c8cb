/*
 * Handles a minus tap on a cart row by lowering that entry's quantity by one in the adapter's map.
 * Mode 0 means the adapter is a SelectedProductsAdapter and any other value means a
 * ProductCartAdapter; both branches follow the same steps. The row views are refreshed with the
 * new count and a price computed from the key, then the key is removed at zero or the new count is
 * stored. The owner is then told through the adapter's listener, and RecyclerView is notified
 * last. The key, holder and position are fixed when the listener is built.
 */
package app.kiosk.handlers;

import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.KioskSales.CatogoryKiosk;

import java.util.Map;

import app.adapter.ProductCartAdapter;

public final class QuantityDecrementListener implements View.OnClickListener {
    /**
     * 0 selects the SelectedProductsAdapter branch and every other value the ProductCartAdapter
     * branch; the adapter and holder must be of the matching types, or the casts throw.
     */
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final Pair key;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public QuantityDecrementListener(RecyclerView.Adapter adapter, Pair key, RecyclerView.ViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.key = key;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Integer zero = 0;
        switch (this.mode) {
            case 0:
                final com.example.retailapllication.KioskSales.SelectedProductsAdapter adapterFinal = (com.example.retailapllication.KioskSales.SelectedProductsAdapter) this.adapter;
                final Map selectedProducts = adapterFinal.selectedProducts;
                final Pair selectedKey = this.key;
                // A missing key reads as 0, so a tap on an entry that is already removed changes
                // nothing.
                final Integer qty = (Integer) selectedProducts.getOrDefault(selectedKey, zero);
                int count = qty + 0;
                if (count > 0) {
                    count--;
                    final double sellPrice = com.example.retailapllication.KioskSales.SelectedProductsAdapter.getSellPrice(selectedKey);
                    final com.example.retailapllication.KioskSales.SelectedProductsAdapter.SelectedProductViewHolder vh = (com.example.retailapllication.KioskSales.SelectedProductsAdapter.SelectedProductViewHolder) this.holder;
                    // The views get the new count before the map changes; for example, a quantity
                    // of 3 shows 2 and then stores 2.
                    com.example.retailapllication.KioskSales.SelectedProductsAdapter.updateQuantityViews(vh, sellPrice, count);
                    // A quantity of 1 drops to 0, so the key is removed rather than stored as 0,
                    // and a short toast (0 is Toast.LENGTH_SHORT) confirms the removal.
                    if(count == 0) {
                        selectedProducts.remove(selectedKey);
                        Toast.makeText(adapterFinal.context, "Item Removed", 0).show();
                    } else {
                        selectedProducts.put(selectedKey, count);
                    }
                    selectedProducts.isEmpty();
                    com.example.retailapllication.KioskSales.SelectedProductsAdapter.OnSelectionChangedListener listener = adapterFinal.listener;
                    if (listener != null) {
                        listener.onSelectionChanged(selectedProducts);
                    }
                    if (count == 0) {
                        // At zero the row is removed first; the range notify then rebinds rows
                        // from this position, using the remaining map size as the count.
                        adapterFinal.notifyItemRemoved(this.position);
                    }
                    adapterFinal.notifyItemRangeChanged(this.position, selectedProducts.size());
                }
                break;

            default:
                final ProductCartAdapter cartAdapter = (ProductCartAdapter) this.adapter;
                final Map quantities = cartAdapter.quantities;
                final Pair productKey = this.key;
                final Integer cartQtyObj = (Integer) quantities.getOrDefault(productKey, zero);
                int cartQty = cartQtyObj + 0;
                if (cartQty > 0) {
                    cartQty--;
                    final double cartSellPrice = ProductCartAdapter.computeSellPrice(productKey);
                    final ProductCartAdapter.ProductViewHolder cartHolder = (ProductCartAdapter.ProductViewHolder) this.holder;
                    ProductCartAdapter.bindTotals(cartHolder, cartSellPrice, cartQty);
                    if(cartQty == 0) {
                        quantities.remove(productKey);
                        Toast.makeText(cartAdapter.context, "Item Removed", 0).show();
                    } else {
                        quantities.put(productKey, cartQty);
                    }
                    quantities.isEmpty();
                    ProductCartAdapter.PriceChangeListener priceListener = cartAdapter.changeListener;
                    // The owner is reached by casting the listener to CatogoryKiosk, so any other
                    // PriceChangeListener implementation would throw here.
                    if (priceListener != null) {
                        ((CatogoryKiosk) priceListener).updateSelectedProducts(quantities);
                    }
                    if (cartQty == 0) {
                        cartAdapter.notifyItemRemoved(this.position);
                    }
                    cartAdapter.notifyItemRangeChanged(this.position, quantities.size());
                }
                break;
        }
    }
}
