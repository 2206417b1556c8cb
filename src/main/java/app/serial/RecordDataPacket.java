/*
 * Record that carries a byte payload, exposed as the properties recordData and contd, with a fixed
 * code and the kind RECORD_DATA_PACKET.
 */
package app.serial;

import java.util.Map;
import java.util.function.Supplier;

public final class RecordDataPacket extends BaseRecord {
    public static final byte[] EMPTY = new byte[0];
    public byte[] recordData;
    public byte[] continuedData;

    public RecordDataPacket() {
        super(0);
        // A fresh packet starts with the shared zero-length array, so getDataLength returns 0
        // rather than failing on null.
        this.recordData = EMPTY;
    }

    @Override
    public final int getDataLength() {
        return this.recordData.length;
    }

    @Override
    public final Map<String, Supplier<?>> getProperties() {
        // PropertySupplier indices 9 and 4 pick which field each key reads.
        return util.PropertyMaps.of("recordData", new PropertySupplier(this, 9), "contd", new PropertySupplier(this, 4));
    }

    @Override
    public final short getCode() {
        return 236;
    }

    @Override
    public final Enum getEnumType() {
        return RecordKind.RECORD_DATA_PACKET;
    }

    @Override
    public final RecordKind getTypeEnum() {
        return RecordKind.RECORD_DATA_PACKET;
    }

    public RecordDataPacket(int i) {
        super(i);
    }
}
