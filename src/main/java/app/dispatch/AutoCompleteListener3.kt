package app.dispatch

import app.adapter.BrandClickListener
import app.preference.PreferenceSelectAdapter as KeyboardDialog
import app.printing.PrintTask
import app.purchase.PurchaseProductAdapter
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import app.lifecycle.ProcessLifecycle
import app.worker.CoroutineWorker
import androidx.work.ListenableWorker
import app.worker.ConstraintTrackingWorker
import com.example.retailapllication.LoginActivity
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.messaging.FirebaseMessaging
import concurrent.CompleterRequest
import app.compat.DirectExecutor
import constraints.ConstraintChecker
import constraints.ConstraintListeners
import database.RefreshScheduler
import app.compat.DirectExecutor as ImmediateExecutor
import frames.FrameRequest
import camera.FrameResult
import app.futures.ResultFuture as BaseFuture
import installations.InstallationException
import installations.InstallationManager
import java.io.IOException
import jobs.JobQueue
import jobs.JobRunner
import locks.ProcessLock
import app.work.Logger
import persistence.InstallationStore.Status
import prefs.PreferenceQueue
import requests.PendingRequest
import scheduling.DelayedTask
import android.app.Activity as EventSource
import screens.ScreenDelegate
import session.SessionController
import session.SessionTask
import startup.Initializer
import state.StateUpdater
import tasks.CancellableTask
import work.WorkRuntime

/** Runs one of several posted actions on [target], chosen by [kind]. */
class AutoCompleteListener3(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    /**
     * Each branch casts target to the type that kind expects, so a target of another type throws
     * ClassCastException when run() is called. Kinds 0 to 28 have their own branches; every other
     * value, negative ones included, falls to the final else branch.
     */
    override fun run() {
        when (kind) {
            // 0
            0 -> {
                // Kind 0 never completes the callback normally; it always fails it with this fixed
                // exception.
                val exception = Exception("Failed to snapshot: OpenGLRenderer not ready.")
                (target as CompleterRequest.CompleterCallback<*>).setException(exception)
            }

            // 1
            1 -> {
                (target as FrameResult).publish()
            }

            // 2
            2 -> {
                (target as FrameRequest).submit()
            }

            // 3
            3 -> {
                val fragment = target as KeyboardDialog
                val inputMethodService = fragment.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // toggleSoftInput flips the keyboard's current state rather than only showing it,
                // so if the keyboard is already visible this call can hide it.
                inputMethodService.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
                // Both flags are cleared through window?, so a dialog that has no window skips
                // them and the branch ends quietly.
                fragment.dialog.window?.clearFlags(8)
                fragment.dialog.window?.clearFlags(131072)
            }

            // 4
            4 -> {
                (target as PrintTask).start()
            }

            // 5
            5 -> {
                val viewHolder = target as PurchaseProductAdapter.ProductViewHolder
                // If priceTapArea is null, the safe call skips the layout request and nothing
                // happens.
                viewHolder.priceTapArea?.requestLayout()
            }

            // 6
            6 -> {
                val executor = DirectExecutor()
                // Kind 6 needs a Context as target. It passes the executor, the diagnostics
                // callback and false straight to writeProfile.
                val callback = androidx.profileinstaller.ProfileInstallerAccess.EMPTY_DIAGNOSTICS
                androidx.profileinstaller.ProfileInstallerAccess.writeProfile(
                    target as Context,
                    executor,
                    callback,
                    false
                )
            }

            // 7
            7 -> {
                val task = target as RefreshScheduler
                // The observer count is read before the flag is touched. The && below evaluates
                // compareAndSet first, so the flag is set even when shouldStart is false.
                val shouldStart = task.observerCount > 0
                // Trace: observerCount 2 with refreshPending false sets the flag and queues
                // refreshRunnable. A second post before the flag is reset fails compareAndSet and
                // queues nothing. With observerCount 0, the flag still flips to true but nothing
                // is queued.
                if (task.refreshPending.compareAndSet(false, true) && shouldStart) {
                    task.database.internalQueryExecutor.execute(task.refreshRunnable)
                }
            }

            // 8
            8 -> {
                val activity = target as PaymentDetailsMain
                // For an AutoCompleteTextView, passing false sets the text without running the
                // dropdown filter.
                activity.paymentTypeACTV.setText("UPI Details", false)
                // Only the UPI panel stays visible; the device and gateway panels are hidden
                // before the details load.
                activity.paymenyDevice.visibility = View.GONE
                activity.paymenyGateway.visibility = View.GONE
                activity.paymenyUPI.visibility = View.VISIBLE
                activity.loadPaymentDetails("U")
            }

            // 9
            9 -> {
                val activity = target as EventSource
                activity.invalidateOptionsMenu()
            }

            // 10
            10 -> {
                ScreenDelegate.refresh(target as ScreenDelegate)
            }

            // 11
            11 -> {
                val worker = target as CoroutineWorker
                // When worker.f holds a BaseFuture.Cancelled value, e.cancel(null) is called. Any
                // other value leaves e untouched.
                if (worker.f.value is BaseFuture.Cancelled) {
                    worker.e.cancel(null)
                }
            }

            // 12
            12 -> {
                val viewModelStore = target as ProcessLifecycle
                val runningActivities = viewModelStore.resumedCounter
                val registry = viewModelStore.registry
                // ON_STOP is sent only after the ON_PAUSE step has set pauseSent, so stop never comes
                // before pause here. stopSent marks that stop was sent.
                if (runningActivities == 0) {
                    viewModelStore.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // Trace: resumedCounter 0 and startedCounter 0 send ON_PAUSE and then ON_STOP in
                // one run. With resumedCounter 1 and startedCounter 0, stop is sent only if an
                // earlier run already set pauseSent.
                if (viewModelStore.startedCounter == 0 && viewModelStore.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    viewModelStore.stopSent = true
                }
            }

            // 13
            13 -> {
                (target as Toolbar).showOverflowMenu()
            }

            // 14
            14 -> {
                DelayedTask.runTask(target as DelayedTask)
            }

            // 15
            15 -> {
                (target as CarouselLayoutManager).let { it.setCarouselAlignment(it.carouselAlignment) }
            }

            // 16
            16 -> {
                (target as SessionTask).execute()
            }

            // 17
            17 -> {
                (target as SessionController.Callback).onComplete()
            }

            // 18
            18 -> {
                val oauthRequest = target as PendingRequest
                oauthRequest.process(oauthRequest)
            }

            // 19
            19 -> {
                JobRunner.run((target as JobQueue.Entry).job)
            }

            // 20
            20 -> {
                val authService = target as InstallationManager
                val lock = InstallationManager.lock
                // The read holds both the class-wide monitor and a cross-process lock. acquire may
                // return null, and then only the monitor guards the read.
                val entity = synchronized(lock) {
                    val app = authService.app
                    // ensureActive is called before every store access, for the write below as
                    // well as this read.
                    app.ensureActive()
                    val processLock = ProcessLock.acquire(app.context)
                    try {
                        authService.store.read()
                    } finally {
                        processLock?.release()
                    }
                }
                // The network steps run outside both locks, so the locks are held only around the
                // store read and the store write.
                val processedEntity = try {
                    if (entity.currentStatus() == Status.REGISTER_ERROR
                        || entity.currentStatus() == Status.UNREGISTERED
                    ) {
                        authService.registerInstallation(entity)
                    } else if (authService.tokenUtils.isTokenExpired(entity)) {
                        authService.fetchToken(entity)
                    } else {
                        // Any status other than the two above, with an unexpired token, ends here
                        // with no write, no listener call and no notification.
                        return
                    }
                } catch (exception: InstallationException) {
                    authService.notifyError(exception)
                    // A thrown InstallationException is reported and nothing is written back.
                    return
                }

                // The result is written even when its status is REGISTER_ERROR, so the store
                // already holds that state when notifyError runs below.
                synchronized(lock) {
                    val app = authService.app
                    app.ensureActive()
                    val processLock = ProcessLock.acquire(app.context)
                    try {
                        authService.store.write(processedEntity)
                    } finally {
                        processLock?.release()
                    }
                }
                synchronized(authService) {
                    // Listeners hear only of a real id change. TextUtils.equals treats two null
                    // ids as equal, so a null id that stays null notifies no one.
                    if (authService.listeners.size != 0 && !TextUtils.equals(entity.id, processedEntity.id)) {
                        for (listener in authService.listeners) {
                            listener.onIdChanged()
                        }
                    }
                }
                // cachedId changes only for a REGISTERED result; every other status leaves the
                // previous cached id in place.
                if (processedEntity.currentStatus() == Status.REGISTERED) {
                    val id = processedEntity.id
                    synchronized(authService) {
                        authService.cachedId = id
                    }
                }
                if (processedEntity.currentStatus() == Status.REGISTER_ERROR) {
                    authService.notifyError(InstallationException())
                    return
                }
                // This check reads the status field directly instead of currentStatus().
                if (processedEntity.status == Status.NOT_GENERATED || processedEntity.status == Status.ATTEMPT_MIGRATION) {
                    authService.notifyError(
                        IOException(
                            "Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."
                        )
                    )
                    return
                }
                // Success is reported only when none of the error statuses above matched.
                authService.notifySuccess(processedEntity)
            }

            // 21
            21 -> {
                val activity = target as LoginActivity
                // With three images, attemptCount runs 0, 1, 2 and then wraps to 0. With an empty
                // list, the comparison is against -1, so the count only keeps rising.
                if (activity.attemptCount == activity.pagerAdapter.imageResIds.size - 1) {
                    activity.attemptCount = 0
                } else {
                    activity.attemptCount += 1
                }
                val pager = activity.viewPager
                // Passing true animates the page change.
                pager.setCurrentItem(activity.attemptCount, true)
            }

            // 22
            22 -> {
                val worker = target as ConstraintTrackingWorker
                // If B already holds a Cancelled value, no delegate is created and nothing is
                // started.
                if (worker.B.value is BaseFuture.Cancelled) {
                    return
                }
                val delegeteClassName = worker.b.inputData.keyValueMap.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                // A value that is missing or is not a String is treated the same as a missing
                // class name.
                val delegateClassName = if (delegeteClassName is String) delegeteClassName else null
                Logger.getInstance()

                // A missing or empty class name, a delegate that cannot be created, or an unknown
                // work spec each complete B with failure() and start nothing.
                if (delegateClassName == null || delegateClassName.isEmpty()) {
                    val future = worker.B
                    future.set(ListenableWorker.Result.failure())
                    return
                }

                // C is assigned before the null check, so it stays null on the failure path.
                worker.C = worker.b.workerFactory.createWorkerWithDefaultFallback(
                    worker.a, delegateClassName, worker.e
                )
                if (worker.C == null) {
                    val future = worker.B
                    future.set(ListenableWorker.Result.failure())
                    return
                }

                val workManagerImpl = WorkRuntime.getInstance(worker.a)
                val workDatabase = workManagerImpl.database
                val workSpecDao = workDatabase.specDao()
                val workSpecId = worker.b.id.toString()
                // The spec is looked up by the worker's id in string form. A spec missing from the
                // database ends the run with failure().
                val workSpec = workSpecDao.getSpec(workSpecId)

                if (workSpec == null) {
                    val future = worker.B
                    future.set(ListenableWorker.Result.failure())
                    return
                }

                val trackers = workManagerImpl.trackers
                val constraintsTracker = ConstraintChecker(trackers)
                val dispatcher = workManagerImpl.taskExecutor.dispatcher()
                // Listening starts before the constraints are checked. The listener on the next
                // line is attached to B, so it runs once B completes in every outcome below, Retry
                // included.
                val job = ConstraintListeners.listen(constraintsTracker, workSpec, dispatcher, worker)
                worker.B.addListener(TaskRunnable(job, 17), ImmediateExecutor())
                val constraints = constraintsTracker.areMet(workSpec)
                // Unmet constraints end with Retry(), not failure(), and the delegate is never
                // started.
                if (!constraints) {
                    val future = worker.B
                    future.set(ListenableWorker.Result.Retry())
                    return
                }

                try {
                    // C was checked for null above. The completion listener runs on the background
                    // executor taken from b.
                    val workerListenableFuture = worker.C!!.startWork()
                    workerListenableFuture.addListener(
                        DialogDismissRunnable(
                            19,
                            worker,
                            workerListenableFuture
                        ), worker.b.backgroundExecutor
                    )
                } catch (throwable: Throwable) {
                    // If starting the delegate throws, A decides the result under worker.f: Retry
                    // when it is set, failure otherwise.
                    synchronized(worker.f) {
                        if (worker.A) {
                            val future = worker.B
                            future.set(ListenableWorker.Result.Retry())
                        } else {
                            val future = worker.B
                            future.set(ListenableWorker.Result.failure())
                        }
                    }
                }
            }

            // 23
            23 -> {
                val firebaseMessaging = target as FirebaseMessaging
                // The property is written only when it already reads true.
                if (firebaseMessaging.isAutoInitEnabled) {
                    firebaseMessaging.isAutoInitEnabled = true
                }
            }

            // 24
            24 -> {
                val task = target as PreferenceQueue
                // The whole join and write happens while items is locked, so no other holder of
                // that lock can change the list mid-write.
                synchronized(task.items) {
                    val editor: SharedPreferences.Editor = task.preferences.edit()
                    val key: String = task.key
                    val topicsString = StringBuilder()
                    for (topic in task.items) {
                        // Each item is followed by the separator, including the last one. Items
                        // "a" and "b" with separator "," store "a,b,", and an empty list stores an
                        // empty string.
                        topicsString.append(topic).append(task.separator)
                    }
                    // commit writes synchronously on this thread rather than in the background.
                    editor.putString(key, topicsString.toString()).commit()
                }
            }

            // 25
            25 -> {
                val dbIntializer = target as Initializer
                // pending is cleared before initialize runs, so initialize sees no pending value.
                dbIntializer.pending = null;
                dbIntializer.initialize()
            }

            // 26
            26 -> {
                val listener = target as BrandClickListener.ViewHolder
                // Selecting at the text length puts the cursor after the last character; for empty
                // text that is position 0.
                listener.editText.setSelection(
                    listener.editText.text.length
                )
            }

            // 27
            27 -> {
                (target as StateUpdater).update(true)
            }

            // 28
            28 -> {
                (target as CancellableTask).cancel(true)
            }

            else -> {
                // The else branch handles every kind not listed above, passing this$0 from the
                // rotation watcher.
                app.scan.ScanCameraPreview.rotationChanged(
                    (target as app.scan.ScanCameraPreview.RotationWatcher).`this$0`
                )
            }
        }
    }

    /**
     * Builds kind 17, so run() calls onComplete on the callback. The controller parameter is not
     * stored.
     */
    constructor(callback: SessionController.Callback, controller: SessionController) : this(callback, 17)
}
