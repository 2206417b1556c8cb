/*
 * One method, create, which returns the instance as a plain Object.
 */
package factories;

/**
 * Makes the instance registered under a class.
 */
public interface Factory {
    Object create();
}
