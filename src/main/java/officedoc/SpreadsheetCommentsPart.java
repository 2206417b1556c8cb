/*
 * Built either empty, with a null parent and package part, or from both of them.
 */
package officedoc;

/** A spreadsheet comments part of an office document. */
public class SpreadsheetCommentsPart extends DocumentPart {
    public SpreadsheetCommentsPart() {
        super();
    }

    public SpreadsheetCommentsPart(DocumentPart parent, PackagePart part) {
        super(parent, part);
    }
}
