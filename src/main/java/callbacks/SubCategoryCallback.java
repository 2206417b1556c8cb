/*
 * Handles the sub-category reply for one category on the booking screen. A successful reply with a
 * body is cached first and then shown. An unsuccessful reply does nothing and a failure is only
 * logged, so nothing is cached for that category.
 */
package callbacks;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.SubCategoryMainGet;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sub-categories of one category on the tablet booking screen: the reply is cached under
 * "subcategories_<category>" (the category adapter reads that key before asking again) and shown.
 */
public final class SubCategoryCallback implements Callback<SubCategoryMainGet> {
    public final MainBookingPageNew page;
    public final int categoryId;

    public SubCategoryCallback(MainBookingPageNew page, int categoryId) {
        this.page = page;
        this.categoryId = categoryId;
    }

    @Override
    public void onResponse(Call<SubCategoryMainGet> call, Response<SubCategoryMainGet> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Example: category 12 is cached under "subcategories_12".
            MainBookingPageNew.cacheResponse(page, "subcategories_" + categoryId, response.body());
            page.showSubCategories(response.body().getData());
        }
    }

    @Override
    public void onFailure(Call<SubCategoryMainGet> call, Throwable t) {
        ResultHandler.logFailure(call, t);
    }
}
