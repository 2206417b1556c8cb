/*
 * A single-method fun interface, so a lambda returning a Cache can implement it.
 */
package app.concurrent

import app.storage.Cache

internal fun interface CacheProvider {
    fun provideCache(): Cache
}
