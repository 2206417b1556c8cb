/*
 * Passes the node context straight to FieldEntry and offers FieldEntry's encodedSize under the
 * name getHeight, so the height is a count of bytes, not a screen measure.
 */
package app.settings;

import app.serial.NodeContext;

/**
 * A threshold of a conditional format read from its record: the type byte, the formula and the
 * optional value of {@link FieldEntry}; getHeight() is its encoded length in bytes.
 */
public abstract class CategoryPickerListener extends FieldEntry {
    public CategoryPickerListener(NodeContext context) {
        super(context);
    }

    /** The encoded length in bytes. */
    public int getHeight() {
        return encodedSize();
    }
}
