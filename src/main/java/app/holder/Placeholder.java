/*
 * Declares an empty final class with no members beyond its implicit default constructor.
 */
package app.holder;

public final class Placeholder {
}
