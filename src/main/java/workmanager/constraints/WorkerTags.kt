package workmanager.constraints

import androidx.work.Logger

/**
 * Holds a default index and resolves the tag of the constraint tracking worker.
 */
object WorkerTags {

    /**
     * Default index value.
     */
    const val DEFAULT_INDEX = 0

    /**
     * The tag is computed on first access of this object, but the result is discarded.
     */
    init {
        // Prefixed tag of the background worker that handles constraint tracking.
        Logger.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
