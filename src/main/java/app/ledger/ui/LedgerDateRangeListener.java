/*
 * Takes the confirmed selection of a Material date picker and routes it by selector. With 0 the
 * owner is a LedgerMainActivity. The start and end of the picked range are stored in its fromDate
 * and toDate as yyyy-MM-dd text and shown in its dateInput as "from - to". Any other selector
 * passes the raw selection on to a MultiValueCallback owner.
 */
package app.ledger.ui;

import app.callbacks.MultiValueCallback;

import com.example.retailapllication.masters.Ledger.LedgerMainActivity;
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import androidx.core.util.Pair;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class LedgerDateRangeListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int selector;
    /**
     * Must be a LedgerMainActivity for selector 0 and a MultiValueCallback otherwise, or the cast
     * throws ClassCastException.
     */
    public final Object owner;

    public LedgerDateRangeListener(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        Object target = owner;
        switch (selector) {
            case 0:
                {
                    Pair selectedRange = (Pair) selection;
                    int defaultMode = LedgerMainActivity.DEFAULT_MODE;
                    LedgerMainActivity activity = (LedgerMainActivity) target;
                    activity.getClass();
                    Long start = (Long) selectedRange.first;
                    Long end = (Long) selectedRange.second;
                    // Formatted in UTC, so the picker's UTC-midnight millis map to the
                    // selected calendar day.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // In a zone behind UTC, formatting in local time would turn each UTC midnight
                    // into the previous day.
                    activity.fromDate = format.format(new Date(start.longValue()));
                    activity.toDate = format.format(new Date(end.longValue()));
                    String label = activity.fromDate + " - " + activity.toDate;
                    activity.dateInput.setText(label);
                    return;
                }
            default:
                {
                    int unusedValue = BuyXandGetXorY.DEFAULT_MODE;
                    ((MultiValueCallback) target).invoke(selection);
                    return;
                }
        }
    }
}
