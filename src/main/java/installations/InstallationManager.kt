/*
 * Abstract base holding what upkeep of an installation needs: the app handle, the entry store,
 * token checks, the id listeners and a cached id. Subclasses supply the network steps and how
 * errors and successes are reported. The lock lives in the companion, so every instance in the
 * process shares one monitor.
 */
package installations

import android.content.Context
import persistence.InstallationStore

/**
 * Keeps this app installation registered: reads and writes the stored entry, and registers the
 * installation or refreshes its token when needed (the network calls are the subclass's).
 */
abstract class InstallationManager(
    @JvmField val app: AppHandle,
    @JvmField val store: InstallationStore,
    @JvmField val tokenUtils: TokenUtils
) {
    @JvmField
    val listeners = mutableListOf<IdListener>()

    @JvmField
    var cachedId: String? = null

    abstract fun registerInstallation(entry: InstallationStore.Entry): InstallationStore.Entry

    abstract fun fetchToken(entry: InstallationStore.Entry): InstallationStore.Entry

    abstract fun notifyError(error: Exception)

    abstract fun notifySuccess(entry: InstallationStore.Entry)

    /** The app the installation belongs to; once deleted it may not be used. */
    class AppHandle(@JvmField val context: Context) {
        @Volatile
        @JvmField
        var deleted = false

        fun ensureActive() {
            // Throws IllegalStateException once deleted is set; because deleted is volatile, a
            // flag set on one thread is seen by the others.
            check(!deleted) { "FirebaseApp was deleted" }
        }
    }

    /** Told when the installation id changes. */
    interface IdListener {
        fun onIdChanged()
    }

    /** Token checks: a token counts as expired an hour before it really expires. */
    class TokenUtils {
        /**
         * A token counts as expired when it is missing, or once now reaches creation + lifetime -
         * 3600 s. A token created at 1000 with a 7200 s lifetime is expired from 4600 on.
         */
        fun isTokenExpired(entry: InstallationStore.Entry): Boolean =
            entry.authToken.isNullOrEmpty() ||
                System.currentTimeMillis() / 1000 >= entry.tokenCreationEpochSec + entry.expiresInSecs - 3600
    }

    companion object {
        /** Guards the stored entry within this process. */
        @JvmField
        val lock = Any()
    }
}
