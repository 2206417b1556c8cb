package W9;

/** A word-processing settings part of an office document. */
public class JVISY extends m9.YRKXK {
    /** The part's XML content. */
    public officedoc.SettingsXml f;

    public JVISY() {
        super();
    }
}
