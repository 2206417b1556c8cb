/*
 * A cache writer for Resources that also reports, for given options, which Glide EncodeStrategy it
 * uses.
 */
package app.cache.core;

import com.bumptech.glide.load.EncodeStrategy;

import resource.Resource;

public interface ResourceEncoder<T> extends CacheWriter<Resource<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
