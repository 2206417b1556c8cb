/*
 * Carrier of one new state value, of any type; the constructor does not check for null.
 */
package app.state;

/**
 * A new value of a watched state.
 */
public final class StateUpdate {
    public final Object value;

    public StateUpdate(Object value) {
        this.value = value;
    }
}
