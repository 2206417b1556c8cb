/*
 * Handles the product-card reply for one sub-category: a successful reply with data is written to
 * the Paper cache and then passed to the screen.
 */
package subcategory

import com.example.retailapllication.bean.new_api.ProductNewCardMain
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.google.gson.Gson
import io.paperdb.Paper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Product cards of a sub-category tapped on the phone sales screen: cached as JSON under
 * "product_cards_<id>" (where the next tap reads them) and all of them shown.
 */
class SubCategoryProductsCallback(
    private val subCatId: Int,
    private val screen: SalesScreenMobile
) : Callback<ProductNewCardMain> {

    override fun onResponse(call: Call<ProductNewCardMain>, response: Response<ProductNewCardMain>) {
        val body = response.body()
        if (response.isSuccessful && body?.data != null) {
            // The cache is written before the screen is filtered.
            Paper.book().write("product_cards_$subCatId", Gson().toJson(body))
            screen.filterProductsBySubCat("N", body.data)
        }
    }

    /**
     * Failures, like unsuccessful or data-less replies, leave both the cache and the screen as
     * they were.
     */
    override fun onFailure(call: Call<ProductNewCardMain>, t: Throwable) {
    }
}
