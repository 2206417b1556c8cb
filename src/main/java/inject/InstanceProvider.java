/*
 * One-method source of an instance; get returns Object, so callers cast the result.
 */
package inject;

/**
 * Hands out an instance on request.
 */
public interface InstanceProvider {
    Object get();
}
