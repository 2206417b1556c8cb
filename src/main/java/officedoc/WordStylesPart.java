/*
 * Needs both a parent and a package part; xml starts null because the constructor does not set it.
 */
package officedoc;

/** A word-processing styles part of an office document. */
public class WordStylesPart extends DocumentPart {
    /** The part's XML content. */
    public StylesXml xml;

    public WordStylesPart(DocumentPart parent, PackagePart part) {
        super(parent, part);
    }
}
