/*
 * Pairs a validity source with a release action. release() runs the action given at construction,
 * and each call runs it again.
 */
package app.storage;

/** A shared cursor over a stored record: its source says whether the record is still valid; release frees the cursor. */
public final class ISharedComboBob {
    public final Source source;
    private final Runnable onRelease;

    public ISharedComboBob(Source source, Runnable onRelease) {
        this.source = source;
        this.onRelease = onRelease;
    }

    public void release() {
        onRelease.run();
    }

    public interface Source {
        boolean isValid();
    }
}
