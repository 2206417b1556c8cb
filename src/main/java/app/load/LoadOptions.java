/*
 * Options are kept in an EnumMap keyed by Option, so each option appears at most once and iterates
 * in declaration order; the values are untyped Objects.
 */
package app.load;

import java.util.EnumMap;
import java.util.Map;

/**
 * Options for one load: which extras to gather while reading.
 */
public final class LoadOptions {
    public enum Option {
        /** Compute a digest of the loaded bytes. */
        LOAD_MESSAGE_DIGEST
    }

    public final Map<Option, Object> options = new EnumMap<>(Option.class);
}
