/*
 * Handles a date picked in a DatePickerDialog in one of three ways chosen by kind, with first and
 * second holding what each way needs. Note that onDateSet reads second into obj and first into
 * obj2. Kind 0 writes a padded day-month-year string into a TextView and hands it to a callback.
 * Kind 1 stores the date in a Calendar and shows it in the combo offer screen's first date field.
 * Any other kind writes it into a TextInputEditText, records it as SalesOfferMainActivity's
 * entire-year start date and clears the error on that screen's input layout.
 */
package app.offers.buyxgety;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import validation.FieldErrors;

public final class OfferDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The activity goes into second and obj into first, matching how kinds 1 and above read them:
     * second is cast to the screen type, first to the Calendar or edit text.
     */
    public OfferDateSetListener(int kind, base.BaseActivity baseActivity, Object obj) {
        this.kind = kind;
        this.first = obj;
        this.second = baseActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int selectedKind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (selectedKind) {
            case 0:
                TextView textView = (TextView) obj2;
                Intrinsics.checkNotNullParameter(textView, "$editText");
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj;
                // The picker's month is zero-based; dayOfMonth 9 with month 11 gives "09-12-"
                // followed by the unpadded year.
                String date = kotlin.text.StringsKt.padStart(String.valueOf(dayOfMonth), 2, '0') + "-" + kotlin.text.StringsKt.padStart(String.valueOf(month + 1), 2, '0') + "-" + year;
                textView.setText(date);
                ((Function1) callback).invoke(date);
                return;
            case 1:
                int comboInit = ComboofferpackMain.classInit;
                ComboofferpackMain comboofferpackMain = (ComboofferpackMain) obj;
                Intrinsics.checkNotNullParameter(comboofferpackMain, "this$0");
                Calendar calendar = (Calendar) obj2;
                // Updates the caller's Calendar object itself, so later reads of it see the picked
                // date.
                calendar.set(year, month, dayOfMonth);
                String format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime());
                TextView dateView = comboofferpackMain.comboselectdate1;
                if (dateView != null) {
                    dateView.setText(format);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("comboselectdate1");
                    throw null;
                }
            default:
                int salesOfferInit = SalesOfferMainActivity.classInit;
                TextInputEditText editText = (TextInputEditText) obj2;
                Intrinsics.checkNotNullParameter(editText, "$edittext");
                SalesOfferMainActivity salesOfferMainActivity = (SalesOfferMainActivity) obj;
                Intrinsics.checkNotNullParameter(salesOfferMainActivity, "this$0");
                // Same day-month-year shape as kind 0, but built with String.format in the default
                // locale; %d leaves the year unpadded.
                String format2 = String.format("%02d-%02d-%d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth), Integer.valueOf(month + 1), Integer.valueOf(year)}, 3));
                editText.setText(format2);
                // The field text is set before the activity's start date, so both hold the same
                // string; the layout's error is cleared only after the value is in place.
                salesOfferMainActivity.setEntireYearStartDate(format2);
                TextInputLayout inputLayout = salesOfferMainActivity.parentweekonlyentireyear;
                // An unassigned parentweekonlyentireyear throws
                // UninitializedPropertyAccessException after the text and start date have already
                // been updated.
                if (inputLayout != null) {
                    FieldErrors.clear(inputLayout);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("parentweekonlyentireyear");
                    throw null;
                }
        }
    }

    /**
     * Builds a kind 0 listener from the target field and the callback.
     */
    public OfferDateSetListener(TextView textView, Function1 function1) {
        this.kind = 0;
        this.first = textView;
        this.second = (kotlin.jvm.functions.Function1) function1;
    }
}
