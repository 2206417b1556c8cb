/*
 * Applies one of eight conversions chosen by kind: reading a code or a key field, reading a
 * recurrence value, start or end through RecurrenceCodec, counting a reader's occurrences,
 * constructing a Snapshot from another, or yielding a new empty list.
 */
package app.serial;

import java.util.ArrayList;
import java.util.function.Function;

public final class FunctionAdapter implements Function {
    public final int kind;

    public FunctionAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RecordKind) obj).code;
            case 1:
                return ((data.Entries.Item) obj).key;
            case 2:
                return recurrence.RecurrenceCodec.read((recurrence.RecurrenceCodec.RecurrenceReader) obj);
            case 3:
                // Counts by stepping the cursor to its end and then closes it; an empty cursor
                // yields 0.
                recurrence.OccurrenceCursor c = ((recurrence.RecurrenceCodec.RecurrenceReader) obj).cursor();
                int i = 0;
                while (c.moveToNext()) {
                    i++;
                }
                c.close();
                return i;
            case 4:
                return recurrence.RecurrenceCodec.readStart((recurrence.RecurrenceCodec.RecurrenceReader) obj);
            case 5:
                return recurrence.RecurrenceCodec.readEnd((recurrence.RecurrenceCodec.RecurrenceReader) obj);
            case 6:
                return new model.Snapshot((model.Snapshot) obj);
            default:
                String str = (String) obj;
                return new ArrayList();
        }
    }
}
