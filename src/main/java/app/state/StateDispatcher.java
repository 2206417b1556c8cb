/*
 * Single-method sink that receives each StateUpdate; implementations decide how it reaches
 * watchers.
 */
package app.state;

/**
 * Passes state updates on to whoever watches the state.
 */
public interface StateDispatcher {
    void dispatch(StateUpdate update);
}
