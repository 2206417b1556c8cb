package roomcore

/** Query results that update when their tables change. */
typealias TrackingLiveData = androidx.lifecycle.LiveData<*>
