/*
 * activePresenter is typed Object; resetChecked can be called on it only when it implements
 * TextInputPresenter.
 */
package app.listeners;

/**
 * The presenter a time picker shows (clock face or text input); the text input one resets which
 * of its fields is checked.
 */
public final class TimePickerState {
    public Object activePresenter;

    /** The text input presenter of a time picker. */
    public interface TextInputPresenter {
        void resetChecked();
    }
}
