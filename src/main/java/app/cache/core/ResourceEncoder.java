package app.cache.core;

import com.bumptech.glide.load.EncodeStrategy;

import t1.i_2;

/**
 * Writer of decoded resources that also reports how it encodes them.
 */
public interface ResourceEncoder<T> extends CacheWriter<i_2<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
