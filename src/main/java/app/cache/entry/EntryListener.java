/*
 * A store of EntryRequest edges, written one at a time and queried from either end: the dependents
 * of a prerequisite, or the prerequisites of a spec.
 */
package app.cache.entry;

import java.util.ArrayList;

/**
 * The stored dependencies between work specs.
 */
public interface EntryListener {
    void insertRequest(EntryRequest request);

    ArrayList getSpecIdsForPrerequisite(String prerequisiteId);

    boolean hasUnfinishedPrerequisites(String workSpecId);

    boolean hasDependents(String prerequisiteId);
}
