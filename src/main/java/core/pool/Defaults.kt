/*
 * Defines a Comparable type whose instances always compare equal, plus a zero starting index.
 */
package core.pool

class Defaults : Comparable<Defaults> {


    override fun compareTo(other: Defaults): Int {
        return 0
    }

    companion object {

        const val INITIAL_INDEX = 0

        init {
            val poolIndex = ThreadLocalPool.INITIAL_INDEX
        }

    }
}
