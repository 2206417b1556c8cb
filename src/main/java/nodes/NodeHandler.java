/*
 * Lets a handler report the name it was registered under.
 */
package nodes;

/** Receives a named node together with the reader's current key, value, tag, name, path and type (app.offers2.MultiCallback pushName). */
public interface NodeHandler {
    String name();
}
