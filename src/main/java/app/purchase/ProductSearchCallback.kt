/*
 * Handles the reply to a product-name search for PurchaseMasterAddPage. A successful reply
 * replaces the page's product list and labels each product with its name, size and unit. Those
 * labels feed the page's product dropdown. The click listener gets the same adapter plus a lookup
 * map from product name to product. Unsuccessful or failed calls only show a toast.
 */
package app.purchase

import android.widget.ArrayAdapter
import android.widget.Toast
import app.quamedex.SearchItemClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseprodnameMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductSearchCallback(
    private val page: PurchaseMasterAddPage,
) : Callback<PurchaseprodnameMain> {

    override fun onResponse(
        call: Call<PurchaseprodnameMain>,
        response: Response<PurchaseprodnameMain>
    ) {
        if (!response.isSuccessful) {
            response.message()
            Toast.makeText(page, "Something went wrong", Toast.LENGTH_SHORT).show()
            return
        }

        page.purchaseProducts.clear()

        // A missing body leaves an empty list, so the dropdown is emptied.
        page.purchaseProducts = response.body()?.data ?: arrayListOf()
        // associateBy keeps the last product for a repeated name.
        val prodByName =
            page.purchaseProducts.associateBy { it.prodName }

        val productnames = arrayListOf<String>()
        page.purchaseProducts.forEach {

            val logtag4 = it.prodName
            val size = it.size
            val uomName = it.uomName
            val prodvariantdetails = it.prodVariantPriceDetails
            val variantid = prodvariantdetails.size
            val info_variant = prodvariantdetails.toString()

            // For example, a product "Rice" with size 5 and unit "kg" becomes "Rice(5 kg)".
            productnames += "$logtag4($size $uomName)"

        }

        val adapter = ArrayAdapter(
            page,
            R.layout.dropdown_menu_popup_item,
            productnames
        )

        page.productInput.setAdapter(adapter)

        page.productInput.setOnItemClickListener(
            SearchItemClickListener(adapter, kotlin.jvm.internal.Ref.ObjectRef<Any>().also { it.element = prodByName }, page, 2)
        )
    }

    override fun onFailure(call: Call<PurchaseprodnameMain>, t: Throwable) {
        Toast.makeText(page, "Failed to fetch data", Toast.LENGTH_SHORT).show()
    }
}
