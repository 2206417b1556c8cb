/*
 * Provides three no-op converters, one per request kind, each with a convert method that takes
 * nothing and returns Unit.
 */
package app.compat

/**
 * Conversions of the measurement requests into their platform form. The placeholder requests
 * carry no data, so there is nothing to convert.
 */
internal object RegisterRequestConverter {
    fun convert() {}
}

internal object WebTriggerRequestConverter {
    fun convert() {}
}

internal object DeletionRequestConverter {
    fun convert() {}
}
