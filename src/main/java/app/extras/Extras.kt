/*
 * Base type holding an insertion-ordered key-value map, with a shared empty instance.
 */
package app.extras

        abstract class Extras {
            object EmptyExtras : Extras()
            @JvmField
            val entries = LinkedHashMap<Any?, Any?>()
        }
