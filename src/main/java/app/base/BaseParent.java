/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.base;

public abstract class BaseParent {
}
