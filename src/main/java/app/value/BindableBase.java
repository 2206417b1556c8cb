package app.value;

/**
 * Base of the values that can be bound to a parameter.
 */
public abstract class BindableBase {
}
