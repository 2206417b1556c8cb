/*
 * Node whose reported height is its parent's height plus 5 when built with mode 1, and the
 * unchanged parent height otherwise.
 */
package app.settings;

import app.serial.NodeContext;

public final class ConditionalHeightNode extends CategoryPickerListener {
    public final int mode;

    public ConditionalHeightNode(NodeContext context, int i) {
        super(context);
        this.mode = i;
    }

    @Override // app.settings.CategoryPickerListener
    public int getHeight() {
        // For example, a base height of 20 becomes 25 in mode 1 and stays 20 in any other mode.
        switch (this.mode) {
            case 1:
                return super.getHeight() + 5;
            default:
                return super.getHeight();
        }
    }
}
