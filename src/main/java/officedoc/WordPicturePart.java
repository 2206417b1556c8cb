/*
 * Built either empty or from a package part alone; in both cases the parent is null.
 */
package officedoc;

/** A word-processing picture part of an office document. */
public class WordPicturePart extends DocumentPart {
    public WordPicturePart() {
        super();
    }

    public WordPicturePart(PackagePart part) {
        super(part);
    }
}
