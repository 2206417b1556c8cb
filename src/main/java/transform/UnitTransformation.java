/*
 * A single shared instance with no state, held in INSTANCE.
 */
package transform;

/**
 * The transformation that leaves its resource as it is.
 */
public final class UnitTransformation {
    public static final UnitTransformation INSTANCE = new UnitTransformation();
}
