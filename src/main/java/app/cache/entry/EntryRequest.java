/*
 * An immutable edge from one dependent work spec to one prerequisite. A spec with several
 * prerequisites needs one request for each of them.
 */
package app.cache.entry;

/**
 * A work spec that may run only after its prerequisite has finished.
 */
public final class EntryRequest {
    public final String workSpecId;
    public final String prerequisiteId;

    public EntryRequest(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
