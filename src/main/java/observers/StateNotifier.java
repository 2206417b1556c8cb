/*
 * Stores the state in a volatile field, so reads on other threads see the latest write.
 */
package observers;

/**
 * Holds the current state that listeners are told about.
 */
public final class StateNotifier {
    public volatile Object currentState;

    public StateNotifier(Object initialState) {
        this.currentState = initialState;
    }
}
