/*
 * A drawing part whose xml field starts null in both constructors. The local part of ROOT_NAME,
 * wsDr, matches the root that DrawingXml.TYPE names.
 */
package officedoc;

/** A spreadsheet drawing part of an office document. */
public class SpreadsheetDrawingPart extends DocumentPart {
    /** The part's XML content. */
    public DrawingXml xml;


    /** The drawing root element name. */
    public static final javax.xml.namespace.QName ROOT_NAME = new javax.xml.namespace.QName("http://schemas.openxmlformats.org/drawingml/2006/spreadsheetDrawing", "wsDr");

    public SpreadsheetDrawingPart() {
        super();
    }

    public SpreadsheetDrawingPart(DocumentPart parent, PackagePart part) {
        super(parent, part);
    }
}
