/*
 * Loads the product list for the purchase-order screen into the activity's product autocomplete,
 * labelling each entry as name plus "(size uom)". When the user picks an entry, the label is
 * looked up in a map built from the same labels. The matching offer's supplier id and product id
 * go onto the activity, and the code either offers a variant dropdown or adds a default cart row
 * at once. Each product pick rebinds the variant listener and the add button. Those listeners
 * therefore capture the most recently picked offer and its variant list.
 */
package app.purchase.supplier

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import app.click.ClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseprodnameMain
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductLoadCallback(
    private val activity: Purchaseorderadd
) : Callback<PurchaseprodnameMain> {


    override fun onResponse(
        call: Call<PurchaseprodnameMain>,
        response: Response<PurchaseprodnameMain>
    ) {
        if (response.isSuccessful) {
            // A missing body or missing data gives an empty list, so the dropdown is bound with no
            // suggestions rather than failing.
            val offerList = response.body()?.data ?: emptyList()
            offerList.size

            // ⭐ Create array list with product(size+uom)
            val offerNames: List<String> = offerList.map { item ->
                val prodName = item.prodName
                val size = item.size
                val uom = item.uomName
                // For example, prodName "Rice", size 5 and uomName "kg" give "Rice(5 kg)", which
                // is both the shown text and the map key.
                val result = prodName + "(" + size + " " + uom + ")"
                result
            }

            // Keyed by the shown text, so products that differ only by size or unit stay apart.
            val offerMap = offerNames.zip(offerList).toMap()
            val adapter = ArrayAdapter(
                activity,
                R.layout.dropdown_item_multiline24,
                offerNames
            )
            activity.productNameView.setAdapter(adapter)
            activity.productNameView.setOnItemClickListener { _, _, position, _ ->

                // the suggestions shown (those the typed text matches) give the position
                val selectedDisplayName = adapter.getItem(position) ?: ""
                // The shown text, "(size uom)" suffix included, is the map key.
                val selectedKey = selectedDisplayName
                // The lookup gives null when the label is not in the map, and every field read
                // from the offer below is then null.
                val selectedOffer = offerMap[selectedKey]

                activity.supplierNameSpinner.clearFocus()

                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.supplierNameSpinner.windowToken, 0)

                val size = selectedOffer?.size
                val uomname = selectedOffer?.uomName
                val prodnameselected = selectedOffer?.prodName
                activity.selectedSupplier = selectedOffer?.suppId
                val prodId = selectedOffer?.prodId
                // This runs on every product pick, so choosing the same product twice appends its
                // id twice.
                activity.supplierItems.add(prodId.toString())


                val prodVariantPriceDetails = selectedOffer?.prodVariantPriceDetails

                prodVariantPriceDetails?.size

                // Any non-empty variant list takes this branch; an empty or missing list falls
                // through to the default single row.
                if (prodVariantPriceDetails != null && prodVariantPriceDetails.size >= 1) {
                    activity.linearvarientname.visibility = View.VISIBLE
                    val variantNames = ArrayList<String>()

                    // The fixed first entry shifts every real variant up by one, so a name at
                    // index i of this list is prodVariantPriceDetails[i - 1].
                    variantNames.add(0, "Varient 1")
                    prodVariantPriceDetails.forEach {
                        val varientname = it.prodVariantName!!
                        variantNames.add(varientname)
                    }
                    variantNames?.toString()
                    val adapter = ArrayAdapter(
                        activity,
                        R.layout.dropdown_item_multiline24,
                        variantNames
                    )

                    adapter.toString()
                    activity.varientname.setAdapter(adapter)
                    // Each pick here adds a new cart row, so choosing variants repeatedly stacks
                    // rows rather than replacing one.
                    activity.varientname.setOnItemClickListener { _, _, pos, _ ->
                        // the suggestions shown (those the typed text matches) give the position
                        var selectedName = adapter.getItem(pos) ?: ""

                        val isVariant1 = selectedName == "Varient 1"
                        if (isVariant1) {
                            val cartItem1 = SelectedVariant("variant 1")
                            activity.cartItems.add(cartItem1)
                            // After the add, the new row is the last one; with 3 rows in the list,
                            // position 2 is reported as inserted.
                            activity.Purchaseorderaddadapter.notifyItemInserted(activity.cartItems.size - 1)
                        } else {
                            // indexOf returns the first match, so variants with identical names
                            // all resolve to the earliest one. A label not in the list gives -1,
                            // and the check below skips it.
                            val index = variantNames.indexOf(selectedName)
                            if (index >= 1) {
                                val details = prodVariantPriceDetails[index - 1] // shift by 1 because Varient 1 is at 0
                                prodVariantPriceDetails?.toString()
                                val vri = details.prodVariantName!!
                                val cartItem1 = SelectedVariant(vri)
                                activity.cartItems.add(cartItem1)
                                activity.Purchaseorderaddadapter.notifyItemInserted(activity.cartItems.size - 1)
                            }

                        }
                    }


                } else {
                    // With no variants, the dropdown row is hidden and a default row is added
                    // straight away on product selection.
                    activity.linearvarientname.visibility = View.GONE
                    val cartItem1 = SelectedVariant("variant 1")
                    activity.cartItems.add(cartItem1)
                    activity.Purchaseorderaddadapter.notifyItemInserted(activity.cartItems.size - 1)
                }
                // Setting a new listener replaces the one bound on an earlier pick. The holder
                // carries the offer chosen this time, which may be null if the lookup missed.
                activity.btn_add.setOnClickListener(
                    ClickListener(
                        27,
                        activity,
                        kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = selectedOffer }
                    )
                )
            }
        } else {

            response.message()

            // Reached for a non-success HTTP status; the message read above is not shown.
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reached when the request itself fails, such as a network or parsing error, and no list is
     * bound.
     */
    override fun onFailure(call: Call<PurchaseprodnameMain>, t: Throwable) {
        Toast.makeText(activity, "Failed to load offers", Toast.LENGTH_SHORT).show()
    }
}
