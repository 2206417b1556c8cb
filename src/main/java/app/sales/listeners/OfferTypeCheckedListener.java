/*
 * Reacts to the offer-type radio group. Choosing week-wise sets type code "Y", lays out the period
 * views, fills the week row from the list given at construction and empties both week date fields.
 * Choosing date-wise sets "N", empties the date field and lays out again. Checks of any other
 * radio id change nothing.
 */
package app.sales.listeners;

import android.text.Editable;
import android.widget.RadioGroup;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OfferTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SalesOfferMainActivity activity;
    /**
     * Week entries handed to populateWeeks whenever week-wise is chosen; the same list object is
     * passed on every time.
     */
    public final ArrayList weeks;

    public OfferTypeCheckedListener(SalesOfferMainActivity activity, ArrayList weeks) {
        this.activity = activity;
        this.weeks = weeks;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int i = SalesOfferMainActivity.defaultIndex;
        SalesOfferMainActivity offerActivity = this.activity;
        Intrinsics.checkNotNullParameter(offerActivity, "this$0");
        ArrayList arrayList = this.weeks;
        if (checkedId == R.id.radioWeekWiseOffer) {
            offerActivity.setOfferTypeCode("Y");
            // In both branches the type code is stored before applyPeriodLayout runs.
            offerActivity.applyPeriodLayout();
            offerActivity.populateWeeks(arrayList);
            TextInputEditText weekOnlyEntireYearEdit = offerActivity.weekonlyentireyear;
            if (weekOnlyEntireYearEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weekonlyentireyear");
                throw null;
            }
            // Clearing stops a date picked under the other offer type from staying in the field;
            // getText may return null, so it is checked first.
            Editable editable = weekOnlyEntireYearEdit.getText();
            if (editable != null) {
                editable.clear();
            }
            TextInputEditText weekDatePickerEdit = offerActivity.weekdatepickeronclick;
            if (weekDatePickerEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weekdatepickeronclick");
                throw null;
            }
            Editable editable1 = weekDatePickerEdit.getText();
            if (editable1 != null) {
                editable1.clear();
            }
        } else if (checkedId == R.id.radioDateWiseOffer) {
            offerActivity.setOfferTypeCode("N");
            TextInputEditText textInputEditText = offerActivity.datepickeronclick;
            if (textInputEditText != null) {
                Editable editable = textInputEditText.getText();
                if (editable != null) {
                    editable.clear();
                }
                // The date-wise branch clears its field before laying out again, the reverse of
                // the week branch's order.
                offerActivity.applyPeriodLayout();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("datepickeronclick");
            throw null;
        }

    }
}
