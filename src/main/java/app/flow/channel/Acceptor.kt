/*
 * Base type whose subclasses decide whether they accept a given SlotOwner.
 */
package app.flow.channel

abstract class Acceptor<F> {
    abstract fun accepts(other: SlotOwner): Boolean
}
