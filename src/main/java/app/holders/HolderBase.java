/*
 * A Fragment base that keeps a Supplier2 callback beside a private State created with the
 * fragment. state() always returns that same State, whose value callers read and write directly.
 */
package app.holders;

import androidx.fragment.app.Fragment;

import QUANOLOR.Supplier2;

/**
 * A screen part that holds a value: the one its supplier gives when set, else its stored state.
 */
public abstract class HolderBase extends Fragment {
    /** Gives the value when set. */
    public Supplier2 callback;

    private final State state = new State();

    /** The stored value. */
    public static final class State {
        public Object value;
    }

    public State state() {
        return state;
    }
}
