package W9;

/** A word-processing comments part of an office document. */
public class ZRJWC extends m9.YRKXK {
    /** The part's XML content. */
    public officedoc.CommentsXml f;

    public ZRJWC() {
        super();
    }

    public ZRJWC(m9.YRKXK parent, officedoc.PackagePart part) {
        super(parent, part);
    }
}
