/*
 * Applies a year chosen in a number-picker dialog to the ledger screen and reloads the ledger,
 * resetting the month and date labels to placeholders. The screen is reached through a LedgerRef
 * read on each click, so its router can be assigned after this listener is created.
 */
package app.callbacks;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.ShiftActionRouter;

import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;

public final class MonthPickerClickListener implements android.content.DialogInterface.OnClickListener {
    public final LedgerRef holder;
    public final NumberPicker picker;

    public MonthPickerClickListener(LedgerRef ledgerRef, NumberPicker numberPicker) {
        this.holder = ledgerRef;
        this.picker = numberPicker;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        // With no router assigned yet the click changes nothing.
        ShiftActionRouter shiftActionRouter = this.holder.ledger;
        if (shiftActionRouter != null) {
            int value = this.picker.getValue();
            int defaultFilter = LedgerMainActivityMobScreen.DEFAULT_FILTER;
            // The router's target must be a LedgerMainActivityMobScreen; the cast fails otherwise.
            LedgerMainActivityMobScreen ledgerMainActivityMobScreen = (LedgerMainActivityMobScreen) shiftActionRouter.target;
            Intrinsics.checkNotNullParameter(ledgerMainActivityMobScreen, "this$0");
            TextView textView = ledgerMainActivityMobScreen.yearTV;
            if (textView != null) {
                textView.setText(String.valueOf(value));
                TextView textView2 = ledgerMainActivityMobScreen.monthTV;
                if (textView2 != null) {
                    // Choosing a year clears the month and date labels, so they no longer show an
                    // earlier choice when loadLedger runs.
                    textView2.setText("Month");
                    TextView textView3 = ledgerMainActivityMobScreen.dateTV;
                    if (textView3 != null) {
                        textView3.setText("Date");
                        ledgerMainActivityMobScreen.loadLedger();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dateTV");
                        throw null;
                    }
                }
                // Each unbound label throws, naming the field, and loadLedger is then skipped.
                Intrinsics.throwUninitializedPropertyAccessException("monthTV");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("yearTV");
            throw null;
        }
    }
}
