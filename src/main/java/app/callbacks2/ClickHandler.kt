/*
 * Handles taps on the preorder screen, with a per-view mode choosing one of eight actions. These
 * are two date pickers, dismissing a dialog, a payment mode popup, switching to the customer edit
 * form, toggling the address section, opening the history tab, and starting a barcode scan. All
 * work goes through the screen's public views and lists; the handler keeps only screen and mode.
 * Picked dates go to DateSetDispatcher or PreorderDateListener, and payment choices go to
 * PaymentModeAdapter with PaymentModeSelector and UpiOptionSelector. Scan results and permission
 * answers return to the screen itself.
 */
package app.callbacks2

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quamedex.ActionClickListener2
import app.offers.buyxgety.DateSetDispatcher
import app.sales.adapters.PaymentModeAdapter
import com.example.retailapllication.R
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import com.google.zxing.integration.android.IntentIntegrator
import java.util.Calendar

class ClickHandler(val screen: Preordermobilescreen, val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {

            0 ->{
                // Case 0: Date Picker

                val c: Calendar = Calendar.getInstance()
                // The picker opens on today, since Calendar fields 1, 2 and 5 are year, zero-based
                // month and day of month. DateSetDispatcher gets 1, the screen and that same
                // Calendar. Unlike case 2, past dates are not blocked.
                val datePickerDialog = DatePickerDialog(
                    screen, DateSetDispatcher(1, screen, c),
                    c.get(1), c.get(2), c.get(5)
                )
                datePickerDialog.show()
            }

            // Only the screen's alertDialogsa is closed; nothing else changes.
            1 ->{
                // Case 1: Cancel Dialog

                screen.alertDialogsa.dismiss()
            }

            2 ->{

                // Case 2: Date picker starting from today

                val imm: InputMethodManager =
                    screen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden first so it does not sit over the picker. When no view
                // has focus there is no window token to pass, so the step is skipped.
                val focusedView: View? = screen.currentFocus
                if (focusedView != null) {
                    imm.hideSoftInputFromWindow(focusedView.windowToken,0)
                }

                val currentDate: Calendar = Calendar.getInstance()

                val datePickerDialog = DatePickerDialog(
                    screen, PreorderDateListener(screen,0),
                    currentDate.get(1),
                    currentDate.get(2),
                    currentDate.get(5)
                )
                // The minimum is the current moment, so any earlier day is blocked and only today
                // onward can be chosen. The chosen date goes to PreorderDateListener with 0.
                datePickerDialog.getDatePicker().setMinDate(currentDate.getTimeInMillis())
                datePickerDialog.show()
            }

            3 ->{

                // Case 3: Payment Dropdown

                if (screen.paymentModeList.isNotEmpty()) {
                    // The names list is rebuilt from paymentModeList on every open, so repeated
                    // taps do not add duplicates. A null modeName throws at the !! below.
                    screen.paymentModeNames.clear()

                    val inflater = LayoutInflater.from(screen)
                    val popupView = inflater.inflate(R.layout.pop_up1, null)

                    // The popup is 50 px wider than the payment mode layout it hangs from; a 600
                    // px layout gives 650 px.
                    val popupWidth = screen.paymentmodeparentS2.width + 50

                    // Passing true makes the window focusable, and the white drawable gives it a
                    // solid background.
                    val popupWindow = PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                        setBackgroundDrawable(ColorDrawable(Color.WHITE))
                    }

                    val categoryRecycler: RecyclerView = popupView.findViewById(R.id.recycler)
                    val cancelButton: TextView = popupView.findViewById(R.id.Cancel)

                    // Cancel closes this same popup through ActionClickListener2, built with 4,
                    // the screen and the window.
                    cancelButton.setOnClickListener(ActionClickListener2(4, screen, popupWindow))

                    for (detail in screen.paymentModeList) {
                        screen.paymentModeNames.add(detail.modeName!!)
                    }

                    // The adapter gets the payment modes, the screen's paymentTransactions, this
                    // popup and two selector callbacks bound to the screen.
                    val adapter = PaymentModeAdapter(screen, screen.paymentModeList,
                        screen.paymentTransactions, popupWindow,
                        PaymentModeSelector(screen),
                        UpiOptionSelector(screen))

                    categoryRecycler.setHasFixedSize(false)
                    categoryRecycler.layoutManager = LinearLayoutManager(screen)
                    categoryRecycler.adapter = adapter

                    // Show dropdown above the payment mode layout
                    popupView.measure(0, 0)   // REQUIRED for measuredHeight

                    // After measuring, measuredHeight is known before the window is shown.
                    // showAsDropDown places the popup under the anchor's bottom edge, so shifting
                    // it up by its height plus 70 px lifts it above. For example, a 400 px tall
                    // popup gives y = -470.
                    val y = -popupView.measuredHeight - 70

                    popupWindow.showAsDropDown(screen.paymentmodeparentS2, 0, y)
                }
            }

            4 ->{

                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the search box, its results
                // and both buttons leave the layout while the edit form appears.
                screen.searchCustomerLL.visibility = 8
                screen.addNew_customer.visibility = 8
                screen.editNew_customer.visibility = 8
                screen.searchedCusRecyclerView.visibility = 8

                screen.add_new_customer_edit_LL.visibility = 0

                // The form starts from the chosen customer's mobile number.
                screen.phoneNumber_AC.setText(screen.selectedCustomerColumn3 ?: "")
            }

            5 ->{
                // Case 5: Address section toggle

                val isVisible = screen.addressLineChild.getVisibility() == View.VISIBLE
                // Both rows follow the address line's current state, so they open and close
                // together. If the zip code row were out of step, it is forced to match.
                screen.addressLineChild.setVisibility(if (isVisible) 8 else View.VISIBLE)
                val view = screen.zipCodeChild
                view.setVisibility(if (isVisible) 8 else View.VISIBLE)
            }

            // The history tab gets the highlighted background while the pending and booking tabs
            // get the plain tab background.
            6 ->{
                // Case 6: History tab

                screen.history.setBackgroundResource(R.drawable.btn_sharp_primary)
                screen.pending.setBackgroundResource(R.drawable.screen_tab_background)
                screen.booking.setBackgroundResource(R.drawable.screen_tab_background)
                screen.historytext.setTextColor(R.drawable.screen_tab_background)
                // The booking and pending labels and icons switch to the primary text color, while
                // the history label and icon take the title color.
                screen.bookingtext.setTextColor(ContextCompat.getColor(screen, R.color.Text_Primary))
                screen.pendingtext.setTextColor(ContextCompat.getColor(screen, R.color.Text_Primary))
                screen.historytext.setTextColor(ContextCompat.getColor(screen, R.color.title))
                screen.bookingicon.setColorFilter(ContextCompat.getColor(screen, R.color.Text_Primary))
                screen.pendingicon.setColorFilter(ContextCompat.getColor(screen, R.color.Text_Primary))
                screen.historyicon.setColorFilter(ContextCompat.getColor(screen, R.color.title))

                // Only the history panel stays visible; both booking panels and the pending panel
                // are set to gone.
                screen.preorderhistory.visibility = View.VISIBLE
                screen.preorderbooking.visibility = 8
                screen.preorderbooking2.visibility = 8
                screen.preorderpending.visibility = 8

                // The pending date filter is emptied before loadHistory runs; a null text throws
                // at the !!.
                val cursor: Editable = screen.selectpendingdate.text!!
                cursor.clear()
                screen.loadHistory()

            }
            else ->{

                // Case 7: Barcode Scanner

                if (ContextCompat.checkSelfPermission(
                        screen,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED) {

                    // This branch is reached only when camera permission is granted. The scan may
                    // follow device rotation, and the two extras ask zxing to beep and return the
                    // barcode image. The result arrives through the screen's activity result.
                    val integrator = IntentIntegrator(screen)
                    integrator.setOrientationLocked(false)
                    integrator.addExtra("BEEP_ENABLED", true)
                    integrator.addExtra("BARCODE_IMAGE_ENABLED", true)
                    integrator.initiateScan()

                } else {
                    // Without permission only the request is made, with code 1001, and the answer
                    // goes to the screen's permission callback. This handler does not start the
                    // scan after a grant.
                    ActivityCompat.requestPermissions(
                        screen,
                        arrayOf(Manifest.permission.CAMERA),
                        1001
                    )
                }
            }


        }




    }
}
