package app.transcode;

import app.cache.core.Options;

import resource.Resource;

/**
 * An interface for classes that can convert one type of resource into another type of resource.
 *
 * @param <Z> The type of the data that will be transformed.
 * @param <R> The type of the resource that will be returned.
 */
public interface Transcoder<Z, R> {
    /**
     * Transcodes the data in {@code toTranscode} to a resource of a different
     * type and returns the result.
     *
     * @param toTranscode The resource containing the data to be transformed.
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
