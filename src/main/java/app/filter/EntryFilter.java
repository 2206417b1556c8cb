/*
 * Subclasses supply accept; acceptedCount is a plain public int that starts at zero and that this
 * class never changes.
 */
package app.filter;

import common.FilterKey;

/**
 * Decides which records a listing keeps, and counts the records it accepted.
 */
public abstract class EntryFilter {
    public int acceptedCount;

    /** Whether the record is kept; context may be null. */
    public abstract boolean accept(FilterKey record, Object context);
}
