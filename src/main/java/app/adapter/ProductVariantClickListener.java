/*
 * Handles a tap on a product search result: it checks that the product has a variant whose first
 * stock entry has a positive sell price, and only then passes the product, variants, extras and
 * index to the booking page through the adapter's listener. Whatever the outcome, the search field
 * is then cleared and the keyboard hidden.
 */
package app.adapter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;

public final class ProductVariantClickListener implements View.OnClickListener {
    public final ProductSearchAdapter owner;
    public final List variants;
    public final ProductNewCardRes product;
    public final List extras;
    public final int index;

    public ProductVariantClickListener(ProductSearchAdapter owner,
                                       List variants,
                                       ProductNewCardRes product,
                                       List extras,
                                       int el) {
        this.owner = owner;
        this.variants = variants;
        this.product = product;
        this.extras = extras;
        this.index = el;
    }

    @Override
    public void onClick(View v) {
        // The flag and stockDetails are written onto the owning adapter, so they stay there for
        // its other code after this click.
        owner.selectionFlag = "Y";
        List variants = this.variants;
        if (variants != null && !variants.isEmpty()) {
            owner.stockDetails = ((ProdVariantDetail) variants.get(0)).getStockDetails();
            if (owner.stockDetails != null && !owner.stockDetails.isEmpty()) {
                // Only the first variant's first stock entry is checked; a price of 0.0 or less
                // shows a short toast (duration 0 is Toast.LENGTH_SHORT) instead.
                if (((StockdetailNew) owner.stockDetails.get(0)).getSellPrice() > 0.0) {
                    String selectedFlag = owner.selectionFlag;
                    ((MainBookingPageNew) owner.listener).onProductSelected(this.product, variants, this.extras, this.index, selectedFlag);
                } else {
                    Toast.makeText(owner.context, "Product Amount is Empty or Zero", 0).show();
                }
            } else {
                owner.showMessage("Stock is Not Available");
            }
        } else {
            owner.showMessage("Product is Not Available");
        }
        owner.searchInput.dismissDropDown();
        owner.searchInput.clearFocus();
        owner.searchInput.getText().clear();
        // "input_method" is the name of the input method service.
        InputMethodManager imm = (InputMethodManager) owner.context.getSystemService("input_method");
        imm.hideSoftInputFromWindow(owner.searchInput.getWindowToken(), 0);
    }
}
