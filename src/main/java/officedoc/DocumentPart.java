/*
 * Links a part to its parent part and its package part. The shorter constructors pass null for
 * whatever they omit, so either field may be null.
 */
package officedoc;

/** A part of an office document: the package part it was read from and its parent part. */
public class DocumentPart {
    public final DocumentPart parent;
    public final PackagePart packagePart;

    public DocumentPart() {
        this(null, null);
    }

    public DocumentPart(PackagePart part) {
        this(null, part);
    }

    public DocumentPart(DocumentPart parent, PackagePart part) {
        this.parent = parent;
        this.packagePart = part;
    }
}
