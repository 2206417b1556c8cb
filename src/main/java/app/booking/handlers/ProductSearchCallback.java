/*
 * Retrofit callback for a product search that refills the page's parallel searchProducts and
 * searchProductNames lists and shows them as a drop-down under the search view.
 */
package app.booking.handlers;

import android.widget.Toast;

import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;

import app.adapter.ProductSearchAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductSearchCallback implements Callback<ProductNewCardMain> {
    public final MainBookingPageNew page;

    public ProductSearchCallback(MainBookingPageNew page2) {
        this.page = page2;
    }

    @Override
    public final void onResponse(Call<ProductNewCardMain> call, Response<ProductNewCardMain> response) {
        MainBookingPageNew pageliked = this.page;
        // An unsuccessful reply, a null body or an empty data list shows a short toast and empties
        // both lists, so stale suggestions do not stay behind.
        if (!response.isSuccessful() || response.body() == null || response.body().getData().isEmpty()) {
            Toast.makeText(pageliked, "No matching products found", 0).show();
            pageliked.searchProducts.clear();
            pageliked.searchProductNames.clear();
            return;
        }
        pageliked.searchProducts.clear();
        pageliked.searchProductNames.clear();
        List<ProductNewCardRes> data = response.body().getData();
        if (data != null && !data.isEmpty()) {
            pageliked.searchProducts.addAll(data);
            // Names are added in the same order as the products, so index i in the name list
            // refers to index i in the product list that the adapter receives.
            for (ProductNewCardRes productNewCardRes : data) {
                pageliked.searchProductNames.add(productNewCardRes.getProdName());
            }
            ProductSearchAdapter adapter = new ProductSearchAdapter(pageliked, pageliked.searchProductNames, pageliked.searchProducts, pageliked, pageliked.productSearchView);
            pageliked.productSearchView.setAdapter(adapter);
            pageliked.productSearchView.showDropDown();
        }
    }

    @Override
    public final void onFailure(Call<ProductNewCardMain> call, Throwable th) {
        th.toString();
    }
}
