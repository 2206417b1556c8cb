/*
 * A single-method factory; each implementation decides how its object is made.
 */
package construct;

/**
 * Creates an instance of a class without running its constructors.
 */
public interface InstanceCreator {
    Object newInstance();
}
