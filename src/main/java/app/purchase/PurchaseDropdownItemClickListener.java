/*
 * Handles taps in the two dropdowns of the purchase entry page. The adapter's item at the tapped
 * position is the key into the lookup map, and the matching response object supplies an id that is
 * written onto the page. In supplier mode the supplier id goes to searchText as a string. In the
 * other mode the purchase type's config id goes to counter. The continue button later sends these
 * values as CustSuppId and PaymentType, so the lookup map must be keyed by the same objects the
 * adapter shows.
 */
package app.purchase;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.example.retailapllication.bean.PurchasetypeResponce;
import com.example.retailapllication.bean.PurcheseorderaddsuppilerResponce;
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDropdownItemClickListener implements AdapterView.OnItemClickListener {

    // 0 = supplier selection, otherwise purchase type selection
    public final int mode;
    public final ArrayAdapter adapter;
    public final LinkedHashMap lookup;
    public final PurchaseMasterAddPage page;

    public PurchaseDropdownItemClickListener(ArrayAdapter adapter, LinkedHashMap lookup, PurchaseMasterAddPage page, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.lookup = lookup;
        this.page = page;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {

        switch (mode) {
            case 0: {
                Purcheseorderaddsuppiler(adapter, lookup, page, position);
                break;
            }

            default: {
                purchasetypes(adapter, lookup, page, position);
                break;
            }
        }
    }

    // Stores the id of the selected supplier
    private static void Purcheseorderaddsuppiler(ArrayAdapter adapter, LinkedHashMap lookup, PurchaseMasterAddPage page, int position) {
        // The displayed adapter item is the map key, so a label with no entry gives null here.
        PurcheseorderaddsuppilerResponce selected =
                (PurcheseorderaddsuppilerResponce)
                        lookup.get(adapter.getItem(position));

        if (selected != null) {
            selected.getSuppName();
        }

        page.searchText = String.valueOf(selected != null ? selected.getSuppId() : null);
    }

    // Stores the config id of the selected purchase type
    private static void purchasetypes(ArrayAdapter adapter, LinkedHashMap lookup, PurchaseMasterAddPage page, int position) {
        PurchasetypeResponce selected =
                (PurchasetypeResponce)
                        lookup.get(adapter.getItem(position));


        if (selected != null) {
            selected.getConfigName();
        }

        // The cast to Integer keeps the null case, so checkNotNull can reject it instead of
        // failing on unboxing.
        Integer id = selected != null ? selected.getConfigId() : null;
        // Kotlin's checkNotNull throws a NullPointerException when no purchase type matched, and
        // counter then keeps its previous value.
        Intrinsics.checkNotNull(id);
        page.counter = id;
    }
}
