package app.storage;

/** The cache that a CacheProvider hands out; its callers call no member of it. */
public interface Cache {
}
