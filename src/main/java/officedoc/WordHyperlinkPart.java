/*
 * Built either empty or from a package part alone; in both cases the parent is null.
 */
package officedoc;

/** A word-processing hyperlink part of an office document. */
public class WordHyperlinkPart extends DocumentPart {
    public WordHyperlinkPart() {
        super();
    }

    public WordHyperlinkPart(PackagePart part) {
        super(part);
    }
}
