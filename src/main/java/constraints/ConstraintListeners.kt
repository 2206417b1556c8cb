/*
 * Java-callable bridge to WorkManager's listen extension on the checker's tracker. The watch runs
 * on the given dispatcher, and the returned Job is the only handle for stopping it.
 */
package constraints

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.listen
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

/**
 * Watches a work spec's constraints and tells the listener of each change, until the job is
 * cancelled.
 */
object ConstraintListeners {
    @JvmStatic
    fun listen(
        checker: ConstraintChecker,
        workSpec: WorkSpec,
        dispatcher: CoroutineDispatcher,
        listener: OnConstraintsStateChangedListener
    ): Job = checker.tracker.listen(workSpec, dispatcher, listener)
}
