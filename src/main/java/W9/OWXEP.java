package W9;

/** A word-processing styles part of an office document. */
public class OWXEP extends m9.YRKXK {
    /** The part's XML content. */
    public officedoc.StylesXml f;

    public OWXEP(m9.YRKXK parent, officedoc.PackagePart part) {
        super(parent, part);
    }
}
