/*
 * A named setting with a default value and an updater that decides how the setting's value enters
 * a disk cache key. Equality and hash use the key string alone, so an Options map treats two
 * Options with the same key as one entry. keyBytes starts null and is filled by Options on first
 * use.
 */
package app.cache.core;

import android.text.TextUtils;

import app.serial.PayloadDispatcher;

import java.security.MessageDigest;

public final class Option<T> {
    // Updater that adds nothing to the digest.
    public static final Updater EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
        }
    };
    public final String key;
    /**
     * UTF-8 bytes of key, set by Options.updateDiskCacheKey on first use; volatile so one thread
     * sees bytes another has stored.
     */
    public volatile byte[] keyBytes;
    public final T value;
    public final Updater<T> updater;

    public Option(String key, T value, Updater<T> updater) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.value = value;
            this.updater = updater;
        }
    }

    /**
     * Takes the value first and the key second, and the option it builds adds nothing to cache
     * keys.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, EMPTY_UPDATER);
    }

    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option)o;
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return PayloadDispatcher.appendTwo(new StringBuilder("Option{key='"), this.key, "'}");
    }

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest digest);
    }
}
