package S8;

/** Settings for reading an office document package (zip entry size limit). */
public final class BENJG {
    public long maxEntrySize = 100L * 1024 * 1024;
}
