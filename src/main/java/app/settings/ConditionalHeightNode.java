package app.settings;

import app.serial.NodeContext;

/**
 * Base element whose height can grow by a fixed amount depending on mode.
 */
public final class ConditionalHeightNode extends CategoryPickerListener {
    public final int mode;

    public ConditionalHeightNode(NodeContext context, int i) {
        // set before the super call so the mode is already known there
        this.mode = i;
        super(context);
    }

    @Override // app.settings.CategoryPickerListener
    public int getHeight() {
        // Mode 1 adds 5 to the base height; every other mode keeps it unchanged.
        switch (this.mode) {
            case 1:
                return super.getHeight() + 5;
            default:
                return super.getHeight();
        }
    }
}
