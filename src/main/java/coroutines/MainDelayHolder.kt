/*
 * Chooses the delay provider once, on first access. It uses Dispatchers.Main when the
 * kotlinx.coroutines.main.delay property is true and Main is a DelayProvider, and DefaultDelay
 * otherwise, including when the property is missing or unreadable.
 */
package coroutines

import kotlinx.coroutines.Dispatchers

object MainDelayHolder {
    private val propValue: String? = try {
        System.getProperty("kotlinx.coroutines.main.delay")
    } catch (e: SecurityException) {
        null
    }

    val MAIN_DELAY: DelayProvider = when {
        propValue?.toBoolean() ?: false -> Dispatchers.Main as? DelayProvider ?: DefaultDelay
        else -> DefaultDelay
    }
}
