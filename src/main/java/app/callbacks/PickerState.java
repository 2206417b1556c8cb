/*
 * Keeps the object a pick reports back to, set once at construction. MonthPickedCallback extends
 * it with a kind number.
 */
package app.callbacks;

/**
 * Where a month/year pick goes back to: the screen that opened the picker.
 */
public class PickerState {
    public final Object target;

    public PickerState(Object target) {
        this.target = target;
    }
}
