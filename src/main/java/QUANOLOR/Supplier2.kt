/*
 * Declares a one-method source that hands out a ResultCallback.
 */
package QUANOLOR

interface Supplier2 {
    fun getCallback(): ResultCallback
}
