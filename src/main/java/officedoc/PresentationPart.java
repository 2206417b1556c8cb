/*
 * Built from a package part alone, so its parent is always null.
 */
package officedoc;

/** A presentation part read from the package of an office document. */
public class PresentationPart extends DocumentPart {
    public PresentationPart(PackagePart part) {
        super(part);
    }
}
