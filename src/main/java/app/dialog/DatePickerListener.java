/*
 * Checks a date picked in a DatePickerDialog and writes it into a text field as zero-padded
 * year-month-day. One listener class serves two screens. The type chosen at construction decides
 * whether owner is treated as AddOrEditProdcutMaster (type 0) or as SalesScreenMobile (any other
 * value). Each branch stores the picked parts in that screen's fields and then compares them with
 * the supplied calendar. A date earlier than that calendar is refused with a short toast and
 * leaves the text field as it was.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * 0 selects the product-master branch and every other value selects the sales-screen branch,
     * so owner must be of the matching class or the cast throws ClassCastException.
     */
    public final int type;
    public final Object owner;
    /**
     * Lower bound for the picked date; a selection before this instant is refused.
     */
    public final Calendar calendar;
    public final TextInputEditText editText;

    public DatePickerListener(Object owner, Calendar calendar, TextInputEditText editText, int type) {
        this.type = type;
        this.owner = owner;
        this.calendar = calendar;
        this.editText = editText;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        TextInputEditText textInputEditText = this.editText;
        Object obj = this.owner;
        switch (type) {
            case 0:
                int defaultIndex = AddOrEditProdcutMaster.DEFAULT_INDEX;
                AddOrEditProdcutMaster addOrEditProdcutMaster = (AddOrEditProdcutMaster) obj;
                // Both checks throw if owner or the text field is null, before any field is
                // written.
                Intrinsics.checkNotNullParameter(addOrEditProdcutMaster, "this$0");
                Intrinsics.checkNotNullParameter(textInputEditText, "$lorveNoEffectiveDate");
                // The owner's fields are written before validation, so they hold the last picked
                // date even when the check below refuses it.
                addOrEditProdcutMaster.listPosition = year;
                addOrEditProdcutMaster.tempPosition = month;
                addOrEditProdcutMaster.retryCount = dayOfMonth;
                // getInstance keeps the current time of day and set replaces only year, month and
                // day, so the comparison with calendar is between full instants; whether a
                // same-day pick passes depends on the time fields held in calendar.
                Calendar selectedCal = Calendar.getInstance();
                selectedCal.set(addOrEditProdcutMaster.listPosition, addOrEditProdcutMaster.tempPosition, addOrEditProdcutMaster.retryCount);
                if (!selectedCal.before(calendar)) {
                    // The picker's month is zero-based, so 1 is added before printing: month 0 and
                    // day 5 are written as "-01-05" after the four-digit year.
                    textInputEditText.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(addOrEditProdcutMaster.listPosition), Integer.valueOf(addOrEditProdcutMaster.tempPosition + 1), Integer.valueOf(addOrEditProdcutMaster.retryCount)}, 3)));
                } else {
                    Toast.makeText(addOrEditProdcutMaster, "Please select a valid date (not in the past).", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                int maxValue = SalesScreenMobile.MAX_VALUE;
                // Same steps as the branch above, but the parts are stored in the sales screen's
                // selectedYear, selectedMonth and selectedDay, and that screen is the toast's
                // context.
                SalesScreenMobile salesScreenMobile = (SalesScreenMobile) obj;
                Intrinsics.checkNotNullParameter(salesScreenMobile, "this$0");
                Intrinsics.checkNotNullParameter(textInputEditText, "$lorveNoEffectiveDate");
                salesScreenMobile.selectedYear = year;
                salesScreenMobile.selectedMonth = month;
                salesScreenMobile.selectedDay = dayOfMonth;
                Calendar selectedCal1 = Calendar.getInstance();
                selectedCal1.set(salesScreenMobile.selectedYear, salesScreenMobile.selectedMonth, salesScreenMobile.selectedDay);
                if (!selectedCal1.before(calendar)) {
                    textInputEditText.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(salesScreenMobile.selectedYear), Integer.valueOf(salesScreenMobile.selectedMonth + 1), Integer.valueOf(salesScreenMobile.selectedDay)}, 3)));
                } else {
                    Toast.makeText(salesScreenMobile, "Please select a valid date (not in the past).", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
