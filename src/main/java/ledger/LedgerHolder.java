/*
 * Mutable shared slot for a ledger callback, null until assigned.
 */
package ledger;

import callbacks.Callback;

public final class LedgerHolder {
    public Callback ledgerCallback;

    public LedgerHolder() {
    }
}
