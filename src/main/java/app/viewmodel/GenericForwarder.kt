package app.viewmodel

/**
 * Passes the body of an API response (null on failure) on to the view model that asked for it.
 */
interface GenericForwarder : Function1<Any?, Unit>
