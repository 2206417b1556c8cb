/*
 * A Key that maps a resource to one sized for the given output width and height; as a Key it takes
 * part in cache keys.
 */
package app.cache.core;

import android.content.Context;

import resource.Resource;

public interface Transformation<T> extends Key {
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
