/*
 * Reacts to a compound button's checked state by branching on mode. Each mode is tied to one
 * screen that owner is cast to: 0 is the preorder booking section, 1 is a check-all over a coupon
 * customer list, 2 locks or unlocks barcode entry on the sales screen, and any other value sets a
 * customer's active status flag. Each branch casts owner without a check, so mode must match
 * owner's real class or a ClassCastException is thrown. Every branch writes straight into the
 * owning screen's public fields and calls its methods; the listener keeps no state besides owner
 * and mode.
 */
package app.callbacks2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import app.dispatch.MultiRunnable as DelayedAction
import app.offers2.CouponCustomerAdapter
import app.sales.listeners.ConsumeTouchListener
import com.example.retailapllication.masters.Offers.CouponsOffer.GenerateCoupons
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import app.api.ApiHelpers

/**
 * One instance serves one toggle, and mode is fixed at construction, so the same button always
 * takes the same branch.
 */
class CheckedChangeListener(
    val owner: androidx.appcompat.app.AppCompatActivity,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        when (mode) {

            // Preorder booking details toggle
            0 -> {

                val screen = owner as Preordermobilescreen

                if (isChecked) {

                    // The flag is set before updateBookingFields so that call receives the new
                    // value, Y here.
                    screen.bookingFlag = "Y"

                    screen.fillBookingDetails()
                    screen.updateBookingFields(screen.bookingFlag)

                } else {

                    screen.bookingFlag = "N"

                    // Unchecking empties all eight booking and address fields through
                    // ApiHelpers.clearField before updateBookingFields runs with N.
                    ApiHelpers.clearField(screen.bookingname)
                    ApiHelpers.clearField(screen.bookingmobileno)
                    ApiHelpers.clearField(screen.Address1)
                    ApiHelpers.clearField(screen.Address2)
                    ApiHelpers.clearField(screen.zipCodeTIET)
                    ApiHelpers.clearField(screen.city)
                    ApiHelpers.clearField(screen.district)
                    ApiHelpers.clearField(screen.state)

                    screen.updateBookingFields(screen.bookingFlag)
                }


            }

            // ✅ CHECK ALL TOGGLE
            1 -> {

                val activity = owner as GenerateCoupons

                val recyclerView = activity.recyclerView
                // If the list has no adapter, or its adapter is of another type, the toggle
                // returns and changes nothing.
                val adapter = recyclerView?.adapter as? CouponCustomerAdapter
                    ?: return

                val stateMap = adapter.checkedStates

                // Only positions already present as keys in checkedStates are changed. For
                // example, with keys 0 to 4 and the box checked, all five become true.
                stateMap.keys.forEach { position ->
                    stateMap[position] = isChecked
                }

                // A full refresh is used because any visible row's checkbox may have changed.
                adapter.notifyDataSetChanged()
            }

            2 -> {

                val activity = owner as SalesScreenMobile

                val scanLayout = activity.barcodeScanner_QD

                if (isChecked) {

                    // While checked, the scan area and the manual barcode field stop taking focus
                    // or clicks, and any typed code is dropped.
                    scanLayout.isFocusable = false
                    scanLayout.isClickable = false
                    // A ConsumeTouchListener is attached here; unchecking removes it again by
                    // setting the touch listener to null.
                    scanLayout.setOnTouchListener(ConsumeTouchListener())

                    val editText = activity.enter_barcode_QA

                    editText.isFocusable = false
                    editText.isClickable = false
                    editText.clearFocus()
                    editText.setText("")

                } else {

                    scanLayout.isFocusable = true
                    scanLayout.isClickable = true
                    scanLayout.setOnTouchListener(null)

                    val editText = activity.enter_barcode_QA

                    editText.isFocusable = true
                    editText.isClickable = true
                    // Focus is cleared and then requested again so the field holds focus before
                    // showSoftInput, which only acts on a focused view.
                    editText.clearFocus()

                    editText.requestFocus()

                    val imm = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager

                    imm.showSoftInput(
                        editText,
                        InputMethodManager.SHOW_IMPLICIT
                    )

                    // DelayedAction runs with the activity and 19 on the main thread 100 ms later,
                    // after the focus and keyboard calls above have been issued.
                    Handler(Looper.getMainLooper())
                        .postDelayed(DelayedAction(activity, 19), 100)
                }
            }

            else -> {

                // Any mode other than 0, 1 or 2 lands here, so owner must then be the customer
                // master screen.
                val screen = owner as CustomerMasterMainAddMobScreen

                if (isChecked) {
                    screen.activeStatusFlag = "Y"
                } else {
                    screen.activeStatusFlag = "N"
                }
            }
        }
    }
}
