package app.util;

/** A mutable reference that listeners share with the screen that made them (a view, an adapter, a map). */
public final class ValueHolder<T> {

    public T value;

    public ValueHolder() {
    }
}
