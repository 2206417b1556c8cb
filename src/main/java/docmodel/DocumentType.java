/*
 * A named document kind whose defined flag is fixed at construction.
 */
package docmodel;

/**
 * The kind of document being read; a defined type opens a frame of its own.
 */
public final class DocumentType {
    public final String name;
    public final boolean defined;

    public DocumentType(String name, boolean defined) {
        this.name = name;
        this.defined = defined;
    }

    /**
     * Returns the flag set in the constructor; Document.DEFAULT_TYPE gives false.
     */
    public boolean isDefined() {
        return this.defined;
    }
}
