/*
 * A mutable per-entry size limit, defaulting to 100 * 1024 * 1024 = 104,857,600 bytes.
 */
package officedoc;

/** Settings for reading an office document package (zip entry size limit). */
public final class ZipReadSettings {
    public long maxEntrySize = 100L * 1024 * 1024;
}
