/*
 * Handles taps in two dropdowns of the buy-X-get-X-or-Y offer screen, with kind choosing the
 * branch. A product pick finds the product by its cleaned label, records its name as product X2,
 * clears that field's error and closes the dropdown. A category pick empties the product X2 field,
 * resolves the category id, clears the second X category's error and closes its dropdown. It then
 * requests that category's products, and ProductX2ResponseCallback handles the reply.
 */
package app.offers.buyxgety;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.api.RetailApiRetrofit;

import com.example.retailapllication.bean.BuyXandGetXRes;
import com.example.retailapllication.bean.CategoryMainRes;
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import strings.StringTrimmer;

import java.util.LinkedHashMap;

public final class ProductX2ItemClickListener implements AdapterView.OnItemClickListener {
    // 0: a product X2 was picked; otherwise: a category for product X2 was picked
    public final int kind;
    /**
     * Gives the label text for the clicked position.
     */
    public final ArrayAdapter adapter;
    /**
     * Label-to-bean map: BuyXandGetXRes for product labels and CategoryMainRes for category
     * labels.
     */
    public final LinkedHashMap itemMap;
    public final BuyXandGetXorY owner;

    public ProductX2ItemClickListener(ArrayAdapter adapter, LinkedHashMap itemMap2, BuyXandGetXorY buyXandGetXorY, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.itemMap = itemMap2;
        this.owner = buyXandGetXorY;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Object item = this.adapter.getItem(position);
                // Only the part of the label before '(' is used, trimmed, so 'Rice (5 kg)' looks
                // up 'Rice'; a null label looks up the null key.
                BuyXandGetXRes selected = (BuyXandGetXRes) this.itemMap.get(item != null ? StringTrimmer.trim(StringTrimmer.substringBefore((String) item, "(")).toString() : null);
                String prodName;
                // An unknown label, or a product whose name is null, records an empty name.
                if (selected == null || (prodName = selected.getProdName()) == null) {
                    prodName = "";
                }
                this.owner.setMSelectedProductX2Name(prodName);
                TextInputLayout textInputLayout = this.owner.parentProductX2;
                // Views are checked before use, and an unassigned one throws an exception naming
                // the property.
                if (textInputLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentProductX2");
                    throw null;
                }
                BuyXandGetXorY.clearError(textInputLayout);
                BuyXandGetXorY buyXandGetXorY = this.owner;
                AutoCompleteTextView productX2 = buyXandGetXorY.ProductX2;
                if (productX2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ProductX2");
                    throw null;
                }
                BuyXandGetXorY.closeDropdown(buyXandGetXorY, productX2);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Category labels are used as map keys unchanged.
                CategoryMainRes category = (CategoryMainRes) this.itemMap.get((String) this.adapter.getItem(position));
                EditText productX2 = this.owner.ProductX2;
                if (productX2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ProductX2");
                    throw null;
                }
                // The same ProductX2 view that the product branch fills is emptied here, before
                // the new category's products are requested.
                productX2.getText().clear();
                if (category != null) {
                    category.getProdCatName();
                }
                int initFlag = BuyXandGetXorY.initFlag;
                Integer prodCat = category != null ? category.getProdCat() : null;
                // No matching category, or a null id, gives 0, and the request is still sent with
                // that value.
                int categoryId = prodCat == null ? 0 : prodCat.intValue();
                TextInputLayout categoryLayout = this.owner.parentproductXcategories2;
                if (categoryLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentproductXcategories2");
                    throw null;
                }
                BuyXandGetXorY.clearError(categoryLayout);
                AutoCompleteTextView categoryView = this.owner.productXcategories2;
                if (categoryView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productXcategories2");
                    throw null;
                }
                BuyXandGetXorY.closeDropdown(this.owner, categoryView);
                RetailApiRetrofit.getInstance();
                // Asynchronous call; the reply is handled later by ProductX2ResponseCallback,
                // after this method has returned.
                RetailApiRetrofit.createService().getBuyXGetxCat(this.owner.appId, this.owner.companyId, this.owner.branchId, categoryId).enqueue(new ProductX2ResponseCallback(this.owner));
                return;
            }
        }
    }
}
