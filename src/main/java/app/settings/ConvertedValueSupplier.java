/*
 * Supplies one of three values derived from a PackedRecord's raw field, each through a different
 * static converter on PackedRecord. Kind picks the converter, and raw is read when get() runs, so
 * the result follows later changes to the record.
 */
package app.settings;

import java.util.function.Supplier;

public final class ConvertedValueSupplier implements Supplier {
    public final int kind;
    public final PackedRecord source;

    public ConvertedValueSupplier(PackedRecord record, int i) {
        this.kind = i;
        // Every branch assigns the same record, so the kind value only matters in get().
        switch (i) {
            case 1:
                this.source = record;
                return;
            case 2:
                this.source = record;
                return;
            default:
                this.source = record;
                return;
        }
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kinds 0 and 1 call decode on their converters, while every other kind calls extract on
        // convertedThird.
        switch (this.kind) {
            case 0:
                return PackedRecord.convertedFirst.decode(this.source.raw);
            case 1:
                return PackedRecord.convertedSecond.decode(this.source.raw);
            default:
                return PackedRecord.convertedThird.extract(this.source.raw);
        }
    }
}
