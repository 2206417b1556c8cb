/*
 * Holds chosen values for Option settings in an array map and acts as a cache Key. Each entry's
 * updater adds its key bytes and value to a digest. Lookups fall back to the option's default when
 * no value is set.
 */
package app.cache.core;

import java.security.MessageDigest;

public final class Options implements Key {
    public final androidx.collection.SimpleArrayMap<Option, Object> values = new androidx.collection.SimpleArrayMap<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        // Entries are visited in the map's index order, so the resulting digest depends on that
        // order.
        for(int i = 0; i < this.values.size(); ++i) {
            Option option = (Option)this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.Updater updater = option.updater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }

            updater.update(option.keyBytes, value, digest);
        }

    }

    public final <T> T getOption(Option<T> option) {
        // containsKey decides, so an entry stored with a null value returns null rather than the
        // default.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.value;
    }

    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options)o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Options{values=");
        builder.append(this.values);
        builder.append('}');
        return builder.toString();
    }
}
