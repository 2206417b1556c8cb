package app.io

/**
 * How long an I/O operation may take, and by when it must be done.
 */
typealias Timeout = okio.Timeout

/**
 * A timeout with no limit set.
 */
typealias DefaultTimeout = okio.Timeout
