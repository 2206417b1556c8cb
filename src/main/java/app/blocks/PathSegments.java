/*
 * Path value built by appending validated components to a parent's segment list; equality and
 * hashing follow the segment array, and toString renders it with the platform separator.
 */
package app.blocks;

import logging.LogChannel;
import app.logsetup.LogRegistry;

import java.io.File;
import java.util.Arrays;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class PathSegments {

    public static final LogChannel LOGGER = LogRegistry.channelFor(PathSegments.class);

    public final String[] segments;

    public PathSegments() {
        this.segments = new String[0];
    }

    public PathSegments(final PathSegments parent, final String[] components) {
        final String[] parentSegments = parent == null ? new String[0] : parent.segments;
        final String[] self = components == null ? new String[0] : components;
        // below a parent only null components are rejected; at the root empty ones are too
        final Predicate sinkAllFilter =
                parent != null ? new FilterPredicate(0) : new EmptyCheckPredicate(0);

        // anyMatch stops at the first rejected component; at the root, {"a", ""} is rejected,
        // while under a parent the same array is accepted and only a null entry would fail.
        final boolean validated = Stream.of(self).anyMatch(sinkAllFilter);
        if (validated) {
            throw new IllegalArgumentException(
                    "components cannot contain null or empty strings");
        }

        // Parent segments come first, so parent ["a"] plus components ["b", "c"] gives ["a", "b",
        // "c"]; StringArrayFactory makes toArray return a String array for the cast.
        this.segments = (String[]) Stream.concat(Stream.of(parentSegments), Stream.of(self))
                .toArray(new StringArrayFactory());
    }

    public final boolean equals(final Object o) {
        if (this == o) return true;
        // Requires the exact class, so an object of any other class never compares equal even with
        // the same segments.
        if (o == null || o.getClass() != PathSegments.class) return false;
        return Arrays.equals(this.segments, ((PathSegments) o).segments);
    }

    /**
     * Filled lazily by hashCode; 0 means not yet computed.
     */
    public int cachedHash;

    public final int hashCode() {
        int result = this.cachedHash;
        // If the array's hash is itself 0, it is recomputed on every call.
        if (result == 0) result = this.cachedHash = Arrays.hashCode(this.segments);
        return result;
    }

    public final String toString() {
        final char sep = File.separatorChar;
        // The result always starts with a separator, so no segments gives "/" and ["a", "b"] gives
        // "/a/b" where the separator is '/'.
        return sep + String.join(String.valueOf(sep), this.segments);
    }
}
