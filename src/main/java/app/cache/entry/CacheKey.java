/*
 * A value type that identifies an entry by work spec id and generation, so it can serve as a hash
 * map key. equals and hashCode both use both fields, and a null workSpecId is allowed in each.
 */
package app.cache.entry;

import java.util.Objects;

/**
 * Key of one entry: the work spec it belongs to and the generation of that spec.
 */
public final class CacheKey {
    public final String workSpecId;
    public final int generation;

    public CacheKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey)) return false;
        CacheKey other = (CacheKey) o;
        return this.generation == other.generation && Objects.equals(this.workSpecId, other.workSpecId);
    }

    @Override
    public int hashCode() {
        // Keys of the same spec whose generations differ by one get hashes that differ by exactly
        // one, so generations of one spec do not collide.
        return Objects.hashCode(this.workSpecId) * 31 + this.generation;
    }

    @Override
    public String toString() {
        return "CacheKey(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ")";
    }
}
