package X9;

/** A spreadsheet drawing part of an office document. */
public class o_2 extends m9.YRKXK {
    /** The part's XML content. */
    public officedoc.DrawingXml f;


    /** The drawing root element name. */
    public static final javax.xml.namespace.QName A = new javax.xml.namespace.QName("http://schemas.openxmlformats.org/drawingml/2006/spreadsheetDrawing", "wsDr");

    public o_2() {
        super();
    }

    public o_2(m9.YRKXK parent, officedoc.PackagePart part) {
        super(parent, part);
    }
}
