/*
 * Supplies one of four decoded values from a PackedRecord, each through its own static decoder on
 * PackedRecord. Kinds 0, 1 and the default use the raw field, while kind 2 uses alt. Fields are
 * read when get() runs.
 */
package app.settings;

import java.util.function.Supplier;

public final class ValueSelectSupplier implements Supplier {
    public final int kind;
    public final PackedRecord source;

    public ValueSelectSupplier(PackedRecord record, int i) {
        this.kind = i;
        // Every branch assigns the same record, so any int is accepted as kind.
        switch (i) {
            case 1:
                this.source = record;
                return;
            case 2:
                this.source = record;
                return;
            case 3:
                this.source = record;
                return;
            default:
                this.source = record;
                return;
        }
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Every kind other than 0, 1 or 2, negatives included, falls to selectedLast, which uses
        // extract rather than decode.
        switch (this.kind) {
            case 0:
                return PackedRecord.selectedFirst.decode(this.source.raw);
            case 1:
                return PackedRecord.selectedSecond.decode(this.source.raw);
            case 2:
                return PackedRecord.selectedAlt.decode(this.source.alt);
            default:
                return PackedRecord.selectedLast.extract(this.source.raw);
        }
    }
}
