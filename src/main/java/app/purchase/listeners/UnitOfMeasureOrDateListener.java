/*
 * Click handler over a single view holder. Action 0 treats the held view as an
 * AutoCompleteTextView, requests the "Unit Of Measure" config list and passes the activity and
 * view to DeleteConfirmDialogListener. Any other action treats the view as a TextInputEditText and
 * opens a date picker whose result goes to DateSetDispatcher mode 2.
 */
package app.purchase.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.api.RetailApiRetrofit;
import app.callbacks2.DateSetDispatcher;

import java.util.Calendar;

public final class UnitOfMeasureOrDateListener implements View.OnClickListener {

    public final int action;
    public final Purchaseentryadd purchaseEntry;
    /**
     * Its element is cast differently per action, so the holder must contain the matching widget
     * type, or the cast throws ClassCastException.
     */
    public final Ref.ObjectRef viewHolder;

    public UnitOfMeasureOrDateListener(Purchaseentryadd purchaseEntry, Ref.ObjectRef viewHolder, int action) {
        this.action = action;
        this.purchaseEntry = purchaseEntry;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef viewHolder = this.viewHolder;
        switch (this.action) {
            case 0:
                int formCode = Purchaseentryadd.formCode;
                Purchaseentryadd purchaseEntry = this.purchaseEntry;
                Intrinsics.checkNotNullParameter(purchaseEntry, "this$0");
                // DialogOpenListener passes the uom view here; the request is asynchronous, so the
                // list arrives after this click returns.
                AutoCompleteTextView spinner = (AutoCompleteTextView) viewHolder.element;
                RetailApiRetrofit.getInstance();
                RetailApiRetrofit.createService().getConfigMasterByTypeName("Unit Of Measure").enqueue(new DeleteConfirmDialogListener(purchaseEntry, spinner));
                return;
            default:
                int formCode2 = Purchaseentryadd.formCode;
                Purchaseentryadd purchaseEntry2 = this.purchaseEntry;
                Intrinsics.checkNotNullParameter(purchaseEntry2, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$lorveNoEffectiveDate");
                TextInputEditText date = (TextInputEditText) viewHolder.element;
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                // Unlike the invoice pickers, no maximum date is set, so future dates can be
                // chosen; the picker starts at today, with a zero-based month.
                DatePickerDialog datePickerDialog = new DatePickerDialog(purchaseEntry2, new DateSetDispatcher(calendar, date, 2), year, month, day);
                datePickerDialog.show();
                return;
        }
    }
}
