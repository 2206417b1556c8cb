/*
 * A DocumentPart whose only constructor takes both a parent and a package part.
 */
package officedoc;

/** A notes part of an office document. */
public class NotesPart extends DocumentPart {
    public NotesPart(DocumentPart parent, PackagePart part) {
        super(parent, part);
    }
}
