/*
 * Exposes three parts of the WorkManagerImpl singleton through thin wrappers:
 * database.specDao().getSpec(id) looks up one work spec, returning null when none has that id;
 * trackers is passed through as is; taskExecutor.dispatcher() gives the coroutine dispatcher of
 * WorkManager's task executor. The constructor is private, so instances come only from
 * getInstance, which wraps a new WorkRuntime around the impl on every call.
 */
package work

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The running WorkManager: its database of work specs, its constraint trackers and its task
 * executor.
 */
class WorkRuntime private constructor(impl: WorkManagerImpl) {
    val database = Database(impl.workDatabase)
    val trackers: Trackers = impl.trackers
    val taskExecutor = Executor(impl.workTaskExecutor)

    class Database(private val db: WorkDatabase) {
        fun specDao() = SpecDao(db.workSpecDao())
    }

    class SpecDao(private val dao: WorkSpecDao) {
        fun getSpec(id: String): WorkSpec? = dao.getWorkSpec(id)
    }

    class Executor(private val executor: TaskExecutor) {
        fun dispatcher(): CoroutineDispatcher = executor.taskCoroutineDispatcher
    }

    companion object {
        /**
         * JvmStatic lets Java callers write WorkRuntime.getInstance(context) without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(context: Context) = WorkRuntime(WorkManagerImpl.getInstance(context))
    }
}
