package app.common;

/**
 * The type of a configuration document, as a type system resolves it from its handle.
 */
public interface QrChoiceListener {
}
