/*
 * A DocumentPart built only from a parent and a package part.
 */
package officedoc;

/** A spreadsheet pivot table part of an office document. */
public class PivotTablePart extends DocumentPart {
    public PivotTablePart(DocumentPart parent, PackagePart part) {
        super(parent, part);
    }
}
