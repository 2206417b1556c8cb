/*
 * Handles a tap on a dropdown item by turning the tapped label into a configuration id and storing
 * it on the purchase entry activity. The adapter gives the label at the tapped position, and the
 * map, keyed by those same labels, gives the response object. Its config id goes to the activity
 * field chosen by the action code: 0 writes numFId from a category response, and any other value
 * writes paymentType from a purchase type response. The map's keys must match the adapter's
 * strings exactly, or the lookup finds nothing.
 */
package app.purchase.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.example.retailapllication.bean.ProductCatSpinnerResponse;
import com.example.retailapllication.bean.PurchasetypeResponce;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;

import java.util.LinkedHashMap;

public final class CategorySpinnerItemClickListener implements AdapterView.OnItemClickListener {

    public final int action;
    public final ArrayAdapter adapter;
    /**
     * Keyed by the display strings the adapter shows; the type of each value depends on the action
     * code.
     */
    public final LinkedHashMap map;
    public final Purchaseentryadd activity;

    public CategorySpinnerItemClickListener(ArrayAdapter arrayAdapter, LinkedHashMap linkedHashMap, Purchaseentryadd purchaseentryadd, int i) {
        this.action = i;
        this.adapter = arrayAdapter;
        this.map = linkedHashMap;
        this.activity = purchaseentryadd;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {

        ArrayAdapter arrayAdapter = adapter;
        LinkedHashMap linkedHashMap = map;
        Purchaseentryadd purchaseentryadd = activity;

        Integer valueOf;

        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                // The label is read from the adapter at the clicked position, so the adapter and
                // the map must hold the same set of labels.
                String itemText = (String) arrayAdapter.getItem(i);
                ProductCatSpinnerResponse productCatSpinnerResponse = (ProductCatSpinnerResponse) linkedHashMap.get(itemText);
                if (productCatSpinnerResponse != null) {
                    productCatSpinnerResponse.getConfigName();
                }
                if (productCatSpinnerResponse != null) {
                    valueOf = productCatSpinnerResponse.getConfigId();
                }
                else {
                    valueOf = null;
                }
                // Throws when the label had no map entry or the entry's id was null, so nothing is
                // stored and the activity field keeps its previous value.
                Intrinsics.checkNotNull(valueOf);
                purchaseentryadd.numFId = valueOf;
                return;
            default:
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                String itemText2 = (String) arrayAdapter.getItem(i);
                PurchasetypeResponce purchasetypeResponce = (PurchasetypeResponce) linkedHashMap.get(itemText2);
                if (purchasetypeResponce != null) {
                    purchasetypeResponce.getConfigName();
                }
                if (purchasetypeResponce != null) {
                    valueOf = purchasetypeResponce.getConfigId();
                }
                else {
                    valueOf = null;
                }
                Intrinsics.checkNotNull(valueOf);
                purchaseentryadd.paymentType = valueOf;
        }
    }
}
