package app.viewmodel

/**
 * Passes the body of a selector list response (null on failure) on to its view model.
 */
interface SelectorViewModelForwarder : Function1<Any?, Unit>
