/*
 * Leaf node of the tree; BaseNode.isFile returns true for it because of its class.
 */
package app.blocks;

import app.property.NodeRecord;

public final class FileNode extends BaseNode implements FileEntry {
    public FileNode(final NodeRecord info, final FolderNode owner) {
        super(info, owner);
    }
}
