package app.flow.channel

import kotlin.coroutines.CoroutineContext

// Adds one to the running count for every context element
class IncrementFunction : Function2<Int, CoroutineContext.Element, Int> {
    /**
     * One shared instance is enough since it holds no state. Folding a three-element context from
     * zero gives three.
     */
    companion object {
        @JvmField
        val Instance = IncrementFunction()
    }

    override fun invoke(count: Int, @Suppress("UNUSED_PARAMETER") element: CoroutineContext.Element): Int =
        count + 1
}
