/*
 * Wraps one WorkConstraintsTracker built from the given trackers. areMet asks it directly, and
 * ConstraintListeners watches through the same tracker, which @JvmField exposes as a field.
 */
package constraints

import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec

/**
 * Tells whether a work spec's constraints (network, charging, storage, ...) are met now.
 */
class ConstraintChecker(trackers: Trackers) {
    @JvmField
    val tracker = WorkConstraintsTracker(trackers)

    fun areMet(workSpec: WorkSpec): Boolean = tracker.areAllConstraintsMet(workSpec)
}
