/*
 * Untyped one-argument function: both the input and the result are plain Objects.
 */
package app.mappers;

/**
 * Maps one value to another.
 */
public interface Mapper {
    Object apply(Object value);
}
