/*
 * Mutable holder so a listener can read a ledger router assigned later.
 */
package app.callbacks;

import app.dispatch.ShiftActionRouter;

public final class LedgerRef {
    public ShiftActionRouter ledger;
}
