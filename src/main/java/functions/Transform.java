/*
 * An untyped single-method function from one Object to another.
 */
package functions;

/**
 * Turns one value into another.
 */
public interface Transform {
    Object apply(Object input);
}
