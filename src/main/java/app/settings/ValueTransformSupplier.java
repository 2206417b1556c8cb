/*
 * Supplies one of three decoded values from a PackedRecord, picking the static decoder and the
 * source field by kind. The record is read when get() is called, not at construction.
 */
package app.settings;

import java.util.function.Supplier;

public final class ValueTransformSupplier implements Supplier {
    public final int kind;
    public final PackedRecord source;

    public ValueTransformSupplier(PackedRecord record, int i) {
        this.kind = i;
        // Each branch stores the same record, so kind has no effect until get().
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
        // Kinds 0 and 1 decode raw, and every other kind decodes the separate alt field with
        // transformedAlt.
        switch (this.kind) {
            case 0:
                return PackedRecord.transformedFirst.decode(this.source.raw);
            case 1:
                return PackedRecord.transformedSecond.decode(this.source.raw);
            default:
                return PackedRecord.transformedAlt.decode(this.source.alt);
        }
    }
}
