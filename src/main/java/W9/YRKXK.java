package W9;

/** A word-processing document part of an office document. */
public class YRKXK extends m9.YRKXK {
    /** The part's XML content. */
    public officedoc.WordDocumentXml f;

    public YRKXK() {
        super();
    }
}
