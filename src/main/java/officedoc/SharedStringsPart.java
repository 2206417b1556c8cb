/*
 * A part with a parent and a package part; xml starts null because the constructor does not set
 * it.
 */
package officedoc;

/** A spreadsheet shared strings part of an office document. */
public class SharedStringsPart extends DocumentPart {
    /** The part's XML content. */
    public SharedStringsXml xml;

    public SharedStringsPart(DocumentPart parent, PackagePart part) {
        super(parent, part);
    }
}
