package app.concurrent

import androidx.lifecycle.LiveData

/**
 * A stored result that is observed as it loads: LiveData of any value.
 */
typealias Task = LiveData<*>
