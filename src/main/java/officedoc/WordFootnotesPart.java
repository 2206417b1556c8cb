/*
 * Built either empty or from a parent and a package part; in both cases xml starts null.
 */
package officedoc;

/** A word-processing footnotes part of an office document. */
public class WordFootnotesPart extends DocumentPart {
    /** The part's XML content. */
    public FootnotesXml xml;

    public WordFootnotesPart() {
        super();
    }

    public WordFootnotesPart(DocumentPart parent, PackagePart part) {
        super(parent, part);
    }
}
