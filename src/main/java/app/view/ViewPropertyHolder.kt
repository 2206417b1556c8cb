package app.view

/**
 * A value holder that a view's properties are read through.
 */
interface ViewPropertyHolder
