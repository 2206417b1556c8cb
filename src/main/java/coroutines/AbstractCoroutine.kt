/*
 * Subclasses kotlinx's AbstractCoroutine with initParentJob true and active passed through. state
 * reflects into JobSupport on each call, and unwrapState removes the library's box from an
 * incomplete state. await suspends until completion and casts the result to T unchecked, so a
 * wrong T fails only where the value is used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutines

import kotlinx.coroutines.unboxState
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine that is its own job, started under parentContext (active at once or lazily). It gives
 * its subclasses the job's raw state, that state unwrapped into the result, and a suspending wait
 * for that result.
 */
public abstract class AbstractCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : kotlinx.coroutines.AbstractCoroutine<T>(parentContext, true, active) {
    // JobSupport's state is internal to kotlinx-coroutines: read through its JVM getter (a direct
    // read crashes kotlinc's IR actualizer on the fake override)
    fun state(): Any? = Class.forName("kotlinx.coroutines.JobSupport").getMethod("getState\$kotlinx_coroutines_core").invoke(this)

    fun unwrapState(state: Any?): Any? = state.unboxState()

    @Suppress("UNCHECKED_CAST")
    suspend fun await(): T = awaitInternal() as T
}
