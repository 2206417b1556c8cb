/*
 * Adds no behaviour of its own: the record and the owning folder go straight to the BaseNode
 * constructor.
 */
package app.blocks;

import app.property.NodeRecord;

/**
 * Folder node in the tree; it holds the nodes whose owner it is.
 */
public class FolderNode extends BaseNode {
    public FolderNode(final NodeRecord info, final FolderNode owner) {
        super(info, owner);
    }
}
