package app.coroutines.internal

/**
 * A test on whether a resume value is accepted.
 */
interface ResumeCondition<R> {

    /**
     * Returns `true` when [resumeCondition] is accepted.
     */
    fun matches(resumeCondition: R, extra: Any?): Boolean
}
