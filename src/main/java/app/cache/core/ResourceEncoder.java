package app.cache.core;

import app.cache.core.OWXEP;

import t1.i_2;

/**
 * Writer of decoded resources that also reports how it encodes them.
 */
public interface ResourceEncoder<T> extends CacheWriter<i_2<T>> {
    OWXEP getEncodeStrategy(Options options);
}
