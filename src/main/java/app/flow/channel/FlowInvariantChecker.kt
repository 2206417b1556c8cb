/*
 * Folds over an emission context's elements, comparing each with the element of the same key in
 * the collector's context. It throws IllegalStateException when an emission comes from another
 * coroutine. The count grows by one per matching element, and the Job counts only when the
 * collector has one. Any other mismatch sets the count to Int.MIN_VALUE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.flow.channel

import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.CoroutineContext

class FlowInvariantChecker(@JvmField val collector: SafeCollector<*>) : Function2<Int, CoroutineContext.Element, Int> {
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectElement = collector.collectContext[key]
        // Checks context invariant
        if (key === Job) {
            val collectorJob = collectElement as Job?
            // Walks up through scope coroutines until the collector's job or another coroutine is reached
            var emissionParentJob: Job? = element as Job
            // Example: a ScopeCoroutine whose parent is the collector's job climbs one step and
            // passes. A job that is not a ScopeCoroutine stops the walk at once and fails.
            while (emissionParentJob != null) {
                if (emissionParentJob === collectorJob || emissionParentJob !is ScopeCoroutine<*>) break
                emissionParentJob = emissionParentJob.parent
            }
            if (emissionParentJob !== collectorJob) {
                error(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $emissionParentJob, expected child of $collectorJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            return if (collectorJob == null) count else count + 1
        }
        // Other elements must be the very same instance; Int.MIN_VALUE keeps the total negative
        // through later additions.
        if (element !== collectElement) return Int.MIN_VALUE
        return count + 1
    }
}
