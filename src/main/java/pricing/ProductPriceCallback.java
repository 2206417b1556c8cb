/*
 * Caches a successful product card reply under its category's key, then passes the reply's data to
 * the page for display; failures are only logged.
 */
package pricing;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Priced product cards of one category on the tablet booking screen: the reply is cached under
 * "product_prize_<category>" (the category adapter reads that key before asking again) and shown.
 */
public final class ProductPriceCallback implements Callback<ProductNewCardMain> {
    public final MainBookingPageNew page;
    public final int categoryId;

    public ProductPriceCallback(MainBookingPageNew page, int categoryId) {
        this.page = page;
        this.categoryId = categoryId;
    }

    @Override
    public void onResponse(Call<ProductNewCardMain> call, Response<ProductNewCardMain> response) {
        // A successful reply without a body is skipped and, unlike onFailure, is not logged.
        if (response.isSuccessful() && response.body() != null) {
            // Caching comes before display, so the key is filled even if showing fails. For
            // example, category 7 uses the key product_prize_7.
            MainBookingPageNew.cacheResponse(page, "product_prize_" + categoryId, response.body());
            page.showProducts(response.body().getData());
        }
    }

    @Override
    public void onFailure(Call<ProductNewCardMain> call, Throwable t) {
        ResultHandler.logFailure(call, t);
    }
}
