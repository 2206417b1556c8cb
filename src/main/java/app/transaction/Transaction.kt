package app.transaction

/**
 * One recorded HTTP call, as the store saves it.
 */
class Transaction
