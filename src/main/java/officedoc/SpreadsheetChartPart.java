/*
 * Has only the no-argument constructor, so its parent and package part are both null.
 */
package officedoc;

/** A spreadsheet chart part of an office document. */
public class SpreadsheetChartPart extends DocumentPart {
    public SpreadsheetChartPart() {
        super();
    }
}
