/*
 * Groups two factory interfaces: one makes a new part, the other wraps a package part that was
 * already read. The class itself cannot be instantiated.
 */
package officedoc;

/** Makes the document parts of one kind. */
public final class PartFactories {

    private PartFactories() {
    }

    /** Makes a new, empty part. */
    public interface NewPartFactory {
        DocumentPart newPart();
    }

    /** Makes a part from a package part that was read. */
    public interface ReadPartFactory {
        DocumentPart readPart(PackagePart part);
    }
}
