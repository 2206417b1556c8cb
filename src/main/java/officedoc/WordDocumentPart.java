/*
 * Has only the no-argument constructor, so the parent, the package part and xml all start null.
 */
package officedoc;

/** A word-processing document part of an office document. */
public class WordDocumentPart extends DocumentPart {
    /** The part's XML content. */
    public WordDocumentXml xml;

    public WordDocumentPart() {
        super();
    }
}
