/*
 * Writes a value of type T to a file under the given options and reports the outcome as a boolean.
 */
package app.cache.core;

import java.io.File;

public interface CacheWriter<T> {
    boolean write(T data, File file, Options options);
}
