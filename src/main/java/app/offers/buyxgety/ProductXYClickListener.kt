/*
 * Handles taps for the X-plus-Y pairing section of the same offer screen, switching on the
 * ProductXClickListener mode constants. In history mode it opens a date-range picker whose
 * confirmation fills the shared start and end date fields that both listeners' add paths read. The
 * add path validates six form fields, then the dates and the quantities. It finds both products by
 * display name in arrlist2X and ArrList2Y and records the pair under a combined id key in
 * proIdSet2XY, proArrayList2XY and the adapter. Any other mode only checks whether arrlist2X is
 * empty.
 */
package app.offers.buyxgety

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ProductXYClickListener(
    val activity: BuyXandGetXorY,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            ProductXClickListener.MODE_HISTORY -> {
                // todayInUtcMilliseconds gives UTC midnight of the current day, and
                // DateValidatorPointForward.from(today) disables every earlier day, so neither end
                // of the range can be in the past.
                val today = MaterialDatePicker.todayInUtcMilliseconds()
                val builder = MaterialDatePicker.Builder
                    .dateRangePicker()
                    .setCalendarConstraints(
                        CalendarConstraints.Builder()
                            .setValidator(DateValidatorPointForward.from(today))
                            .build()
                    )

                val dateRangePicker = builder
                    .setTitleText("Select Date Range")
                    .build()

                // The listener receives the selection as a Pair of UTC millisecond values, first
                // for the start day and second for the end day.
                dateRangePicker.addOnPositiveButtonClickListener {
                    // Show the chosen range in the start and end date fields
                    val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    // The picker's values are UTC midnights, so formatting in UTC keeps the shown
                    // day equal to the picked one. The device zone could shift it, for example to
                    // the previous day in zones behind UTC.
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    activity.startdate.text = format.format(Date(it.first))
                    activity.Enddate.text = format.format(Date(it.second))
                }
                // The tag names the fragment in the activity's fragment manager, and the picker
                // only appears once show is called.
                dateRangePicker.show(activity.supportFragmentManager, "date_range_picker")

            }
            ProductXClickListener.MODE_ADD -> {

                val productcategoriesX2= activity.productXcategories2.text.toString()
                val productproductX2= activity.ProductX2.text.toString()
                val minimumQtyX2= activity.minimumqtyX2.text?.toString()?.trim() ?: ""
                val freeQtyY2= activity.FreeQtyX2.text?.toString()?.trim() ?: ""
                val productcategoriesY2= activity.productYcategories.text.toString()
                val productproductY2= activity.ProductY.text.toString()
                val startDate = activity.startdate.text?.toString()?.trim() ?: ""
                val enddate=activity.Enddate.text?.toString()?.trim() ?: ""
                // As in the single-product listener, the adapter's list is switched to arrlist2XY
                // and refreshed before validation, so this runs even on refused adds.
                activity.productAddAdapterXY.List = activity.arrlist2XY
                activity.productAddAdapterXY.notifyDataSetChanged()
                val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden using btnAddy2's window token on every tap in this mode.
                inputManager.hideSoftInputFromWindow(activity.btnAddy2.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
                // Every blank field among the six gets its own message. The order of the checks
                // below decides only the order of the calls, not which messages appear.
                if (productcategoriesX2.isEmpty()||productproductX2.isEmpty()||minimumQtyX2.isEmpty()||freeQtyY2.isEmpty() || productcategoriesY2.isEmpty() || productproductY2.isEmpty()) {
                    if (productcategoriesX2.isEmpty()) {
                        BuyXandGetXorY.O(
                            activity.parentproductXcategories2,
                            "Select Product X Categories"
                        )
                    }
                    if (productproductX2.isEmpty()) {
                        BuyXandGetXorY.O(
                            activity.parentProductX2,
                            "Please Select Product X"
                        )
                    }
                    if (productcategoriesY2.isEmpty()) {
                        BuyXandGetXorY.O(
                            activity.parentproductYcategories,
                            "Select Product Y Categories"
                        )
                    }
                    if (productproductY2.isEmpty()) {
                        BuyXandGetXorY.O(
                            activity.parentProductY,
                            "Please Select Product Y"


                        )
                    }

                    if (minimumQtyX2.isEmpty()) {
                        BuyXandGetXorY.O(
                            activity.parentminqty2,
                            "Enter Minimum Quantity"
                        )
                    }

                    if (freeQtyY2.isEmpty()) {
                        BuyXandGetXorY.O(
                            activity.parentfreeqty2,
                            "Enter Free Quantity"
                        )

                    }


                } else {
                    // Only emptiness is tested here; the dd-MM-yyyy text written by the picker
                    // reaches J without being parsed in this class.
                    if (startDate.isEmpty() || enddate.isEmpty()) {
                        activity.N("Please Select Start Date and End Date")
                    } else {
                        // Quantities must be whole numbers; anything else is refused here.
                        val minQtyInt = minimumQtyX2.toIntOrNull() ?: run {
                            // For example "3.0" gives null from toIntOrNull, so onClick returns
                            // before any product lookup.
                            activity.N("Enter Minimum Quantity as a whole number")
                            return
                        }
                        val freeQtyInt = freeQtyY2.toIntOrNull() ?: run {
                            activity.N("Enter Free Quantity as a whole number")
                            return
                        }

                        // Min 4 with free 1, or min 2 with free 2, proceeds, while min 1 with free
                        // 2 reaches the else branch.
                        if (minQtyInt >= freeQtyInt) {
                            // Lookup is by display name; the add is refused if no product in the
                            // lists has the selected name.
                            var productX = activity.arrlist2X.find { it.prodName == activity.proName2X } ?: run {
                                activity.N("Please Select Product X")
                                return
                            }
                            // Y is looked up only after X is found, so when neither name matches
                            // only the X message is passed to N.
                            var productY = activity.ArrList2Y.find { it.prodName == activity.proName2Y } ?: run {
                                activity.N("Please Select Product Y")
                                return
                            }

                            // These re-read values shadow the ones above. The later startDate and
                            // enddate are what reach J, while the quantities come from the
                            // integers already parsed.
                            val minimumQtyX2 = activity.minimumqtyX2.text?.toString()?.trim() ?: ""
                            val freeQtyY2 = activity.FreeQtyX2.text?.toString()?.trim() ?: ""
                            val startDate = activity.startdate.text?.toString()?.trim() ?: ""
                            val enddate = activity.Enddate.text?.toString()?.trim() ?: ""
                            activity.H()

                            // A null id on either side becomes the empty string inside the pair
                            // key.
                            val proId2X = productX!!.prodId ?: ""
                            val proId2Y = productY!!.prodId ?: ""
                            // Key of the X/Y pair, used to reject duplicates
                            val proIdPair = "${proId2X} - ${proId2Y}"
                            // With ids P1 and P7 the key is "P1 - P7". The same X with another Y
                            // gives a new key and is accepted, and "P7 - P1" is a different key
                            // from "P1 - P7".
                            if (!activity.proIdSet2XY.contains(proIdPair)) {
                                activity.proIdSet2XY.add(proIdPair)

                                // Product Y's id and name follow "A" here, whereas the
                                // single-product listener passes only an empty string after "A".
                                val productDetail = BuyXProductDetail(
                                    productX.prodId ?: "",
                                    productX.prodName ?: "",
                                    minQtyInt,
                                    freeQtyInt,
                                    BuyXandGetXorY.J(startDate),
                                    BuyXandGetXorY.J(enddate),
                                    "A",
                                    productY.prodId ?: "",
                                    productY.prodName ?: "",
                                )

                                // The map uses the same pair string as the set, so each accepted
                                // pair gets one map entry and one appended adapter row.
                                activity.proArrayList2XY[proIdPair] = productDetail
                                activity.productAddAdapterXY.items.add(productDetail)
                                activity.productAddAdapterXY.notifyDataSetChanged()
                            } else {
                                activity.N("Selected X and Y Product is Already Added")
                                return
                            }

                        } else {
                            activity.N("Minimum Quantity Should be greater than Free Quantity")
                        }
                    }
                }
            }

            else -> {
                // Only arrlist2X is checked, so an empty ArrList2Y produces no message here.
                if (activity.arrlist2X.isEmpty()){
                    activity.N("No Data Found in Product X")
                }
            }
        }
    }
}
