/*
 * Creates an instance; newInstance may throw any checked exception.
 */
package instances;

/** Makes an instance of a class without calling its constructors (app.offers2.MultiCallback kind 20). */
public interface InstanceFactory {
    Object newInstance() throws Exception;
}
