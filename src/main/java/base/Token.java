package base;

/**
 * Tags a value with the kind of token it is.
 */
public interface Token {
}
