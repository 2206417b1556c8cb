package m9;

/** The document reading defaults. */
public final class JVISY {
    /** The options every part is read with unless it gives its own. */
    public static final officedoc.XmlReadOptions MJVWH = new officedoc.XmlReadOptions();

    private JVISY() {
    }
}
