/*
 * A single lookup from a name to an app.load Request.
 */
package app.load;

/** Keeps the load requests of a source by name. */
public interface Cache {
    Request getRequest(String name);
}
