/*
 * Handles a date-picker result by writing the chosen date into the shared Calendar and showing it
 * as day-month-year text on the purchase entry activity. Mode 0 fills the invoice date field and
 * every other mode fills the supplier invoice date field. The same Calendar object is changed on
 * each pick, so it keeps the last date chosen.
 */
package app.purchase.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class InvoiceDateSetListener  implements DatePickerDialog.OnDateSetListener {

    public final int mode;
    public final Calendar calendar;
    public final Purchaseentryadd activity;


    public InvoiceDateSetListener(Calendar calendar, Purchaseentryadd purchaseentryadd,int mode) {
        this.mode = mode;
        this.calendar = calendar;
        this.activity = purchaseentryadd;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Calendar calendar = this.calendar;
        Purchaseentryadd purchaseentryadd = activity;

        switch (mode){
            case 0:
                int i4 = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                // DatePicker passes a zero-based month, which Calendar.set also expects, so no
                // adjustment is made; month index 2 stands for March and is printed as 03 by the
                // pattern below.
                calendar.set(i,i2,i3);
                String sdfDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime());
                TextView textView = purchaseentryadd.invoiceDateSelect;
                // A field that was never set throws the uninitialized-property exception instead
                // of skipping the update without notice.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("invoicedateselect");
                    throw null;
                }
                textView.setText(sdfDate);
                break;
            default:
                int i5 = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                calendar.set(i, i2, i3);
                String sdfDate2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime());
                TextView textView2 = purchaseentryadd.supplierInvoiceDate;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("supplierinvoicedate");
                    throw null;
                }
                textView2.setText(sdfDate2);
                break;
        }
    }
}
