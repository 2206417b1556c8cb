package QUANOLOR

/**
 * The result a [Supplier2] gives.
 */
interface ResultCallback
