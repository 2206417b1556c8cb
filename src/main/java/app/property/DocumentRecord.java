/*
 * Adds a size and a start block to the named node record; both ints are wrapped in IntField
 * objects at construction, and these references never change.
 */
package app.property;

import app.fields.IntField;

/**
 * Record of a document node: its size in bytes and the first block of its data.
 */
public class DocumentRecord extends NodeRecord {
    public final IntField size;
    public final IntField startBlock;

    public DocumentRecord(String name, int size, int startBlock) {
        super(name);
        this.size = new IntField(size);
        this.startBlock = new IntField(startBlock);
    }
}
