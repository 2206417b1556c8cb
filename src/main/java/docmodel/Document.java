/*
 * An immutable pair of a document type and a root object.
 */
package docmodel;

/**
 * A parsed document; DEFAULT_TYPE is the type read when none is given.
 */
public final class Document {
    /**
     * Shared by every parse that has no type; it is named "document", and its isDefined() returns
     * false.
     */
    public static final DocumentType DEFAULT_TYPE = new DocumentType("document", false);

    public final DocumentType type;
    public final Object root;

    public Document(DocumentType type, Object root) {
        this.type = type;
        this.root = root;
    }
}
