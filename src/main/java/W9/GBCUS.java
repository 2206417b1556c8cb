package W9;

/** A spreadsheet shared strings part of an office document. */
public class GBCUS extends m9.YRKXK {
    /** The part's XML content. */
    public officedoc.SharedStringsXml f;

    public GBCUS(m9.YRKXK parent, officedoc.PackagePart part) {
        super(parent, part);
    }
}
