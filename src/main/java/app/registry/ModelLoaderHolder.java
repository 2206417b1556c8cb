/*
 * Holds a cache of Glide LoadPath objects keyed by MultiClassKey and an atomic slot that holds one
 * key. A single static default LoadPath is built once when the class loads.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

public final class ModelLoaderHolder {
    public static final LoadPath<?, ?, ?> DEFAULT_ENGINE;
    public final androidx.collection.ArrayMap<com.bumptech.glide.util.MultiClassKey, LoadPath<?, ?, ?>> cache = new androidx.collection.ArrayMap<>();
    public final AtomicReference<com.bumptech.glide.util.MultiClassKey> keyRef = new AtomicReference<>();

    static {
        // The default path takes Object to Object through one DecodePath that has no decoders and
        // a UnitTranscoder, which passes values through unchanged.
        DEFAULT_ENGINE = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    }
}
