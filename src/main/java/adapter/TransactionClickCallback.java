/*
 * Pairs the outer PaymentModeClickListener with a Captured wrapper of the key list. Both
 * references are final, and the list is stored as passed rather than copied, so later changes to
 * it show through captured.keys.
 */
package adapter;

import app.adapter.ItemActionListener;
import app.adapter.PaymentModeClickListener;

import java.util.List;

/**
 * What a tap in the transaction list of the payment-mode popup goes back to: the tile's click
 * listener (outer) and the keys of the list rows (captured.keys: the tile adapter's cardModes,
 * the rows' UPI icons), in row order.
 */
public class TransactionClickCallback implements ItemActionListener {
    public final Captured captured;
    public final PaymentModeClickListener outer;

    public TransactionClickCallback(PaymentModeClickListener outer, List keys) {
        this.outer = outer;
        this.captured = new Captured(keys);
    }

    public static final class Captured {
        public final List keys;

        public Captured(List keys) {
            this.keys = keys;
        }
    }
}
