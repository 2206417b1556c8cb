package coroutines

import dispatch.DispatchedTask

/**
 * Single-method interface, so a lambda can be passed wherever a resume hook is needed.
 */
public fun interface ResumeCallback {
    public fun resume(task: DispatchedTask<*>, mode: Int)
}
