/*
 * Holds a zero starting index; its initializer fills a local four-slot array with new ThreadLocal
 * instances.
 */
package core.pool

object ThreadLocalPool {

    const val INITIAL_INDEX = 0

    init {
        val array: kotlin.Array<ThreadLocal<*>?> =
            arrayOfNulls<ThreadLocal<*>>(4).also {
                for (i in 0..3) {
                    it[i] = ThreadLocal<Any>()
                }
            }
    }

}
