/*
 * Implementations report, through name(), the name they were registered under.
 */
package entries;

/** Receives a named entry together with the reader's current key, value, tag, name, path and type (app.offers2.MultiCallback pushName). */
public interface EntryHandler {
    String name();
}
