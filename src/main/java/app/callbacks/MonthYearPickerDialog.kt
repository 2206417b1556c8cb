/*
 * Shows a dialog with month and year wheels in a custom layout and reports the chosen pair.
 * onCreateDialog seeds the wheels from the fragment arguments or the current calendar, then
 * applies a font to the labels and, through reflection, to the wheel text. It wires OK and Cancel
 * to dismiss the dialog. OK reports to the host activity when it implements DialogResultListener,
 * unless pickerState was set, in which case DialogClickListener handles the click instead.
 */
package app.callbacks

import android.app.Dialog
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.example.retailapllication.R
import java.util.Calendar

class MonthYearPickerDialog : DialogFragment() {
    companion object {
        /**
         * Searches NumberPicker's declared fields by name and sets the typeface on the Paint
         * stored there. If no field matches, nothing changes and the picker is not redrawn. Any
         * reflection failure is only printed.
         */
        fun applyTypeface(picker: NumberPicker , typeface: Typeface?) {
            try {
                // Get the private field mSelectorWheelPaint
                val selectorWheelPaintField = NumberPicker::class.java.declaredFields
                for (pf in selectorWheelPaintField) {
                    if (pf.name.equals("mSelectorWheelPaint")) {
                        pf.isAccessible = true
                        val paint = pf.get(picker)
                        if (paint is Paint) {
                            paint.setTypeface(typeface)
                        }
                        picker.invalidate()
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Must be set before the dialog is created, since onCreateDialog reads it only once.
     */
    @JvmField var pickerState: PickerState? = null

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        val context = requireContext()
        val calendar = Calendar.getInstance()

        // Bundle.getInt returns 0 for a missing key, so the calendar value is used only when there
        // is no arguments bundle at all.
        var month = arguments?.getInt("month") ?: calendar.get(
            Calendar.MONTH
        )
        val year = arguments?.getInt("year") ?: calendar.get(
            Calendar.YEAR
        )

        // Inflate custom layout
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_month_year_picker , null)
        val monthPicker = view.findViewById<NumberPicker>(R.id.monthPicker)
        val yearPicker = view.findViewById<NumberPicker>(R.id.yearPicker)
        val title = view.findViewById<TextView>(R.id.title)
        val btnOk = view.findViewById<TextView>(R.id.btn_ok)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)

        val typeface = ResourcesCompat.getFont(context , R.font.opensans_semibold)
        title.typeface = typeface
        btnOk.typeface = typeface
        btnCancel.typeface = typeface
        applyTypeface(monthPicker , typeface)
        applyTypeface(yearPicker , typeface)

        // Month display
        val months = arrayOf(
            "Jan" ,
            "Feb" ,
            "Mar" ,
            "Apr" ,
            "May" ,
            "Jun" ,
            "Jul" ,
            "Aug" ,
            "Sep" ,
            "Oct" ,
            "Nov" ,
            "Dec"
        )
        // Values 0 to 11 match Calendar.MONTH numbering and index the months array, so 0 shows
        // Jan.
        monthPicker.minValue = 0
        monthPicker.maxValue = 11
        monthPicker.displayedValues = months
        monthPicker.value = month

        // Year display
        yearPicker.minValue = year - 100
        yearPicker.maxValue = year + 100
        // A start year Y gives a range from Y-100 to Y+100, 201 values in all, with Y selected.
        yearPicker.value = year

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setCancelable(true)

        val dialog = builder.create()

        // Reports the year and the 0-based month. If the host activity is not a
        // DialogResultListener, nothing is reported but the dialog still closes. This listener is
        // replaced below when pickerState is set, because a view keeps only one click listener.
        btnOk.setOnClickListener {
            val selectedMonth = monthPicker.value
            val selectedYear = yearPicker.value
            (activity as? DialogResultListener)?.onDateSet(selectedYear , selectedMonth)
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // A screen that handed a pickerState takes the pick through DialogClickListener.
        if (pickerState != null) btnOk.setOnClickListener(DialogClickListener(this, yearPicker, monthPicker, dialog, 0))

        return dialog
    }
}
