/*
 * Supplies a value derived from a CodedEntry: either its byte code translated through a static
 * lookup table, or its label. The choice is fixed by kind, and the entry is read fresh on each
 * call.
 */
package app.settings;

import java.util.function.Supplier;

public final class ByteDecodingSupplier implements Supplier {
    public final int kind;
    public final CodedEntry source;

    public ByteDecodingSupplier(CodedEntry entry, int i) {
        this.kind = i;
        // Each branch stores the same entry, so any int is accepted as kind.
        switch (i) {
            case 1:
                this.source = entry;
                return;
            default:
                this.source = entry;
                return;
        }
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The byte is looked up in codeTable, which is static and so shared by every
                // CodedEntry.
                byte b = this.source.code;
                return CodedEntry.codeTable.forCode(b);
            default:
                return this.source.label;
        }
    }
}
