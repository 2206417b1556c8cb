package listeners

/**
 * Stops work whose time limit was exceeded (the listener a scheduling.TimeoutTracker is built with).
 */
interface CategoryPickerListener
