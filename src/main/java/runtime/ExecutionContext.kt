package runtime

/**
 * The context that owns a slot table.
 */
interface ExecutionContext
