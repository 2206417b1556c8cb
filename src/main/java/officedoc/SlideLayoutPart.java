/*
 * A DocumentPart built only from a parent and a package part.
 */
package officedoc;

/** A slide layout part of an office document. */
public class SlideLayoutPart extends DocumentPart {
    public SlideLayoutPart(DocumentPart parent, PackagePart part) {
        super(parent, part);
    }
}
