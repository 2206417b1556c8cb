/*
 * Caches one Codec per mask in a static HashMap. create is synchronized, so every caller gets the
 * same instance for the same mask.
 */
package util;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one shared Codec per mask.
 */
public final class CodecFactory {
    private static final Map<Integer, Codec> CODECS = new HashMap<>();

    public static synchronized Codec create(int mask) {
        Codec codec = CODECS.get(mask);
        if (codec == null) {
            codec = new Codec(mask);
            CODECS.put(mask, codec);
        }
        return codec;
    }
}
