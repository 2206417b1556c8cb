/*
 * Node carrying a double position that adds 8 to the inherited height and exposes position as its
 * only named property.
 */
package app.settings;

import app.serial.NodeContext;
import app.serial.PropertyGetter;

import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public final class PositionedElement extends CategoryPickerListener {

    public double position;

    public PositionedElement(NodeContext context) {
        super(context);
    }

    @Override // app.settings.CategoryPickerListener
    public final int getHeight() {
        // For example, an inherited height of 12 is reported as 20.
        return super.getHeight() + 8;
    }

    @Override // app.settings.CategoryPickerListener, model.FilterKey
    public final Map<String, Supplier<?>> getProperties() {
        // The returned map is immutable and holds the one key "position", whose value is read
        // through a PropertyGetter with selector 28.
        return Collections.singletonMap("position", new PropertyGetter(this, 28));
    }
}
