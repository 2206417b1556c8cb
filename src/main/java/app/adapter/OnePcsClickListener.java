/*
 * Routes a one-piece pick from the product search dropdown to the booking page through the owning
 * ProductSearchAdapter. It reads the adapter's context, listener and searchInput, and writes its
 * selectionFlag and stockDetails. Each failed check ends with a snackbar or toast in place of an
 * add.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;

/**
 * The "one piece" option of a product suggestion: adds the product like a tap on its name
 * (BookingClickListener) but with the one-piece flag "Y", so a boxed product is sold by the piece.
 * The first stock line of the first variant must have a sell price; the search box is then reset.
 */
public final class OnePcsClickListener implements View.OnClickListener {
    public final ProductSearchAdapter adapter;
    public final List variants;
    public final ProductNewCardRes product;
    /**
     * Passed unchanged to addProductToBooking together with index.
     */
    public final List extra;
    public final int index;

    public OnePcsClickListener(ProductSearchAdapter adapter, List variants, ProductNewCardRes product, List extra, int index) {
        this.adapter = adapter;
        this.variants = variants;
        this.product = product;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // This is set before any check, so the adapter holds "Y" even when the add is refused.
        adapter.selectionFlag = "Y";
        Context context = adapter.context;
        if (variants == null || variants.isEmpty()) {
            adapter.showSnackbar("Product is Not Available");
        } else {
            // Stored on the adapter, so the adapter's stockDetails reflect this product's first
            // variant afterwards, whatever the outcome.
            adapter.stockDetails = ((ProdVariantDetail) variants.get(0)).getStockDetails();
            if (adapter.stockDetails == null || adapter.stockDetails.isEmpty()) {
                adapter.showSnackbar("Stock is Not Available");
            } else if (((StockdetailNew) adapter.stockDetails.get(0)).getSellPrice() <= 0.0d) {
                Toast.makeText(context, "Product Amount is Empty or Zero", Toast.LENGTH_SHORT).show();
            } else if (adapter.listener instanceof MainBookingPageNew) {
                ((MainBookingPageNew) adapter.listener).addProductToBooking(product, variants, extra, index, "Y");
            }
        }
        // Cleanup runs after every branch: the dropdown closes, focus and text clear, and the soft
        // keyboard is hidden using the search box's window token.
        adapter.searchInput.dismissDropDown();
        adapter.searchInput.clearFocus();
        adapter.searchInput.getText().clear();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(adapter.searchInput.getWindowToken(), 0);
    }
}
