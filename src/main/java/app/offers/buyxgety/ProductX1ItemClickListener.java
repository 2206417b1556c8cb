/*
 * Handles taps in two dropdowns of the buy-X-get-X-or-Y offer screen, with kind choosing the
 * branch. For a product pick, it finds the product by its cleaned label, stores its name as
 * product X1 on the owner, clears the field's error and closes the dropdown. For a category pick,
 * it empties the product Y field, resolves the category id, clears the category error and closes
 * that dropdown. It then asks the server for the category's products, and ProductYResponseCallback
 * handles the reply.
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

public final class ProductX1ItemClickListener implements AdapterView.OnItemClickListener {
    // 0: a product X1 was picked; otherwise: a category for product Y was picked
    public final int kind;
    /**
     * Supplies the label shown at each clicked position.
     */
    public final ArrayAdapter adapter;
    /**
     * Maps a label to its bean: product labels to BuyXandGetXRes, category labels to
     * CategoryMainRes.
     */
    public final LinkedHashMap itemMap;
    public final BuyXandGetXorY owner;

    public ProductX1ItemClickListener(ArrayAdapter adapter, LinkedHashMap itemMap2, BuyXandGetXorY buyXandGetXorY, int kind) {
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
                // The key is the label cut before '(' and trimmed, so 'Soap (12)' becomes 'Soap';
                // a null label looks up the null key.
                BuyXandGetXRes selected = (BuyXandGetXRes) this.itemMap.get(item != null ? StringTrimmer.trim(StringTrimmer.substringBefore((String) item, "(")).toString() : null);
                String prodName;
                // A missing product, or a product without a name, stores an empty name.
                if (selected == null || (prodName = selected.getProdName()) == null) {
                    prodName = "";
                }
                this.owner.setMSelectedProductX1Name(prodName);
                TextInputLayout textInputLayout = this.owner.parentProductX1;
                // Each view reference is checked before use, and an unassigned one throws an
                // exception naming that property.
                if (textInputLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentProductX1");
                    throw null;
                }
                BuyXandGetXorY.clearError(textInputLayout);
                BuyXandGetXorY buyXandGetXorY = this.owner;
                AutoCompleteTextView productX1 = buyXandGetXorY.ProductX1;
                if (productX1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ProductX1");
                    throw null;
                }
                BuyXandGetXorY.closeDropdown(buyXandGetXorY, productX1);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Category labels are looked up exactly as shown, without trimming or cutting at
                // '('.
                CategoryMainRes category = (CategoryMainRes) this.itemMap.get((String) this.adapter.getItem(position));
                EditText productY = this.owner.ProductY;
                if (productY == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ProductY");
                    throw null;
                }
                // The product Y text is cleared before the new category's products are requested,
                // so a name from the previous category does not remain.
                productY.getText().clear();
                if (category != null) {
                    category.getProdCatName();
                }
                int initFlag = BuyXandGetXorY.initFlag;
                Integer prodCat = category != null ? category.getProdCat() : null;
                // A missing category or a null id becomes 0, and the request below is still sent
                // with 0.
                int categoryId = prodCat == null ? 0 : prodCat.intValue();
                TextInputLayout categoryLayout = this.owner.parentproductYcategories;
                if (categoryLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentproductYcategories");
                    throw null;
                }
                BuyXandGetXorY.clearError(categoryLayout);
                AutoCompleteTextView categoryView = this.owner.productYcategories;
                if (categoryView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productYcategories");
                    throw null;
                }
                BuyXandGetXorY.closeDropdown(this.owner, categoryView);
                RetailApiRetrofit.getInstance();
                // The request runs asynchronously; this method returns at once and the result
                // arrives in ProductYResponseCallback.
                RetailApiRetrofit.createService().getBuyXGetxCat(this.owner.appId, this.owner.companyId, this.owner.branchId, categoryId).enqueue(new ProductYResponseCallback(this.owner));
                return;
            }
        }
    }
}
