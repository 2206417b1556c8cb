/*
 * Mutual exclusion across processes through an exclusive FileChannel lock on a file in the app's
 * files directory; release unlocks the file and closes the channel.
 */
package locks

import android.content.Context
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock

/**
 * A lock shared by the app's processes: a file lock on a file of the app.
 */
class ProcessLock private constructor(private val channel: FileChannel, private val lock: FileLock) {
    fun release() {
        lock.release()
        channel.close()
    }

    companion object {
        /** Waits for the lock; null when the lock file cannot be opened. */
        @JvmStatic
        fun acquire(context: Context): ProcessLock? = try {
            val channel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
            // lock blocks until no other process holds the file. Inside one process, a second
            // acquire while the first lock is held throws OverlappingFileLockException, so it
            // returns null instead of waiting.
            ProcessLock(channel, channel.lock())
        } catch (e: Exception) {
            null
        }
    }
}
