package app.value;

/**
 * Base of a typed value that can be transformed.
 */
public abstract class RegularExpression {
}
