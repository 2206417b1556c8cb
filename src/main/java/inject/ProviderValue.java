/*
 * Immutable holder for one untyped value that a provider has produced.
 */
package inject;

/**
 * A value a provider hands out once it is available.
 */
public final class ProviderValue {
    public final Object value;

    public ProviderValue(Object value) {
        this.value = value;
    }
}
