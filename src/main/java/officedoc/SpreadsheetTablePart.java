/*
 * Built from a package part alone, so its parent is always null.
 */
package officedoc;

/** A spreadsheet table part of an office document. */
public class SpreadsheetTablePart extends DocumentPart {
    public SpreadsheetTablePart(PackagePart part) {
        super(part);
    }
}
