/*
 * Retrofit callback for a product card request. A successful response with non-null data is
 * serialized with Gson, written to the Paper book, then handed to the sales screen. Any other
 * outcome leaves both the cache and the screen untouched.
 */
package productcards

import com.example.retailapllication.bean.new_api.ProductNewCardMain
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.google.gson.Gson
import io.paperdb.Paper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The product cards of a "view more" tap on the phone sales screen (kind 3): cached as JSON under
 * "product_cards_<id>", where the next tap reads them, and all of them shown.
 */
class ProductListCallback(
    private val screen: SalesScreenMobile,
    private val subCatId: Int,
    private val kind: Int
) : Callback<ProductNewCardMain> {

    override fun onResponse(call: Call<ProductNewCardMain>, response: Response<ProductNewCardMain>) {
        val body = response.body()
        if (response.isSuccessful && body?.data != null) {
            Paper.book().write("product_cards_$subCatId", Gson().toJson(body))
            // Kind 3 passes "N" and every other kind passes "Y". The list passed is body.data
            // itself, not the cached JSON.
            screen.filterProductsBySubCat(if (kind == 3) "N" else "Y", body.data)
        }
    }

    /**
     * A failure is only printed; the screen is not told and the cached cards stay as they were.
     */
    override fun onFailure(call: Call<ProductNewCardMain>, t: Throwable) {
        t.printStackTrace()
    }
}
