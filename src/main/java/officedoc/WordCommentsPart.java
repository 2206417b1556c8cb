/*
 * Built either empty or from a parent and a package part; in both cases xml starts null.
 */
package officedoc;

/** A word-processing comments part of an office document. */
public class WordCommentsPart extends DocumentPart {
    /** The part's XML content. */
    public CommentsXml xml;

    public WordCommentsPart() {
        super();
    }

    public WordCommentsPart(DocumentPart parent, PackagePart part) {
        super(parent, part);
    }
}
