package app.base2;

/**
 * Adds nothing to BaseParent.
 */
public abstract class AbstractChild extends BaseParent {
}
