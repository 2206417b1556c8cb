/*
 * Built either empty or from a package part alone; in both cases the parent is null.
 */
package officedoc;

/** A spreadsheet styles part of an office document. */
public class SpreadsheetStylesPart extends DocumentPart {
    public SpreadsheetStylesPart() {
        super();
    }

    public SpreadsheetStylesPart(PackagePart part) {
        super(part);
    }
}
