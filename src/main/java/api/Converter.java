/*
 * A single-method contract whose convert takes and returns untyped Object values.
 */
package api;

/**
 * A value type: converts a raw value into a value of the type.
 */
public interface Converter {
    Object convert(Object value);
}
