package coroutineutil

/** The dispatcher a query runs on. */
typealias DispatcherContext = kotlinx.coroutines.CoroutineDispatcher
