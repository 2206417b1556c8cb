/*
 * A typed key whose equality and hash use the id alone, so two options with the same id are equal
 * even when their value classes differ.
 */
package core;

/**
 * A configuration option: its id and the class of its value.
 */
public final class Option<T> {
    public final String id;
    public final Class<?> valueClass;

    Option(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Option && ((Option<?>) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
