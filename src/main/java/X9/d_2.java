package X9;

/** A word-processing footnotes part of an office document. */
public class d_2 extends m9.YRKXK {
    /** The part's XML content. */
    public officedoc.FootnotesXml f;

    public d_2() {
        super();
    }

    public d_2(m9.YRKXK parent, officedoc.PackagePart part) {
        super(parent, part);
    }
}
