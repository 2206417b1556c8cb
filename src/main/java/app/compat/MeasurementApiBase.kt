/*
 * Turns the platform MeasurementManager's callback-style calls into suspend functions. Each call
 * suspends in a cancellable coroutine and hands the manager a DirectExecutor plus a
 * ContinuationCallback that wraps the continuation. The coroutine resumes when the manager reports
 * back. The nested MeasurementApi gets one manager from the Context when it is constructed and
 * uses it for every call.
 */
package app.compat

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.continuation.ContinuationCallback
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApiBase {
    /**
     * These suppressions switch off lint's API-level checks, so nothing here stops construction on
     * a platform without MeasurementManager.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class MeasurementApi(context: Context) : MeasurementApiBase() {

        /**
         * getSystemService returns null when the service is unavailable, and the !! then throws a
         * NullPointerException from the constructor.
         */
        private val measurementManager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)!!

        suspend fun registerRequest(request: AdServicesPlaceholderB) {
            suspendCancellableCoroutine<Any> {
                RegisterRequestConverter.convert()
                // Always fails here
                throw NullPointerException()
            }
        }

        suspend fun registerWebTrigger(request: AdServicesPlaceholderC) {
            suspendCancellableCoroutine<Any> {
                WebTriggerRequestConverter.convert()
                // Always fails here
                throw NullPointerException()
            }
        }

        suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
            suspendCancellableCoroutine<Any> { cont ->
                measurementManager.registerSource(
                    uri,
                    inputEvent,
                    DirectExecutor(),
                    ContinuationCallback(cont)
                )
            }
        }

        /**
         * Returns whatever Int the ContinuationCallback resumes the continuation with.
         */
        suspend fun getApiStatus(): Int =
            suspendCancellableCoroutine<Int> { cont ->
                measurementManager.getMeasurementApiStatus(
                    DirectExecutor(),
                    ContinuationCallback(cont)
                )
            }

        suspend fun deleteRegistrations(request: AdServicesPlaceholderA) {
            suspendCancellableCoroutine<Any> {
                DeletionRequestConverter.convert()
                // Always fails here
                throw NullPointerException()
            }
        }

        suspend fun registerTrigger(trigger: Uri) {
            suspendCancellableCoroutine<Any> { cont ->
                measurementManager.registerTrigger(trigger, DirectExecutor(), ContinuationCallback(cont))
            }
        }
    }
}
