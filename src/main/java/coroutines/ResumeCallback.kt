// DispatchedTask is kotlinx.coroutines' own task type, which the library declares internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package coroutines

import kotlinx.coroutines.DispatchedTask

/**
 * Single-method interface, so a lambda can be passed wherever a resume hook is needed.
 */
public fun interface ResumeCallback {
    public fun attachTask(task: DispatchedTask<*>, mode: Int)
}
