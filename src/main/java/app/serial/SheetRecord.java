/*
 * Base of the worksheet records; each subclass must say which record id it is.
 */
package app.serial;

/**
 * A record of a worksheet stream, known by its record id.
 */
public abstract class SheetRecord {
    public abstract short getRecordId();
}
