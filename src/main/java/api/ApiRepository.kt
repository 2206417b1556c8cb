package api

/**
 * The data source that the offer screens hand to their view models (through the view model
 * factories); the kind tells which offer screen built it.
 */
class ApiRepository(val kind: Int = 0) : Repository
