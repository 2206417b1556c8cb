/*
 * Single mutable slot: the screen and its listeners hold the same holder, so a value set by one is
 * read by the others.
 */
package app.util;

/** A mutable reference that listeners share with the screen that made them (a view, an adapter, a map). */
public final class ValueHolder<T> {

    public T value;

    public ValueHolder() {
    }

    /** A holder of the value given (the purchase entry's radio listeners get the views this way). */
    public static <T> ValueHolder<T> of(T value) {
        // Same as the empty constructor followed by setting value.
        ValueHolder<T> holder = new ValueHolder<>();
        holder.value = value;
        return holder;
    }
}
