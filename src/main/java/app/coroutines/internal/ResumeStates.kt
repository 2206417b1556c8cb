/*
 * Three shared marker objects that CancellableContinuationImpl compares against to tell its state
 * apart.
 */
package app.coroutines.internal

import symbols.StateSymbol

object ResumeStates {
    @JvmField
    val REG_STATE = StateSymbol("STATE_REG", 1)

    @JvmField
    val COMPLETED_STATE = StateSymbol("STATE_COMPLETED", 1)

    @JvmField
    val CANCELLED_STATE = StateSymbol("STATE_CANCELLED", 1)
}
