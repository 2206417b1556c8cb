/*
 * Filters the activity's unusedItems by product-name prefix on every edit of the watched text. The
 * matches are rebuilt into a new activity.pendingOrders list. The RecyclerView is then given a
 * fresh OrderAdapter over those matches. The activity's pendingOrders field is replaced, not
 * cleared, on each change.
 */
package app.kot;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.KOTGetProductDetail;
import com.example.retailapllication.masters.kot.KOTMainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductSearchWatcher implements TextWatcher {
    public final KOTMainActivity activity;
    public final RecyclerView recyclerView;
    public final List products;
    public final String tableName;

    /**
     * The int argument is not stored or used.
     */
    public ProductSearchWatcher(KOTMainActivity activity, List products, String tableName, int n, RecyclerView recyclerView) {
        this.activity = activity;
        this.products = products;
        this.tableName = tableName;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        KOTMainActivity kotMainActivity = this.activity;
        kotMainActivity.pendingOrders = new ArrayList<KOTGetProductDetail>();
        // Both sides are lower-cased with the default locale, so matching ignores case. An empty
        // search key matches every item, because every string starts with "". For example, "ch"
        // keeps "Chai" and "Cheese" in their original order but drops "Nachos". A null product
        // name throws.
        String searchKey = editable.toString().toLowerCase();
        Iterator it = kotMainActivity.unusedItems.iterator();
        while (it.hasNext()) {
            KOTGetProductDetail productDetail = (KOTGetProductDetail) it.next();
            // If ProdName Starts With searchKey then add to pendingOrders
            String prodName = productDetail.getProdName().toLowerCase();
            if (prodName.startsWith(searchKey)) {
                kotMainActivity.pendingOrders.add(productDetail);
            }
        }

        // Set RecyclerView Adapter for pendingOrders
        kotMainActivity.pendingOrders.size();
        ArrayList arrayList = kotMainActivity.pendingOrders;
        String str = this.tableName;
        List list = this.products;
        // The watcher's products list goes into OrderAdapter's table-link slot and the filtered
        // matches into its product slot, so the waiter shown comes from this list's first entry.
        OrderAdapter orderAdapter = new OrderAdapter(kotMainActivity, str, list, arrayList);
        final RecyclerView recyclerView = this.recyclerView;
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
