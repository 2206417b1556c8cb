/*
 * Keeps encoder entries, each pairing a resource class with the ResourceEncoder for it. getEncoder
 * returns the encoder of the first matching entry, or null when none matches.
 */
package app.registry;

import java.util.ArrayList;

import app.cache.core.ResourceEncoder;

/**
 * A registry for finding the registered {@link r1.a_2} for a particular resource type.
 */
public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList();

    public final synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> cls) {
        int size = this.entries.size();
        // The search is linear and stops at the first entry whose class is the requested class or
        // a supertype of it. An earlier entry for Object would therefore shadow every later one.
        for (int i = 0; i < size; i++) {
            Encoder<?> encoder = (Encoder<?>) this.entries.get(i);
            if (encoder.resourceClass.isAssignableFrom(cls)) {
                return (ResourceEncoder<Z>) encoder.encoder;
            }
        }
        return null;
    }

    public static final class Encoder<T> {
        public final Class<T> resourceClass;
        public final ResourceEncoder<T> encoder;

        public Encoder(Class<T> resourceClass, ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }
    }
}
