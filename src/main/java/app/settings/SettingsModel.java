/*
 * Holds icon-set settings: an IconSet, a flags byte and an array of three element slots. It
 * publishes them to callers as a map of named suppliers that read the fields lazily.
 */
package app.settings;

import app.serial.FlagGetter;
import app.serial.OptionGetter;
import formatting.IconSet;
import logfactory.LogChannels;
import logging.LogChannel;
import common.FilterKey;
import util.Codec;
import util.CodecFactory;
import util.PropertyMaps;
import util.RecordPrinter;

import java.util.Map;
import java.util.function.Supplier;

public final class SettingsModel implements FilterKey {
    public static final LogChannel logger = LogChannels.forClass(SettingsModel.class);
    public static final Codec intCodec = CodecFactory.create(1);
    public static final Codec byteCodec = CodecFactory.create(4);

    public IconSet data;
    public byte flags;
    public CategoryPickerListener[] elements;

    /**
     * Starts from IconSet.DEFAULT, zero flags and an array whose three slots are all null until
     * filled.
     */
    public SettingsModel() {
        this.data = IconSet.DEFAULT;
        this.flags = 0;
        this.elements = new CategoryPickerListener[3];
    }

    @Override // model.FilterKey
    public final Map<String, Supplier<?>> getProperties() {
        // iconSet and thresholds go through SettingsSupplier kinds 0 and 1, which return data and
        // elements when called, so later changes to these fields are seen.
        return PropertyMaps.of("iconSet", new SettingsSupplier(this, 0), "iconOnly", new FlagGetter(this, 18), "reversed", new OptionGetter(this, 15), "thresholds", new SettingsSupplier(this, 1));
    }

    @Override
    public final String toString() {
        // The string form comes from RecordPrinter, not from fields listed here.
        return RecordPrinter.print(this);
    }

    /**
     * This constructor leaves data and elements null and flags zero, unlike the no-argument one.
     */
    public SettingsModel(int i) {}
}
