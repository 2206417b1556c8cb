/*
 * Declares a one-method callback that receives a value of type O and returns nothing.
 */
package QUANOLOR

interface Consumer2<O> {
    fun accept(value: O)
}
