/*
 * Sets what every concrete record subtype must supply: its type code, the length of its body in
 * bytes, named suppliers of its field values for display, and two enum descriptors.
 */
package app.serial;

import java.util.Map;
import java.util.function.Supplier;

/**
 * A record with a fixed type code whose body is written as plain data after its header.
 */
public abstract class BaseRecord extends BinaryRecord {
    public BaseRecord(int unused) {
    }

    /** The record's type code. */
    public abstract short getCode();

    /** Length in bytes of the record's body. */
    public abstract int getDataLength();

    /** The record's fields by name, for display. */
    public abstract Map<String, Supplier<?>> getProperties();

    public abstract Enum getEnumType();

    public abstract RecordKind getTypeEnum();
}
