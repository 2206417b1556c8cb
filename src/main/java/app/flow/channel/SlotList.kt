/*
 * Holds a nullable slot array of Acceptor subtypes with size and index counters.
 */
package app.flow.channel

abstract class SlotList<S : Acceptor<*>> {
    @JvmField
    var slots: Array<S>? = null
    @JvmField
    var size: Int = 0
    @JvmField
    var index: Int = 0
}
