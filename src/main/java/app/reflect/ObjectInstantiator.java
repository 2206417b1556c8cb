/*
 * A single method that returns a new object on each call.
 */
package app.reflect;

/** Makes a new instance (by the no-argument constructor it holds). */
public interface ObjectInstantiator {
    Object newInstance();
}
