/*
 * Declares an empty abstract class extending BaseParent, adding no members.
 */
package app.base;

public abstract class AbstractChild extends BaseParent {
}
