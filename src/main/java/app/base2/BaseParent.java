package app.base2;

/**
 * Abstract base with no members.
 */
public abstract class BaseParent {
}
