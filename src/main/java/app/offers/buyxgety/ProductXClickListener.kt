/*
 * Handles taps for the single-product X section of the offer screen, reading and writing fields of
 * the BuyXandGetXorY activity it is given. The mode fixed at construction selects one of three
 * behaviours: opening DashBoardReport, adding an entry, or checking for an empty product list. The
 * add path reads the form and validates it in stages. It then finds the selected product in
 * arrlist1 by name and records a BuyXProductDetail in three places: proIdSet1X, proArrayList1X and
 * the adapter's items.
 */
package app.offers.buyxgety

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY
import com.example.retailapllication.masters.dashboardreport.DashBoardReport

/**
 * mode is compared against the companion constants, and any value other than MODE_HISTORY or
 * MODE_ADD falls to the list check.
 */
class ProductXClickListener(
    val activity: BuyXandGetXorY,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            MODE_HISTORY -> {
                activity.startActivity(Intent(activity, DashBoardReport::class.java))
            }
            MODE_ADD -> {
                val productcategories = activity.productXcategories1.text.toString()
                val productproduct = activity.ProductX1.text.toString()
                val minimumQty = activity.minimumqtyX1.text?.toString()?.trim() ?: ""
                val freeQty = activity.FreeQtyX1.text?.toString()?.trim() ?: ""
                val startDate = activity.startdate.text?.toString()?.trim() ?: ""
                val enddate = activity.Enddate.text?.toString()?.trim() ?: ""

                // The adapter's list is pointed at arrlist1X and refreshed before any validation,
                // so this runs even when the add is later refused.
                activity.productAddAdapterX.List = activity.arrlist1X
                activity.productAddAdapterX.notifyDataSetChanged()

                val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden on every tap in this mode, whether or not the entry is
                // accepted.
                inputManager.hideSoftInputFromWindow(
                    activity.btnAddx1.windowToken,
                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                )

                // Each empty field is tested separately instead of stopping at the first, so a
                // form with both quantities blank gets both messages.
                if (productcategories.isEmpty() || productproduct.isEmpty() || minimumQty.isEmpty() || freeQty.isEmpty()) {
                    if (productcategories.isEmpty()) {
                        BuyXandGetXorY.O(activity.parentproductXcategories1, "Select Product X Categories")
                    }
                    if (productproduct.isEmpty()) {
                        BuyXandGetXorY.O(activity.parentProductX1, "Please Select Product X")
                    }
                    if (minimumQty.isEmpty()) {
                        BuyXandGetXorY.O(activity.parentminqty1, "Enter Minimum Quantity")
                    }
                    if (freeQty.isEmpty()) {
                        BuyXandGetXorY.O(activity.parentfreeqty1, "Enter Free Quantity")
                    }
                } else {
                    if (startDate.isNullOrEmpty() || enddate.isNullOrEmpty()) {
                        activity.N("Please Select Start Date and End Date")
                    } else {
                        // Quantities must be whole numbers; anything else is refused here.
                        val minQtyInt = minimumQty.toIntOrNull() ?: run {
                            // For example "2.5" or "10a" gives null from toIntOrNull, so N is
                            // called with this message and onClick returns without adding
                            // anything.
                            activity.N("Enter Minimum Quantity as a whole number")
                            return
                        }
                        val freeQtyInt = freeQty.toIntOrNull() ?: run {
                            activity.N("Enter Free Quantity as a whole number")
                            return
                        }

                        // Equal quantities pass. Min 3 with free 3 proceeds, as does min 3 with
                        // free 1, while min 1 with free 3 goes to the else branch.
                        if (minQtyInt >= freeQtyInt) {
                            // Found by display name; the add is refused when no product matches
                            // proName1X.
                            var productX = activity.arrlist1.find {
                                it.prodName == activity.proName1X
                            } ?: run {
                                activity.N("Please Select Product X")
                                return
                            }

                            activity.minimumqtyX1.text?.toString()?.trim() ?: ""
                            activity.FreeQtyX1.text?.toString()?.trim() ?: ""
                            activity.startdate.text?.toString()?.trim() ?: ""
                            activity.Enddate.text?.toString()?.trim() ?: ""

                            activity.H()

                            // A product with a null prodId is keyed as the empty string, so a
                            // second such product would be rejected as already added.
                            val proId1 = productX!!.prodId ?: ""

                            val firstProduct = productX?.productDetail?.firstOrNull()
                            val uomName = firstProduct?.uomName

                            // proIdSet1X is the duplicate guard, and the id goes into it before
                            // the detail is built. The same id then keys proArrayList1X.
                            if (!activity.proIdSet1X.contains(proId1)) {
                                activity.proIdSet1X.add(proId1)

                                val productDetail = BuyXProductDetail(
                                    productX?.prodId ?: "",
                                    productX?.prodName ?: "",
                                    minQtyInt,
                                    freeQtyInt,
                                    BuyXandGetXorY.J(startDate),
                                    BuyXandGetXorY.J(enddate),
                                    "A",
                                    "",

                                )

                                // The map entry and the appended adapter row are written together,
                                // so both hold the new entry.
                                activity.proArrayList1X[proId1] = productDetail
                                activity.productAddAdapterX.items.add(productDetail)
                                activity.productAddAdapterX.notifyDataSetChanged()
                            } else {
                                activity.N("Product is Already Added")
                                return
                            }
                        } else {
                            activity.N("Minimum Quantity Should be greater than Free Quantity")
                        }
                    }
                }
            }

            // MODE_LIST and any other mode
            else -> {
                // Outside the history and add modes the tap only checks arrlist1, and when it has
                // entries nothing happens here.
                if (activity.arrlist1.isEmpty()){
                    activity.N("No Data Found in Product X")
                }
            }
        }
    }
    /**
     * ProductXYClickListener switches on these same constants.
     */
    companion object {
        const val MODE_HISTORY = 0
        const val MODE_ADD = 1
        const val MODE_LIST = 2
    }
}
