/*
 * A single accessor; the Metadata returned is a map of facts keyed by string.
 */
package app.load;

/**
 * The result of a load, with what was learnt about it while loading.
 */
public interface LoadedResult {
    Metadata getMetadata();
}
