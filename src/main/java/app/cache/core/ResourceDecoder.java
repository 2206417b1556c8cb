/*
 * Turns a source of type T into a Resource of Z: handles says whether the source can be decoded
 * under the options, and decode builds the result for the requested width and height.
 */
package app.cache.core;

import java.io.IOException;

import resource.Resource;

public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
