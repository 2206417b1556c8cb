/*
 * Applies a product-list response to the combo add screen. It stores the whole list, finds the
 * item whose name equals prodName, and sets the screen's flags and sections from that item. The
 * one-piece section, the stock flag, flagQ and the variant dropdown all come from the matched item
 * and its first product detail. With no match, every value falls back to a default and both
 * optional sections are hidden. A failed call only shows a toast.
 */
package app.raldania

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import com.example.retailapllication.bean.BuyXandGetXMain
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * prodName is compared with each item's prodName using equality, so a null prodName matches the
 * first item whose name is also null.
 */
class ProductDetailsCallback(private val activity: RaldaNiaActivityAdd, private val prodName: String?) : Callback<BuyXandGetXMain?> {
    override fun onFailure(call: Call<BuyXandGetXMain?>, t: Throwable) {
        Toast.makeText(activity, "Response On Failure", Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(
        call: Call<BuyXandGetXMain?>,
        response: Response<BuyXandGetXMain?>
    ) {
        if (response.isSuccessful) {
            // A null body or null data becomes an empty list, which then matches no product.
            activity.itemsListCopy = ArrayList(response.body()?.data ?: emptyList())
            val str = response.raw().toString()
            val size = activity.itemsListCopy.size
            str.toString()
            // find returns the first item with that name; with no match, res is null and
            // commonStringO becomes "".
            val res = activity.itemsListCopy.find { it.prodName == prodName }
            activity.commonStringO = res?.prodName ?: ""
            // A missing match or a null onePcsAvailable counts as "N", so only an exact "Y" shows
            // the one-piece section.
            if ((res?.onePcsAvailable ?: "N") == "Y") {
                activity.parentOnepiece.visibility = View.VISIBLE
            } else {
                activity.parentOnepiece.visibility = View.GONE
            }
            // overAllQty defaults to 0 when no product matched.
            val intExtra = res?.overAllQty ?: 0
            val productDetail = res?.productDetail
            val onePcsAvailable = res?.onePcsAvailable
            val result = productDetail?.firstOrNull()?.stockAvailable
            // The stock flag comes only from the first product detail and defaults to "N".
            activity.flagS = productDetail?.firstOrNull()?.stockAvailable ?: "N"
            val prodDetail = productDetail?.firstOrNull()
            val prodVariantDetails = prodDetail?.prodVariantDetails.orEmpty()
            val listProdTitle: MutableList<String> = ArrayList<String>()
            // An empty variant list is used when no product matched or its first detail has no variant list.
            for (variantDetail in prodVariantDetails) {
                listProdTitle.add(variantDetail.prodVariantName?:"")
            }
            val size2 = listProdTitle.size
            // One or more variants sets flagQ to "N" and copies the overall quantity into
            // unusedIntP; with no variants flagQ is "Y" and unusedIntP is left unchanged.
            if (listProdTitle.size >= 1) {
                activity.flagQ = "N"
                activity.unusedIntP = intExtra
            } else {
                activity.flagQ = "Y"
            }
            // The picker appears only for two or more variants; with exactly one, flagQ is "N" but
            // parentVarientName stays GONE.
            if (listProdTitle.size > 1) {
                activity.parentVarientName.visibility = View.VISIBLE
                // listProdTitle holds the variant names in prodVariantDetails order, so an adapter
                // position lines up with the same variant.
                val adapter =
                    ArrayAdapter(activity, com.example.retailapllication.R.layout.my_simple_list_item_1, listProdTitle)
                activity.varientName.setAdapter(adapter)
                activity.varientName
                    .setOnItemClickListener { parent: AdapterView<*>,
                                              view: View?,
                                              position: Int,
                                              id: Long ->
                        val it = parent.getItemAtPosition(position).toString()
                        // getPosition returns the first index with that text, so when two variants
                        // share a name both resolve to the first.
                        val indexOf = adapter.getPosition(it)
                        prodVariantDetails[indexOf]
                    }
            } else {
                activity.parentVarientName.visibility = View.GONE
            }
        } else {
            response.code()
        }
    }
}
