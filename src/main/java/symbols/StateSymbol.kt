/*
 * toString wraps the symbol in angle brackets, so "DONE" prints as <DONE>.
 */
package symbols

/**
 * Named sentinel state; states are compared by identity.
 */
class StateSymbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
