/*
 * A mutable box whose value everyone sharing the instance reads and overwrites in place.
 */
package app.fields;

/**
 * One int field of a record.
 */
public final class IntField {
    public int value;

    public IntField(int value) {
        this.value = value;
    }
}
