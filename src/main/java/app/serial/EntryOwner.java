package app.serial;

/**
 * What an entry belongs to.
 */
public interface EntryOwner {
}
