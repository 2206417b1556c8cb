/*
 * Keeps one ScreenState, fixed at construction and shared by reference.
 */
package screens;

/**
 * A fragment that hosts a screen, with the screen's state.
 */
public final class HostFragment {
    public final ScreenState state;

    public HostFragment(ScreenState state) {
        this.state = state;
    }
}
