/*
 * Handles two clicks on the cancellation/reschedule rule form, chosen by the action code fixed at
 * construction. Action 0 opens a date picker for the from-date field, and any other value opens
 * the rules list screen.
 */
package app.cancellation;

import android.content.Intent;
import android.view.View;

import app.printing2.AppMessages;

import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRules;
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRulesAdd;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CancellationRescheduleClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int action;
    public final CancellationRescheduleRulesAdd owner;

    public CancellationRescheduleClickListener(CancellationRescheduleRulesAdd owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CancellationRescheduleRulesAdd cancellationRescheduleRulesAdd = this.owner;
        switch (action) {
            case 0:
                int i = CancellationRescheduleRulesAdd.DEFAULT_VALUE;
                // Kotlin-style guard that throws at once if the owning screen is null.
                Intrinsics.checkNotNullParameter(cancellationRescheduleRulesAdd, "this$0");
                TextInputEditText textInputEditText = cancellationRescheduleRulesAdd.fromDate;
                // fromDate is set up by the screen; if it is still null, the helper throws an
                // UninitializedPropertyAccessException naming it, so the throw null below is never
                // reached.
                if (textInputEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fromDate");
                    throw null;
                }
                AppMessages.showDatePicker(cancellationRescheduleRulesAdd, textInputEditText);
                return;
            // Covers every action other than 0, including negative values.
            default:
                int i2 = CancellationRescheduleRulesAdd.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cancellationRescheduleRulesAdd, "this$0");
                // The extra ProductAdmin=Admin travels with the Intent to the rules screen.
                cancellationRescheduleRulesAdd.startActivity(new Intent(cancellationRescheduleRulesAdd, CancellationRescheduleRules.class).putExtra("ProductAdmin", "Admin"));
                return;
        }
    }
}
