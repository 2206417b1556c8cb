package app.work

/**
 * Told when a piece of work starts and stops running.
 */
interface ExecutionListener
