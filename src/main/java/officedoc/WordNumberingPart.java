/*
 * Has only the no-argument constructor, so the parent, the package part and xml all start null.
 */
package officedoc;

/** A word-processing numbering part of an office document. */
public class WordNumberingPart extends DocumentPart {
    /** The part's XML content. */
    public NumberingXml xml;

    public WordNumberingPart() {
        super();
    }
}
