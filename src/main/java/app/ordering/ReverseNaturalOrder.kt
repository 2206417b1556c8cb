/*
 * Orders Comparable values descending by calling compareTo with the arguments swapped; reversed()
 * returns the shared NaturalOrder singleton.
 */
package app.ordering

class ReverseNaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(first: Comparable<Any>, second: Comparable<Any>): Int {
        return second.compareTo(first)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE: ReverseNaturalOrder=ReverseNaturalOrder()
    }
}
