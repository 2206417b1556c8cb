/*
 * A single Function whose behavior is fixed by kind when it is constructed. Depending on kind, it
 * trims strings, pulls values out of map entries, holders and table entries, tests or reads record
 * containers, hands containers to RecordCodec, builds Snapshot objects, turns labels into non-null
 * text, or formats dates. Each apply casts its argument to the type its kind expects, so an
 * argument of the wrong type raises ClassCastException.
 */
package app.offers2;

import app.labels.LabelSource;
import app.labels.NamedLabel;
import app.lookup.NamedTable;
import app.util.ValueHolder;
import app.state.Snapshot;
import app.storage.ISharedComboBob;
import app.storage.RecordCodec;
import app.storage.SeekableReader;
import app.storage.SortPair;
import app.time.TimeZones;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class TypedMapper implements Function {
    /**
     * Chosen once at construction. Any value outside 0 to 10 selects the date formatter.
     */
    public final int kind;

    public TypedMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                return ((String) object).trim();
            }
            case 1: {
                // The value is cast to String, so an entry whose value is not a String fails here.
                return (String) ((Map.Entry) object).getValue();
            }
            case 2: {
                return ((ValueHolder) object).value;
            }
            case 3: {
                return ((NamedTable.Entry) object).name;
            }
            case 4: {
                RecordCodec.ResidentContainer container = (RecordCodec.ResidentContainer) object;
                boolean valid;
                // Only containers of type 1 are tested; every other type maps to false. The cursor
                // is released after its source has been queried.
                if (container.getType() == 1) {
                    ISharedComboBob cursor = container.getCursor();
                    valid = cursor.source.isValid();
                    cursor.release();
                } else {
                    valid = false;
                }
                return valid;
            }
            case 5: {
                RecordCodec.ResidentContainer container = (RecordCodec.ResidentContainer) object;
                int type = container.getType();
                // Types 3, 4, 7 and 8 return this 0 unchanged, and types 5, 6, 10 and 12 throw.
                int result = 0;
                switch (type) {
                    case 3:
                    case 4:
                    case 7:
                    case 8:
                        break;
                    case 5:
                        throw new RuntimeException("Not impl");
                    case 6:
                    case 10:
                    case 12:
                        throw new RuntimeException("Not impl");
                    default: {
                        // Every other type must also be a SeekableReader. It is rewound before its
                        // size is taken.
                        SeekableReader reader = (SeekableReader) container;
                        reader.rewind();
                        result = reader.size();
                        // With fewer than two entries, the size itself (0 or 1) is returned
                        // without reading.
                        if (result < 2) {
                            break;
                        }
                        SortPair pair = container.getSortPair();
                        // Example: heads of 3 and 9 read from first. Heads of 5 and 5 read from
                        // first and then swap the keys, so the next tie reads from the other key.
                        int firstPeek = pair.first.peek(container, 0);
                        int secondPeek = pair.second.peek(container, 0);
                        // read from the key with the smaller head; on a tie the keys swap places
                        result = firstPeek <= secondPeek ? pair.first.read(container) : pair.second.read(container);
                        if (firstPeek == secondPeek) {
                            SortPair.SortKey first = pair.first;
                            pair.first = pair.second;
                            pair.second = first;
                        }
                        break;
                    }
                }
                return result;
            }
            case 6: {
                // Kinds 6, 7 and 8 hand the container to RecordCodec.encode, decode and pack
                // respectively, and return whatever those calls produce.
                return RecordCodec.encode((RecordCodec.ResidentContainer) object);
            }
            case 7: {
                return RecordCodec.decode((RecordCodec.ResidentContainer) object);
            }
            case 8: {
                return RecordCodec.pack((RecordCodec.ResidentContainer) object);
            }
            case 9: {
                return new Snapshot((Snapshot) object);
            }
            case 10: {
                LabelSource labelSource = (LabelSource) object;
                String label;
                // A NamedLabel supplies its own label; every other source falls back to toString.
                if (labelSource instanceof NamedLabel) {
                    label = ((NamedLabel) labelSource).getLabel();
                } else {
                    label = labelSource.toString();
                }
                // A null label becomes an empty string, so this kind never returns null.
                return label == null ? "" : label;
            }
            default: {
                Date date = (Date) object;
                // 'Z' is a quoted literal, not a zone offset, so it is printed whatever
                // defaultZone is. Locale.ROOT keeps the output independent of the device locale. A
                // new formatter is made on each call, so no formatter instance is shared between
                // calls.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                dateFormat.setTimeZone(TimeZones.defaultZone);
                return dateFormat.format(date);
            }
        }
    }
}
