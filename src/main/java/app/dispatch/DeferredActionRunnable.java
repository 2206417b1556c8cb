/*
 * Packs many small callbacks into one Runnable: kind picks a branch, and target and arg are cast
 * inside that branch to the types it needs. The branches cover camera surfaces and capture
 * results, font and provider delivery, listener fan-out, job completion, a bundle-offer dialog and
 * the employee designation dropdown. Each branch returns on its own, and any kind outside 0 to 19
 * runs the designation branch. Nothing is kept between runs, so an instance can be handed to any
 * executor. The Kotlin parameter checks throw before their branch does anything.
 */
package app.dispatch;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import camera.PreviewSurfaceProvider;

import app.employee.callbacks.SpinnerItemClickListener;

import async.SurfaceListFuture;

import capture.ControllerHolder;
import capture.ControllerState;
import camera.FrameResult;
import capture.ResultBundle;
import camera.SurfaceProvider;
import camera.SurfaceRequest;

import capturesession.SessionCallbacks;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.EmpTypeSpinMain;
import com.example.retailapllication.bean.EmpTypeSpinRes;
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import kotlin.jvm.internal.Intrinsics;

import decoding.PreviewFrame;

import eventlisteners.SourceListener;

import app.progress.EventPayload;
import app.progress.EventSource;
import events.EventStatus;

import executors.RunnableGuard;

import fonts.FontFetcher;

import concurrent.CompleterRequest;

import imaging.CaptureCallbacks;
import imaging.CaptureHolder;
import imaging.CaptureState;

import inject.ProviderValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import listeners.ListenerCallback;

import observers.StateNotifier;

import app.offers2.QuameDexAdapter;

import preconditions.Checks;

import providers.LazyProvider;

import requests.CompletionTask;

import scanning.CameraController;
import scanning.CameraHolder;

import session.ListenerHolder;
import session.TaskCallback;

import surfaces.SurfaceConfig;

import threading.Threads;

/** Runs one of several deferred actions, selected by {@code kind}, on {@code target} and {@code arg}. */
public final class DeferredActionRunnable implements Runnable {
    /**
     * Selects the branch; it is fixed at construction, so an instance always runs the same action.
     */
    public final int kind;
    /**
     * The object acted on; the type it must have depends on kind.
     */
    public final Object target;
    /**
     * The value passed in. Kinds 15 and 17 and the default branch cast it only on some paths, so a
     * wrong type there can go unnoticed.
     */
    public final Object arg;

    /**
     * Stores the three values as given; run() casts target and arg by kind, so a mismatched pair
     * fails with ClassCastException only when run() executes.
     */
    public DeferredActionRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 creates a surface for the provider, with a close listener built over this
                // session and provider, then registers that surface with the session's renderer.
                SurfaceSession surfaceQuirkState = (SurfaceSession) this.target;
                SurfaceConfig quirkSurfaceConfig = surfaceQuirkState.surfaceConfig;
                SurfaceProvider surfaceProvider = (SurfaceProvider) this.arg;
                ReleaseOrCompleteConsumer deferrableSurfaceCloseListener = new ReleaseOrCompleteConsumer(0, surfaceQuirkState, surfaceProvider);
                Surface surface = surfaceProvider.createSurface(quirkSurfaceConfig, deferrableSurfaceCloseListener);
                PopupListAdapter surfaceOutputManager = surfaceQuirkState.renderer;
                // Both renderer checks run before surfaceStates is touched, so a failing check
                // leaves no entry behind, though the surface already exists.
                surfaceOutputManager.checkInitialized(true);
                surfaceOutputManager.checkThread();
                // A surface already tracked keeps its recorded state; only new surfaces start from
                // the default state.
                if (!surfaceOutputManager.surfaceStates.containsKey(surface)) {
                    surfaceOutputManager.surfaceStates.put(surface, PopupListAdapter.defaultState);
                }
                // Maps the provider to its surface so the close listener created above can find
                // the entry later.
                surfaceQuirkState.outputSurfaces.put(surfaceProvider, surface);
                return;
            // Kind 1 forwards the FrameResult to the preview view's current implementation.
            case 1:
                ((PreviewSurfaceProvider) this.target).previewView.implementation.onSurfaceRequested((FrameResult) this.arg);
                return;
            // Kind 2 closes the dialog and opens the bundle-offer screen with ProductAdmin set to
            // Admin.
            case 2:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                QuameDexAdapter host = (QuameDexAdapter) this.arg;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The dialog is dismissed before the bundle-offer screen starts, so it does not
                // remain over the new activity.
                dialog.dismiss();
                // The new screen is started from the adapter's context, not from the dialog.
                Context context = host.context;
                context.startActivity(new Intent(context, QuameDexMainActivity.class).putExtra("ProductAdmin", "Admin"));
                return;
            case 3:
                Runnable command = (Runnable) this.arg;
                RunnableGuard.RunnableGuardHolder runnableGuard = (RunnableGuard.RunnableGuardHolder) this.target;
                // getClass() acts as a null check: a null guard throws before the command runs, so
                // finish() is never reached.
                runnableGuard.getClass();
                // The guard's finish() runs in finally, so it is released even when the wrapped
                // command throws; the exception still propagates to the caller.
                try {
                    command.run();
                    return;
                } finally {
                    runnableGuard.finish();
                }
            // Kind 4 hands the loaded Typeface to its callback.
            case 4:
                ((FontFetcher.TypefaceCallback) this.target).deliver((Typeface) this.arg);
                return;
            // Kind 5 publishes a value to a LazyProvider, which must still hold PENDING.
            case 5:
                LazyProvider lazyProvider = (LazyProvider) this.target;
                ProviderValue providerValue = (ProviderValue) this.arg;
                // provide() may succeed once: any value other than the PENDING sentinel means a
                // value was already set, and a second call fails before touching state.
                if (lazyProvider.value != LazyProvider.PENDING) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                app.api.ApiHelpers apiServiceFactory;
                // Taking the deferred handle and publishing the value happen under one lock, so no
                // other thread sees the value set while the handle is still attached, or the
                // reverse.
                synchronized (lazyProvider) {
                    apiServiceFactory = lazyProvider.deferred;
                    lazyProvider.deferred = null;
                    lazyProvider.value = providerValue;
                }
                // getClass() forces a NullPointerException if nothing was deferred, which happens
                // only if the handle was already taken.
                apiServiceFactory.getClass();
                return;
            case 6:
                List listenersList = (List) this.target;
                Intrinsics.checkNotNullParameter(listenersList, "$listenersList");
                StateNotifier notifier = (StateNotifier) this.arg;
                Intrinsics.checkNotNullParameter(notifier, "this$0");
                Iterator it = listenersList.iterator();
                // Every listener receives the notifier's current state at call time, not a value
                // captured when this task was queued.
                while (it.hasNext()) {
                    ((ListenerCallback) it.next()).onStateChanged(notifier.currentState);
                }
                return;
            // Kind 7 releases the Surface and then its SurfaceTexture; if the first cast or
            // release throws, the texture is left unreleased.
            case 7:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.arg).release();
                return;
            // Kind 8 passes onReady through to the wrapped session callback with the given
            // session.
            case 8:
                ((SessionCallbacks.StateCallbackWrapper) this.target).callback.onReady((CameraCaptureSession) this.arg);
                return;
            // Kind 9 reports the job as finished; false tells the scheduler not to reschedule it.
            case 9:
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.arg, false);
                return;
            // Kind 10 attaches the completer callback to the task.
            case 10:
                ((CompletionTask) this.target).attach((CompleterRequest.CompleterCallback) this.arg);
                return;
            // Kind 11 gives the state to the receiver; getClass() throws first if the state is
            // null.
            case 11:
                ControllerState controllerState = (ControllerState) this.target;
                controllerState.getClass();
                ((TaskCallback.Receiver) this.arg).accept(controllerState);
                return;
            // Kinds 12 and 13 pass a frame result or a result bundle on to the target.
            case 12:
                ((ControllerHolder.FrameForwarder) this.target).forward((FrameResult) this.arg);
                return;
            case 13:
                ResultBundle androidxResultBundle = (ResultBundle) this.arg;
                ((FrameResult.FrameSink) this.target).submit(androidxResultBundle);
                return;
            case 14:
                CaptureState captureState = ((CaptureHolder) this.target).state;
                // The main-thread check comes before the aborted flag is read, so it applies to
                // aborted captures too.
                Threads.checkMainThread();
                // An aborted capture delivers no final result; the whole step is skipped rather
                // than reported.
                if (!captureState.aborted) {
                    // The capture signal must already be complete, so the final result can never
                    // be delivered ahead of the captured image.
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()", captureState.captureSignal.future.isDone());
                    // The state is finished before the result is handed on, and only after the
                    // signal check has passed.
                    captureState.finish();
                    SurfaceRequest surfaceRequest = (SurfaceRequest) this.arg;
                    Threads.checkMainThread();
                    CaptureCallbacks captureCallbacks = captureState.callbacks;
                    // The final result is handed to the callbacks' own executor rather than run
                    // inline on the main thread.
                    captureCallbacks.getExecutor().execute(new FinalResultRunnable(captureCallbacks, surfaceRequest));
                }
                return;
            case 15:
                SurfaceListFuture future = (SurfaceListFuture) this.target;
                // Runs after the timeout; if the surface list already completed, nothing happens,
                // otherwise the caller gets a TimeoutException and the pending future is cancelled
                // with interruption.
                if (!future.isDone()) {
                    TimeoutException exception = new TimeoutException("Cannot complete surfaceList within 5000");
                    ((CompleterRequest.CompleterCallback) this.arg).setException(exception);
                    // The TimeoutException reaches the caller before the future is cancelled.
                    future.cancel(true);
                    return;
                }
                return;
            // Kind 16 has the holder's host dispatch the given listener.
            case 16:
                ((ListenerHolder) this.target).host.dispatch((ListenerHolder.Listener) this.arg);
                return;
            case 17:
                CameraController cameraController = ((CameraHolder) this.target).controller;
                Camera camera = cameraController.camera;
                // A one-shot callback is registered only while a camera is open and previewing;
                // otherwise the frame is dropped silently.
                if (camera != null && cameraController.previewing) {
                    CameraController.OneShotPreviewCallback cameraDeviceCallback = cameraController.previewCallback;
                    // The frame is set on the shared callback before registration, so the callback
                    // sees this request's frame; a later request overwrites it.
                    cameraDeviceCallback.frame = (PreviewFrame) this.arg;
                    // setOneShotPreviewCallback fires for a single preview frame, so each request
                    // must register the callback again.
                    camera.setOneShotPreviewCallback(cameraDeviceCallback);
                }
                return;
            // Kinds 18 and 19 fan out to the same listener set, through onEvent and onStatusChange
            // respectively.
            case 18:
                EventSource source = (EventSource) this.target;
                Intrinsics.checkNotNullParameter(source, "this$0");
                EventPayload event = (EventPayload) this.arg;
                EventSource.EventSourceState eventSourceState = source.state;
                // Listeners are called in iteration order with the source instance and the event;
                // a throwing listener stops delivery to the rest.
                Iterator<SourceListener> iterator = eventSourceState.getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onEvent(eventSourceState.getInstance(), event);
                }
                return;
            case 19:
                EventSource source2 = (EventSource) this.target;
                Intrinsics.checkNotNullParameter(source2, "this$0");
                EventStatus status = (EventStatus) this.arg;
                EventSource.EventSourceState eventSourceState2 = source2.state;
                // Same delivery as events, but for status changes.
                Iterator<SourceListener> iterator2 = eventSourceState2.getListeners().iterator();
                while (iterator2.hasNext()) {
                    iterator2.next().onStatusChange(eventSourceState2.getInstance(), status);
                }
                return;
            // Any kind from 20 up, or below 0, lands here. It fills the employee designation
            // dropdown from screen.genderItems and takes designation ids from screen.roleItems.
            default:
                EmployeeMaster screen = (EmployeeMaster) this.target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                ArrayList employeeTypeName = screen.genderItems;
                Objects.toString(employeeTypeName);
                // The dropdown is rebuilt from the current list each time this runs.
                ArrayAdapter adapter = new ArrayAdapter(screen, R.layout.search_dropdownlist_item, R.id.itemText, employeeTypeName);
                AutoCompleteTextView userroleTv = screen.designation;
                // A missing dropdown view is reported under the name "designation" and the step
                // throws instead of continuing.
                if (userroleTv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("designation");
                    throw null;
                }
                // notifyDataSetChanged follows setAdapter so the view draws the list as it stands
                // now.
                userroleTv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // With exactly one type the choice is made automatically: its text is shown, the
                // designation id comes from the first role item, and departments load right away.
                // Integer.parseInt throws NumberFormatException if that role item is not an
                // integer string.
                if (employeeTypeName.size() == 1) {
                    Objects.toString(employeeTypeName.get(0));
                    AutoCompleteTextView it2 = screen.designation;
                    if (it2 != null) {
                        // The false argument sets the text without filtering, so no dropdown pops
                        // up.
                        it2.setText((CharSequence) employeeTypeName.get(0), false);
                        // Example: genderItems [Manager] with roleItems [12] shows Manager, sets
                        // designationId to 12 and fetches departments.
                        screen.designationId = Integer.parseInt((String) screen.roleItems.get(0));
                        EmployeeMaster.fetchDepartments(screen);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("designation");
                        throw null;
                    }
                }
                AutoCompleteTextView userroleTv2 = screen.designation;
                if (userroleTv2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("designation");
                    throw null;
                }
                // SpinnerItemClickListener with mode 0 handles later picks made by the user.
                userroleTv2.setOnItemClickListener(new SpinnerItemClickListener(screen, 0));
                // In Edit mode the entry whose configId equals the current designation id sets the
                // dropdown text; a null configId never matches.
                if (Intrinsics.areEqual(screen.mode, "Edit")) {
                    // arg is cast to EmpTypeSpinMain only here, so outside Edit mode it may be
                    // anything. Every matching entry sets the text, so with duplicate ids the last
                    // one wins.
                    for (EmpTypeSpinRes items : ((EmpTypeSpinMain) this.arg).getData()) {
                        int designationId = screen.designationId;
                        Integer configId = items.getConfigId();
                        if (configId != null && designationId == configId.intValue()) {
                            TextView textView = screen.designation;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("designation");
                                throw null;
                            }
                            textView.setText(items.getConfigName());
                        }
                    }
                    // Departments are fetched again in Edit mode, so with a single type they may
                    // load twice.
                    EmployeeMaster.fetchDepartments(screen);
                    return;
                }
                return;
        }
    }
}
