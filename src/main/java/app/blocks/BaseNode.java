/*
 * Common base for file-system tree nodes: it holds a node's record and the folder that owns it,
 * and answers name and kind queries from them.
 */
package app.blocks;

import app.property.NodeRecord;

public abstract class BaseNode implements FsEntry {
    public final NodeRecord info;
    public final FolderNode owner;

    public BaseNode(final NodeRecord info, final FolderNode owner) {
        this.info = info;
        this.owner = owner;
    }

    @Override
    public boolean isFile() {
        // The kind is decided by runtime class, so only FileNode instances report true.
        return this instanceof FileNode;
    }

    @Override
    public final String getName() {
        return this.info.getName();
    }
}
