/*
 * Handles a plus tap on a cart row by raising that entry's quantity by one in the adapter's map.
 * As with the decrement listener, mode 0 targets a SelectedProductsAdapter and any other value a
 * ProductCartAdapter. Unlike decrement, the unit price is given at construction rather than
 * computed from the key, and no upper limit is applied to the count.
 */
package app.kiosk.handlers;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;

import java.util.Map;

import app.adapter.ProductCartAdapter;

public final class QuantityIncrementListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final Pair key;
    public final RecyclerView.ViewHolder holder;
    /**
     * Unit price used only to refresh this row's totals; it is the value passed in at binding time
     * and is not read again if the price changes later.
     */
    public final double price;
    public final int position;

    public QuantityIncrementListener(RecyclerView.Adapter adapter, Pair key, RecyclerView.ViewHolder holder, double price, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.key = key;
        this.holder = holder;
        this.price = price;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Integer zero = 0;
        switch (this.mode) {
            case 0:
                final com.example.retailapllication.KioskSales.SelectedProductsAdapter productAdapter = (com.example.retailapllication.KioskSales.SelectedProductsAdapter) this.adapter;
                final Map<Pair<ProductNewCardRes, String>, Integer> map = productAdapter.selectedProducts;
                final Pair key = this.key;
                // A missing key starts from 0, so the first tap stores 1; a quantity of 2 becomes
                // 3.
                final Integer current = map.getOrDefault(key, zero);
                map.put(key, current + 1);
                // The owner is told before the row views are refreshed, and the count shown is
                // read back from the map afterwards.
                final com.example.retailapllication.KioskSales.SelectedProductsAdapter.OnSelectionChangedListener listener = productAdapter.listener;
                if (listener != null) {
                    listener.onSelectionChanged(map);
                }
                final int newQty = map.get(key);
                final com.example.retailapllication.KioskSales.SelectedProductsAdapter.SelectedProductViewHolder vh = (com.example.retailapllication.KioskSales.SelectedProductsAdapter.SelectedProductViewHolder) this.holder;
                final double price = this.price;

                com.example.retailapllication.KioskSales.SelectedProductsAdapter.updateQuantityViews(vh, price, newQty);
                // Only this row is rebound, since an increment never adds or removes rows.
                productAdapter.notifyItemChanged(this.position);
                break;

            default:
                final ProductCartAdapter cartAdapter = (ProductCartAdapter) this.adapter;
                final Map<Pair<ProductNewCardRes, String>, Integer> quantities = cartAdapter.quantities;
                final Pair productKey = this.key;
                final Integer qty = quantities.getOrDefault(productKey, zero);
                quantities.put(productKey, qty + 1);
                final ProductCartAdapter.PriceChangeListener priceListener = cartAdapter.changeListener;
                // The cast requires the listener to be a CatogoryKiosk, or it throws.
                if (priceListener != null) {
                    ((CatogoryKiosk) priceListener).updateSelectedProducts(quantities);
                }
                final int updatedQty = quantities.get(productKey);
                final ProductCartAdapter.ProductViewHolder cartHolder = (ProductCartAdapter.ProductViewHolder) this.holder;
                final double productPrice = this.price;

                ProductCartAdapter.bindTotals(cartHolder, productPrice, updatedQty);
                cartAdapter.notifyItemChanged(this.position);
                break;

        }
    }
}
