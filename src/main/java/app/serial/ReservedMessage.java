/*
 * Record with a fixed code and the kind RESERVED_MESSAGE; the no-argument constructor starts it
 * with zero bounds and a default style.
 */
package app.serial;

public final class ReservedMessage extends QrChoiceListener {
    public ReservedMessage() {
        this.bounds = new geometry.Bounds(0, 0, 0, 0);
        this.style = new geometry.Style();
    }

    @Override
    public final short getCode() {
        return 432;
    }

    @Override
    public final Enum getEnumType() {
        return RecordKind.RESERVED_MESSAGE;
    }

    @Override
    public final RecordKind getTypeEnum() {
        return RecordKind.RESERVED_MESSAGE;
    }

    /**
     * Sets neither bounds nor style.
     */
    public ReservedMessage(int i) {}
}
