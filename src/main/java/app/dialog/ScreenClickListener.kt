/*
 * One click listener is shared by several controls on the product master screen, and actionId
 * picks the behavior. The behaviors are: toggling the variant section while shifting the margin of
 * the details block; expanding or collapsing additional details with an arrow rotation; dismissing
 * the progress dialog; opening a date picker or a time picker; and showing the tax dropdown. Every
 * branch reads views from the screen, so the listener must be attached only after those views
 * exist.
 */
package app.dialog

import android.app.TimePickerDialog
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import java.util.Calendar

class ScreenClickListener(private val screen: AddOrEditProdcutMaster, private val actionId: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val layout = screen.variantDetailsLL

                // Hiding variant details gives additionalDetails a 180dp bottom margin converted
                // to pixels, e.g. 360 px at density 2.0. Showing the section resets the margin to
                // 0.
                if (layout.visibility == View.VISIBLE) {
                    layout.visibility = View.GONE

                    val layoutParams =
                        screen.additionalDetails.layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.bottomMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        180f,
                        screen.additionalDetails.resources.displayMetrics
                    ).toInt()
                    // Reassigning layoutParams makes the view request a new layout, so the changed
                    // margin takes effect.
                    screen.additionalDetails.layoutParams = layoutParams
                } else {
                    layout.visibility = View.VISIBLE

                    val layoutParams =
                        screen.additionalDetails.layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.bottomMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        0f,
                        screen.additionalDetails.resources.displayMetrics
                    ).toInt()
                    screen.additionalDetails.layoutParams = layoutParams
                }
            }

            1 -> {
                // The child's current visibility decides the direction, and the 200 ms arrow
                // rotation to 0 or 180 degrees keeps the icon matched to that state.
                if (screen.additionalDetailsChildLL.visibility == View.VISIBLE) {
                    AddOrEditProdcutMaster.collapseLayout(screen.additionalDetailsChildLL)
                    // Rotate back to the initial state (0 degrees)
                    screen.additionalDetailsIV.animate()?.rotation(0f)?.setDuration(200)?.start()
                } else {
                    AddOrEditProdcutMaster.expandLayout(screen.additionalDetailsChildLL)
                    // Rotate to the expanded state (180 degrees)
                    screen.additionalDetailsIV.animate()?.rotation(180f)?.setDuration(200)?.start()
                }
            }

            // The !! throws if progressDialog is null when this is clicked.
            2 -> screen.progressDialog!!.dismiss()
            3 -> screen.showDatePicker(screen.manufactureDateEditText)
            4 -> {
                val editText = screen.availableTimeToEditText

                // Get current time
                val calendar = Calendar.getInstance()
                // The picker opens at the device's current time. Passing false selects the 12-hour
                // AM/PM layout, and TimeSetListener receives the chosen time together with the
                // target edit text.
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)

                // Create TimePickerDialog
                TimePickerDialog(
                    screen,
                    TimeSetListener(screen, editText),
                    hour,
                    minute,
                    false
                ).show()
            }

            else -> {
                // Any actionId other than 0 to 4 opens the tax autocomplete dropdown.
                screen.taxACTV.showDropDown()
            }
        }
    }
}
