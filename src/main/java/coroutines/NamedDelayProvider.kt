/*
 * A DelayProvider that can also give a text description of itself.
 */
package coroutines

interface NamedDelayProvider : DelayProvider {
    fun describe(): String
}
