/*
 * A Term that reports its value as a primitive boolean through getValue.
 */
package api;

/**
 * A typed boolean value.
 */
public interface Flag extends Term {
    boolean getValue();
}
