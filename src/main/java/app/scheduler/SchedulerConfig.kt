/*
 * Holds a ResponseListener named clock and, for each JobPriority, a PriorityConfig of two Long
 * delays and a set of SchedulingRules flags. These classes only store the values; the code that
 * reads them interprets them.
 */
package app.scheduler

import app.data.event.JobPriority
import app.time.ResponseListener

/**
 * When an upload of each priority is scheduled: the delay before the first try, the longest delay
 * allowed, and the conditions that the device must meet.
 */
class SchedulerConfig(
    @JvmField val clock: ResponseListener,
    @JvmField val values: Map<JobPriority, PriorityConfig>
)

class PriorityConfig(
    @JvmField val delta: Long,
    @JvmField val maxAllowedDelay: Long,
    @JvmField val flags: Set<SchedulingRules.Flag>
)

object SchedulingRules {
    enum class Flag {
        NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
    }
}
