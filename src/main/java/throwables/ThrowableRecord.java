/*
 * A mutable row holder whose boxed fields let any column be null, both when read and when bound.
 */
package throwables;

/** One row of the throwables table (content is only read for a single entry). */
public final class ThrowableRecord {
    public Long id;
    public String tag;
    public Long date;
    public String clazz;
    public String message;
    public String content;
}
