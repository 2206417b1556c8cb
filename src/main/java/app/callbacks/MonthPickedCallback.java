/*
 * Adds a kind number to the picker target. The target is always the ledger screen passed to the
 * constructor.
 */
package app.callbacks;

import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;

/**
 * Hands a month picked in MonthYearPickerDialog back to the ledger screen.
 */
public final class MonthPickedCallback extends PickerState {
    public final int kind;

    public MonthPickedCallback(LedgerMainActivityMobScreen screen, int kind) {
        super(screen);
        this.kind = kind;
    }
}
