package app.serial;

/**
 * Marks the end of the sub-records of an object record.
 */
public final class EndSubRecord extends SubRecord {
}
