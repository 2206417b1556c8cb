/*
 * Formats a date picked in a DatePickerDialog and writes it to a field on one of three screens,
 * reached through a single base.BaseActivity reference and chosen by the constructor's mode. Mode
 * 0 closes a two-step range selection on Preordermobilescreen: it reads the startDate already
 * stored there, saves the end date and refilters the orders. Mode 1 and the default branch only
 * write text. They build it with String.format from the raw picker values, not through a Calendar.
 */
package app.callbacks2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public final class MasterDateListener implements DatePickerDialog.OnDateSetListener {
    // Selects which screen and field receive the picked date.
    public final int mode;
    /**
     * Cast to the mode's screen type in onDateSet; a mismatched pairing throws ClassCastException
     * at that point.
     */
    public final base.BaseActivity target;

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        base.BaseActivity jvisy = this.target;
        switch (this.mode) {
            case 0:
                int i4 = Preordermobilescreen.DEFAULT_INDEX;
                Preordermobilescreen preordermobilescreen = (Preordermobilescreen) jvisy;
                Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
                Calendar instance = Calendar.getInstance();
                instance.set(i, i2, i3);
                String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                // endDate is kept as yyyy-MM-dd, matching startDate, so both strings handed to
                // filterOrdersByDate share one format.
                preordermobilescreen.endDate = format;
                TextView textView = preordermobilescreen.getPendingDateView();
                if (textView != null) {
                    // The label joins both ends with " - ". Whatever startDate holds at this
                    // moment is used, as this method never sets it.
                    textView.setText(preordermobilescreen.startDate + " - " + format);
                    preordermobilescreen.filterOrdersByDate(preordermobilescreen.startDate, preordermobilescreen.endDate);
                    return;
                }
                // Reached only when the pending date view is null; it throws before any filtering
                // runs.
                Intrinsics.throwUninitializedPropertyAccessException("selectpendingdate");
                throw null;
            case 1:
                int i5 = PurchaseMasterAddPage.DEFAULT_INDEX;
                PurchaseMasterAddPage purchaseMasterAddPage = (PurchaseMasterAddPage) jvisy;
                Intrinsics.checkNotNullParameter(purchaseMasterAddPage, "this$0");
                // The picker's month is zero-based, hence i2 + 1: a day of 7 and month index 0
                // give 07-01, and %04d pads the year to four digits.
                String format2 = String.format("%02d-%02d-%04d", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i2 + 1), Integer.valueOf(i)}, 3));
                TextView textView2 = purchaseMasterAddPage.dueToDateInput;
                if (textView2 != null) {
                    textView2.setText(format2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("duetodate");
                    throw null;
                }
            default:
                int i6 = EmployeeMaster.NO_VALUE;
                EmployeeMaster employeeMaster = (EmployeeMaster) jvisy;
                Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
                // Same day-month-year order, but with an explicit default locale and an unpadded
                // year, so a year of 987 prints as 987 rather than 0987.
                String format3 = String.format(Locale.getDefault(), "%02d-%02d-%d", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i2 + 1), Integer.valueOf(i)}, 3));
                TextView textView3 = employeeMaster.selectDateField;
                if (textView3 != null) {
                    textView3.setText(format3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectdate");
                    throw null;
                }
        }
    }

    /**
     * Mode 0 selects Preordermobilescreen, 1 selects PurchaseMasterAddPage, and any other value
     * selects EmployeeMaster.
     */
    public MasterDateListener(base.BaseActivity jvisy, int i) {
        this.mode = i;
        this.target = jvisy;
    }
}
