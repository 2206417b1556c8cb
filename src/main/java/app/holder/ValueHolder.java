/*
 * Holds a single public, mutable int field, which starts at zero after either constructor.
 */
package app.holder;

public final class ValueHolder {
    public int value;

    public ValueHolder() {
    }

    public ValueHolder(int i) {
    }
}
