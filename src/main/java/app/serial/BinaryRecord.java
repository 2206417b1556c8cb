package app.serial;

/**
 * One record read from a binary record stream.
 */
public abstract class BinaryRecord {
}
