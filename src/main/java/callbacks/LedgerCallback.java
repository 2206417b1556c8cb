/*
 * Narrows Callback so that its target is always a LedgerMainActivity; the kind is passed through
 * unchanged.
 */
package callbacks;

import com.example.retailapllication.masters.Ledger.LedgerMainActivity;

/**
 * The tablet ledger screen as the receiver of a year pick.
 */
public final class LedgerCallback extends Callback {
    public LedgerCallback(LedgerMainActivity activity, int kind) {
        super(activity, kind);
    }
}
