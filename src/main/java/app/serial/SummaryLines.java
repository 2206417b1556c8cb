/*
 * Returns a new StringBuilder, still open, holding the items label, count, quantity label,
 * quantity and next label in that order, so the caller can append the next value, for example
 * through StringBuilders.finish.
 */
package app.serial;

/**
 * Starts the receipt's summary line: the item count and the quantity, each after its label, then
 * the label of the next value; for example (3, 5, "Items: ", " Qty: ", " Amount: ") gives
 * "Items: 3 Qty: 5 Amount: ".
 */
public final class SummaryLines {
    private SummaryLines() {
    }

    public static StringBuilder start(int itemCount, int quantity, String itemsLabel, String quantityLabel, String nextLabel) {
        return new StringBuilder(itemsLabel).append(itemCount).append(quantityLabel).append(quantity).append(nextLabel);
    }
}
