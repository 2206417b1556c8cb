/*
 * Turns a date picked in a DatePickerDialog into text on one of several retail screens. The screen
 * and field are chosen by the mode integer fixed at construction. Each branch casts target and
 * data to the types that branch expects, so a mode paired with the wrong objects fails with a
 * ClassCastException only when a date is set. The first branch chains into a PreorderDateListener,
 * so picking a start date leads straight to picking an end date.
 */
package app.callbacks2;

import android.app.DatePickerDialog;
import android.view.KeyEvent;
import android.widget.DatePicker;
import android.widget.TextView;

import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetDispatcher implements DatePickerDialog.OnDateSetListener {
    // Selects which screen and field receive the picked date.
    public final int mode;
    /**
     * Screen or view the date is written to; its concrete type must match the mode, for example a
     * Preordermobilescreen for mode 0 or a TextInputEditText for mode 2.
     */
    public final KeyEvent.Callback target;
    /**
     * Extra argument whose type also depends on mode: a Calendar for modes 0, 2 and the default
     * branch, and a TextInputEditText for mode 1.
     */
    public final Object data;

    /**
     * The picker passes the year, a zero-based month index and the day of month as i, i2 and i3.
     * Calendar.set takes the same zero-based month, so no adjustment is needed before formatting.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Object obj = this.data;
        KeyEvent.Callback callback = this.target;
        switch (this.mode) {
            case 0:
                int i4 = Preordermobilescreen.DEFAULT_INDEX;
                Preordermobilescreen preordermobilescreen = (Preordermobilescreen) callback;
                Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
                Calendar instance = Calendar.getInstance();
                instance.set(i, i2, i3);
                String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                // Stored as yyyy-MM-dd, the form the end-date listener later joins with the end
                // date and passes to the screen's filter.
                preordermobilescreen.startDate = format;
                // Start date chosen; open a second picker for the end date.
                Calendar calendar = (Calendar) obj;
                Preordermobilescreen preordermobilescreen2 = preordermobilescreen;
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the second
                // picker opens on the date held in data. This branch leaves data unchanged, so the
                // picker does not open on the start date just picked.
                new DatePickerDialog(preordermobilescreen2, new PreorderDateListener(preordermobilescreen, 1), calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return;
            case 1:
                int i5 = AddOrEditProdcutMaster.DEFAULT_INDEX;
                AddOrEditProdcutMaster addOrEditProdcutMaster = (AddOrEditProdcutMaster) callback;
                Intrinsics.checkNotNullParameter(addOrEditProdcutMaster, "this$0");
                TextInputEditText textInputEditText = (TextInputEditText) obj;
                Intrinsics.checkNotNullParameter(textInputEditText, "$editText");
                // The three picked values are kept on the screen as well as used here. The
                // Calendar below is rebuilt from those stored fields, so the text shows exactly
                // what was saved.
                addOrEditProdcutMaster.imageRequestCodeA = i;
                addOrEditProdcutMaster.variantRequestCodeB = i2;
                addOrEditProdcutMaster.uploadLimit = i3;
                Calendar instance2 = Calendar.getInstance();
                instance2.set(addOrEditProdcutMaster.imageRequestCodeA, addOrEditProdcutMaster.variantRequestCodeB, addOrEditProdcutMaster.uploadLimit);
                String format2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(instance2.getTime());
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                // Shown as dd-MM-yyyy: a day of 7 with month index 0 prints 07-01 followed by the
                // four-digit year.
                textInputEditText.setText(format2);
                return;
            case 2:
                int i6 = Purchaseentryadd.DEFAULT_INDEX;
                TextInputEditText textInputEditText2 = (TextInputEditText) callback;
                Intrinsics.checkNotNullParameter(textInputEditText2, "$lorveNoEffectiveDate");
                // Writes the picked year, month and day into the Calendar passed as data and
                // shows that date in the field.
                ((Calendar) obj).set(i, i2, i3);
                textInputEditText2.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(((Calendar) obj).getTime()));
                return;
            default:
                int i7 = Purchaseentryadd.DEFAULT_INDEX;
                Purchaseentryadd purchaseentryadd = (Purchaseentryadd) callback;
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                Calendar calendar2 = (Calendar) obj;
                // Unlike case 0, the caller's Calendar is changed in place, so code still holding
                // it sees the picked date.
                calendar2.set(i, i2, i3);
                String format3 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar2.getTime());
                TextView textView = purchaseentryadd.dueToDate;
                // An unassigned dueToDate leads to an UninitializedPropertyAccessException naming
                // duetodate, not a plain null dereference.
                if (textView != null) {
                    textView.setText(format3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("duetodate");
                    throw null;
                }
        }
    }

    /**
     * Fills the same three fields as the other constructor; only the parameter order and declared
     * types differ, with data typed as Calendar here.
     */
    public DateSetDispatcher(Calendar calendar, KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.data = calendar;
        this.target = callback;
    }

    /**
     * Here target is typed as base.BaseActivity and data as any Object, so only the casts in
     * onDateSet check that they suit the mode.
     */
    public DateSetDispatcher(int i, base.BaseActivity jvisy, Object obj) {
        this.mode = i;
        this.target = jvisy;
        this.data = obj;
    }
}
