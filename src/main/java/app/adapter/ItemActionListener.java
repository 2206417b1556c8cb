package app.adapter;

/** Host of the payment transaction rows (TransactionAdapter.listener); the rows call nothing on it. */
public interface ItemActionListener {
}
