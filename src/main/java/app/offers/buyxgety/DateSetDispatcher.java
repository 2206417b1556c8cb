/*
 * Handles a date picked in a DatePickerDialog in one of three ways chosen by kind when the
 * listener is built, with first and second holding the objects that way needs. Kind 0 writes a
 * day-month-year string into a TextView and passes the same string to a callback. Kind 1 stores a
 * year-month-day start date on a Preordermobilescreen and then opens a second picker. Any other
 * kind writes the picked date into a Calendar and shows it in the combo offer screen's second date
 * field.
 */
package app.offers.buyxgety;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.callbacks2.MasterDateListener;
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetDispatcher implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the branch of onDateSet; 0 and 1 have their own cases and every other value takes
     * the combo offer branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: the TextView for 0, the Preordermobilescreen for 1, the Calendar to
     * update otherwise; second holds the callback, the Calendar that seeds the next picker, or the
     * ComboofferpackMain.
     */
    public final Object first;
    public final Object second;

    public DateSetDispatcher(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int selectedKind = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (selectedKind) {
            case 0:
                TextView editText = (TextView) obj;
                Intrinsics.checkNotNullParameter(editText, "$editText");
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj2;
                // The picker's month is zero-based, hence month + 1; day and month are padded to
                // two digits but the year is not, so dayOfMonth 5 with month 0 yields "05-01-"
                // followed by the year.
                String date = kotlin.text.StringsKt.padStart(String.valueOf(dayOfMonth), 2, '0') + "-" + kotlin.text.StringsKt.padStart(String.valueOf(month + 1), 2, '0') + "-" + year;
                editText.setText(date);
                ((Function1) callback).invoke(date);
                return;
            case 1:
                int preorderInit = Preordermobilescreen.classInit;
                Preordermobilescreen preordermobilescreen = (Preordermobilescreen) obj;
                Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
                Calendar instance = Calendar.getInstance();
                // A fresh Calendar is used here, so the Calendar held in second is not changed by
                // this pick.
                instance.set(year, month, dayOfMonth);
                String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                preordermobilescreen.startDate = format;
                Calendar calendar = (Calendar) obj2;
                // The follow-up picker opens on the date in the passed Calendar, not on the date
                // just chosen (Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH);
                // startDate is already set before it appears.
                new DatePickerDialog(preordermobilescreen, new MasterDateListener(preordermobilescreen, 0), calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return;
            default:
                int comboInit = ComboofferpackMain.classInit;
                ComboofferpackMain comboofferpackMain = (ComboofferpackMain) obj2;
                Intrinsics.checkNotNullParameter(comboofferpackMain, "this$0");
                Calendar calendar2 = (Calendar) obj;
                // Mutates the passed Calendar in place, so any holder of that object sees the
                // picked date afterwards.
                calendar2.set(year, month, dayOfMonth);
                String format2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar2.getTime());
                TextView textView = comboofferpackMain.comboselectdate2;
                // If comboselectdate2 was never assigned, this throws
                // UninitializedPropertyAccessException instead of skipping the update.
                if (textView != null) {
                    textView.setText(format2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("comboselectdate2");
                    throw null;
                }
        }
    }

    /**
     * Shortcut for kind 0, taking the target field and the callback that receives the formatted
     * date.
     */
    public DateSetDispatcher(TextView textView, Function1 function1) {
        this.kind = 0;
        this.first = textView;
        this.second = (kotlin.jvm.functions.Function1) function1;
    }
}
