/*
 * Orders Comparable values by their own compareTo; reversed() returns the shared
 * ReverseNaturalOrder singleton instead of a new wrapper.
 */
package app.ordering

class NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(first: Comparable<Any>, second: Comparable<Any>): Int {
        return first.compareTo(second)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseNaturalOrder.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE: NaturalOrder=NaturalOrder()
    }
}
