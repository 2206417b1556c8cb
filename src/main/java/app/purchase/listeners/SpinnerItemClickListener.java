/*
 * Handles picks in two dropdown lists on the purchase-entry screen by looking up the chosen label
 * in a map from labels to response objects. In mode 0 the pick is a product category: its id is
 * stored, the sub-category field is cleared, and sub-categories for that id are requested, with
 * SubCategoryLoader handling the reply. Any other mode treats the pick as a supplier and stores
 * its id as text on the screen.
 */
package app.purchase.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import app.api.RetailApiRetrofit;
import kotlin.jvm.internal.Intrinsics;

import com.example.retailapllication.bean.ProductCatSpinnerResponse;
import com.example.retailapllication.bean.PurcheseorderaddsuppilerResponce;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;

import java.util.LinkedHashMap;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 selects the category branch; any other value selects the supplier branch.
     */
    public final int mode;
    public final ArrayAdapter adapter;
    /**
     * Maps each adapter label to its response object; a label with no entry gives null.
     */
    public final LinkedHashMap items;
    public final Purchaseentryadd screen;

    public SpinnerItemClickListener(ArrayAdapter adapter, LinkedHashMap items, Purchaseentryadd screen, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.items = items;
        this.screen = screen;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                ArrayAdapter arrayAdapter = this.adapter;
                LinkedHashMap linkedHashMap = this.items;
                Purchaseentryadd purchaseentryadd = this.screen;
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                ProductCatSpinnerResponse productCatSpinnerResponse = (ProductCatSpinnerResponse) linkedHashMap.get((String) arrayAdapter.getItem(i));
                Integer configId = null;
                if (productCatSpinnerResponse != null) {
                    productCatSpinnerResponse.getConfigName();
                }
                if (productCatSpinnerResponse != null) {
                    configId = productCatSpinnerResponse.getConfigId();
                }
                // No match or a null id gives category id 0, and 0 is still sent as the parent id
                // below.
                int categoryId = configId == null ? 0 : configId.intValue();
                purchaseentryadd.selectedCategoryId = categoryId;
                EditText editText = purchaseentryadd.subcategoryspinner;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subcategoryspinner");
                    throw null;
                }
                // Clears any sub-category picked under the previous category before the new list
                // loads.
                editText.getText().clear();
                int parentId = purchaseentryadd.selectedCategoryId;
                RetailApiRetrofit.getInstance();
                RetailApiRetrofit.createService().getProductSubCatSpinnerMain("Product Sub-Category", "M", parentId).enqueue(new SubCategoryLoader(purchaseentryadd));
                return;
            default:
                ArrayAdapter arrayAdapter2 = this.adapter;
                LinkedHashMap linkedHashMap2 = this.items;
                Purchaseentryadd purchaseentryadd2 = this.screen;
                Intrinsics.checkNotNullParameter(purchaseentryadd2, "this$0");
                PurcheseorderaddsuppilerResponce purcheseorderaddsuppilerResponce = (PurcheseorderaddsuppilerResponce) linkedHashMap2.get((String) arrayAdapter2.getItem(i));
                if (purcheseorderaddsuppilerResponce != null) {
                    purcheseorderaddsuppilerResponce.getSuppName();
                }
                // String.valueOf turns a missing supplier or a null id into the text "null", so
                // custSuppId itself is never null.
                purchaseentryadd2.custSuppId = String.valueOf(purcheseorderaddsuppilerResponce != null ? purcheseorderaddsuppilerResponce.getSuppId() : null);
                return;
        }
    }
}
