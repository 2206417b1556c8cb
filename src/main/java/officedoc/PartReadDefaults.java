/*
 * A single shared XmlReadOptions that starts empty; its map is mutable, so any edit affects every
 * user.
 */
package officedoc;

/** The document reading defaults. */
public final class PartReadDefaults {
    /** The options every part is read with unless it gives its own. */
    public static final XmlReadOptions XML_OPTIONS = new XmlReadOptions();

    private PartReadDefaults() {
    }
}
