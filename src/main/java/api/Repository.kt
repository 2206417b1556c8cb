package api

/**
 * The data source type that the offer, loyalty and cancellation view models are built on.
 */
interface Repository
