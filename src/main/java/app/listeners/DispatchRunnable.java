/*
 * Runs one of many deferred actions, chosen by kind, against a target object that is cast to the
 * matching type only when run executes. Both fields are final, so an instance always performs the
 * same action on the same object. The branches cover view and dialog updates, registering and
 * recomputing a database-backed live value, recreating an activity across platform versions,
 * camera session and surface cleanup, syncing a cloud messaging proxy setting, and small activity
 * updates such as a toast or a dismissed dialog. A target of the wrong type for its kind fails
 * with a ClassCastException when run is called.
 */
package app.listeners;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import app.activity.CallbacksRemover;
import app.activity.RecreateHelper;
import app.activity.TokenAssigner;
import app.camera.CameraLog;
import app.camera.ControllerHolder;
import camera.FrameResult;
import app.cameraimpl.CameraImpl;
import app.cameraimpl.CaptureSessionCloser;
import app.cameraimpl.SessionConfigHolder;
import app.cameraimpl.SessionProcessor;
import app.cameraimpl.SyncSession;
import app.checks.StringsMaster;
import app.cloudmessaging.CloudMessagingRpc;
import app.cloudmessaging.MessengerClient;
import app.cloudmessaging.OneWayMessage;
import app.util.ListUtils;
import app.compat.DirectExecutor;
import app.concurrent.TableInvalidationTracker;
import app.concurrent.TrackingLiveData;
import app.concurrent.TrackingObserver;
import androidx.work.impl.WorkDatabase;
import app.preference.PreferenceSelectAdapter;
import app.events.ListenerRegistry;
import kotlin.Unit;
import app.messaging.DateSetListener;
import app.messaging.DialogConfirmListener;
import app.messaging.ProxyNotificationSetup;
import app.render.RenderTask;
import app.surface.BrandItemClickListener;
import app.surface.OfferSaveCallback;
import app.tasks.PendingTask;
import app.ui.ScreenRefresher;
import kotlin.jvm.internal.Intrinsics;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.GenerateCatalougeActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;
import app.messaging.FirebaseMessaging;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; any value not matched by a case, whether 25 and up or negative,
     * falls to the ListenerRegistry branch.
     */
    public final int kind;

    public final Object target;

    public DispatchRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Always builds the kind 21 action, which waits for the given surface to terminate.
     */
    public DispatchRunnable(String creationTrace, BrandItemClickListener surface) {
        this.kind = 21;
        this.target = surface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BookingSearchView bookingSearchView = (BookingSearchView) this.target;
                // Copies whether the suggestion popup is open into both the icon's checked state
                // and popupDirty, so the two agree after the popup opens or closes.
                boolean isPopupShowing = bookingSearchView.autoCompleteTextView.isPopupShowing();
                bookingSearchView.setIconChecked(isPopupShowing);
                bookingSearchView.popupDirty = isPopupShowing;
                return;
            case 1:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 2:
                TrackingLiveData liveData = (TrackingLiveData) this.target;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                // compareAndSet on registeredObserver makes the observer registration below happen
                // at most once per live data, however many times or threads run this.
                if (liveData.registeredObserver.compareAndSet(false, true)) {
                    TableInvalidationTracker tracker = liveData.database.invalidationTracker;
                    tracker.getClass();
                    TrackingObserver trackingObserver = liveData.observer;
                    Intrinsics.checkNotNullParameter(trackingObserver, "observer");
                    TableInvalidationTracker.Observer weakObserver = new TableInvalidationTracker.WeakObserver(tracker, trackingObserver);
                    tracker.getClass();
                    // Each resolved name is lowercased with Locale.US to find its table id; an
                    // unknown name throws IllegalArgumentException before anything is added to the
                    // observer map.
                    String[] tableNames = tracker.resolveViews(weakObserver.tables);
                    int length = tableNames.length;
                    ArrayList arrayList = new ArrayList(length);
                    for (String str : tableNames) {
                        LinkedHashMap linkedHashMap = tracker.tableIdLookup;
                        Locale locale = Locale.US;
                        Intrinsics.checkNotNullExpressionValue(locale, "US");
                        String lowerCase = str.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                        Integer num = (Integer) linkedHashMap.get(lowerCase);
                        if (num == null) {
                            throw new IllegalArgumentException("There is no table with name ".concat(str));
                        }
                        arrayList.add(num);
                    }
                    int[] tableIds = ListUtils.toIntArray(arrayList);
                    TableInvalidationTracker.ObserverWrapper wrapper = new TableInvalidationTracker.ObserverWrapper(weakObserver, tableIds, tableNames);
                    TableInvalidationTracker.ObserverWrapper putIfAbsent;
                    // putIfAbsent under the map's lock means a second registration of the same
                    // observer is ignored and leaves the per-table counts unchanged.
                    synchronized (tracker.observerMap) {
                        putIfAbsent = tracker.observerMap.putIfAbsent(weakObserver, wrapper);
                    }
                    if (putIfAbsent == null) {
                        TableInvalidationTracker.ObservedTableTracker tableTracker = tracker.observedTableTracker;
                        int[] copyOf = Arrays.copyOf(tableIds, tableIds.length);
                        tableTracker.getClass();
                        Intrinsics.checkNotNullParameter(copyOf, "tableIds");
                        boolean needSync;
                        synchronized (tableTracker) {
                            int length2 = copyOf.length;
                            needSync = false;
                            for (int index = 0; index < length2; index++) {
                                int tableId = copyOf[index];
                                // Each table id's observer count goes up by one, and a table going
                                // from 0 to 1 marks needsSync; for example counts [0, 2] with ids
                                // {0, 1} become [1, 3] and only id 0 sets the flag.
                                long[] observerCounts = tableTracker.tableObservers;
                                long count = observerCounts[tableId];
                                observerCounts[tableId] = 1 + count;
                                if (count == 0) {
                                    needSync = true;
                                    tableTracker.needsSync = true;
                                }
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                        // Triggers are synced only when some table gained its first observer and
                        // the database is open at this moment.
                        if (needSync) {
                            WorkDatabase database = tracker.database;
                            if (database.isOpen()) {
                                tracker.syncTriggers(database.getOpenHelper().getWritableDatabase());
                            }
                        }
                    }
                }
                boolean computed;
                AtomicBoolean invalid;
                // Only the thread that flips computing from false to true computes; it recomputes
                // while invalid can be cleared, posts only the last value, then releases
                // computing. The outer loop runs again if invalid was set after that release, so
                // an invalidation that arrives mid-computation is not lost.
                do {
                    AtomicBoolean computing = liveData.computing;
                    boolean started = computing.compareAndSet(false, true);
                    invalid = liveData.invalid;
                    computed = false;
                    if (started) {
                        Object value = null;
                        try {
                            while (invalid.compareAndSet(true, false)) {
                                try {
                                    value = liveData.computeFunction.call();
                                    computed = true;
                                } catch (Exception e8) {
                                    // A failure in computeFunction is rethrown unchecked, and the
                                    // finally block still resets computing so a later run can
                                    // compute again.
                                    throw new RuntimeException("Exception while computing database live data.", e8);
                                }
                            }
                            if (computed) {
                                liveData.postValue(value);
                            }
                        } finally {
                            computing.set(false);
                        }
                    }
                } while (computed && invalid.get());
                return;
            case 3:
                Activity activity = (Activity) this.target;
                // A finishing activity is not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                Class<?> activityThreadClass = RecreateHelper.activityThreadClass;
                // From API 28 on, the platform recreate is used directly.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // On API 26 and 27 the relaunch goes through the reflected requestRelaunchMethod;
                // lower levels call recreate with the lifecycle callbacks registered around it.
                boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                Method relaunchMethod = RecreateHelper.requestRelaunchMethod;
                // The reflective path needs the relaunch method whenever it will be used, plus at
                // least one of the two stop methods; otherwise control drops to the plain recreate
                // at the end.
                if ((!needsRelaunch || relaunchMethod != null)
                        && (RecreateHelper.stopActivityMethod != null || RecreateHelper.stopActivityLegacyMethod != null)) {
                    try {
                        Object token = RecreateHelper.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = RecreateHelper.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // The callbacks are registered before the relaunch, and their
                                // removal is posted from finally, so the removal is queued even if
                                // invoke throws.
                                RecreateHelper.RecreateCallbacks callbacks = new RecreateHelper.RecreateCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = RecreateHelper.mainHandler;
                                handler.post(new TokenAssigner(callbacks, token));
                                try {
                                    if (needsRelaunch) {
                                        // Arguments are passed by position to the reflected
                                        // method, so their count and order must match its
                                        // parameters on those API levels.
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new CallbacksRemover(application, callbacks));
                                }
                                return;
                            }
                        }
                    } catch (Throwable unused) {
                        // falls back to a plain recreate below
                    }
                }
                // Reached when reflection is unavailable, the token or activity thread is null, or
                // anything in the reflective path throws, including a failed relaunch.
                activity.recreate();
                return;
            case 4:
                ((Toolbar) this.target).collapseActionView();
                return;
            case 5:
                Object activePresenter = ((TimePickerState) this.target).activePresenter;
                // Only a text-input presenter has checked state to reset; any other presenter is
                // left alone.
                if (activePresenter instanceof TimePickerState.TextInputPresenter) {
                    ((TimePickerState.TextInputPresenter) activePresenter).resetChecked();
                    return;
                }
                return;
            case 6:
                ((ScreenRefresher) this.target).host.refresh();
                return;
            case 7:
                PreferenceSelectAdapter preferenceSelectAdapter = (PreferenceSelectAdapter) this.target;
                Intrinsics.checkNotNullParameter(preferenceSelectAdapter, "this$0");
                // Toggles the soft keyboard, then clears two flags on the adapter dialog's window;
                // a missing input service or a null window only skips that step.
                Object systemService = preferenceSelectAdapter.context.getSystemService("input_method");
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(2, 1);
                }
                Dialog adapterDialog = preferenceSelectAdapter.dialog;
                Window window = adapterDialog.getWindow();
                if (window != null) {
                    window.clearFlags(8);
                }
                Window window2 = adapterDialog.getWindow();
                if (window2 != null) {
                    window2.clearFlags(131072);
                    return;
                }
                return;
            case 8:
                CameraImpl.DeviceStateCallback.ScheduledReopen scheduledReopen = (CameraImpl.DeviceStateCallback.ScheduledReopen) this.target;
                // A reopen cancelled after it was scheduled does nothing.
                if (scheduledReopen.cancelled) {
                    return;
                }
                // checkState requires the camera to still be in REOPENING when the scheduled
                // reopen fires.
                StringsMaster.checkState(null, scheduledReopen.this$1.this$0.state == CameraImpl.State.REOPENING);
                // shouldActiveResume chooses between the forced open and the normal open; both are
                // called with true.
                if (scheduledReopen.this$1.shouldActiveResume()) {
                    scheduledReopen.this$1.this$0.tryForceOpenCamera(true);
                    return;
                } else {
                    scheduledReopen.this$1.this$0.tryOpenCamera(true);
                    return;
                }
            case 9:
                ((CaptureSessionCloser) this.target).close();
                return;
            case 10:
                // Tells each session in the set that it has closed, in the set's insertion order.
                for (SyncSession syncSession : (LinkedHashSet<SyncSession>) this.target) {
                    syncSession.getStateCallback().onClosed(syncSession);
                }
                return;
            case 11:
                OfferSaveCallback.decrementAll(((SessionConfigHolder) this.target).surfaces);
                return;
            case 12:
                SessionProcessor.closeSession((SessionProcessor) this.target);
                return;
            case 13:
                ((PendingTask) this.target).complete();
                return;
            case 14:
                int defaultIndex = SalesOfferMainActivity.defaultIndex;
                SalesOfferMainActivity salesOfferMainActivity = (SalesOfferMainActivity) this.target;
                Intrinsics.checkNotNullParameter(salesOfferMainActivity, "this$0");
                // Enables the horizontal scroll bar only when the content is wider than the scroll
                // view; for example content 1200 px wide in a 1080 px view enables it, and 1000 px
                // disables it.
                View view = salesOfferMainActivity.horizontalScroll1;
                // Each lateinit view is checked before use; an unset one throws Kotlin's
                // uninitialized-property exception.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("horizontalScrollView");
                    throw null;
                }
                View view2 = salesOfferMainActivity.containerLayout;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerLayout");
                    throw null;
                }
                int width = view2.getWidth();
                View view3 = salesOfferMainActivity.horizontalScroll1;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("horizontalScrollView");
                    throw null;
                }
                view.setHorizontalScrollBarEnabled(width > view3.getWidth());
                return;
            case 15:
                ((ControllerHolder) this.target).execute();
                return;
            case 16:
                ((FrameResult) this.target).future.cancel(true);
                return;
            case 17:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Context context = firebaseMessaging.context;
                // Proxy notification setup runs first; the retention setting is then synced with
                // the messaging service only on API 29 and above.
                ProxyNotificationSetup.initialize(context);
                boolean retainProxy = firebaseMessaging.shouldRetainProxyNotifications();
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = DateSetListener.getPreferences(context);
                    // The service is contacted only when no value is stored yet or the stored one
                    // differs from the current choice.
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != retainProxy) {
                        CloudMessagingRpc rpc = firebaseMessaging.gmsRpc.rpc;
                        Task task;
                        // Below the required version code an already failed task is used, so the
                        // success listener is not called.
                        if (rpc.versionInfo.getGmsVersionCode() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", retainProxy);
                            MessengerClient messengerClient = MessengerClient.getInstance(rpc.context);
                            int requestId;
                            // Request ids come from a counter bumped under the client's lock, so
                            // concurrent senders get distinct ids.
                            synchronized (messengerClient) {
                                requestId = messengerClient.nextRequestId++;
                            }
                            task = messengerClient.send(new OneWayMessage(requestId, 4, bundle));
                        } else {
                            task = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        task.addOnSuccessListener(new DirectExecutor(), new DialogConfirmListener(context, retainProxy));
                    }
                }
                // Proxied notification data is handled only when retention is on, checked again
                // here rather than reusing retainProxy.
                if (firebaseMessaging.shouldRetainProxyNotifications()) {
                    firebaseMessaging.handleProxiedNotificationData();
                    return;
                }
                return;
            case 18:
                ((RenderTask) this.target).process();
                return;
            case 19:
                int catalogueIndex = GenerateCatalougeActivity.DEFAULT_INDEX;
                GenerateCatalougeActivity generateCatalougeActivity = (GenerateCatalougeActivity) this.target;
                Intrinsics.checkNotNullParameter(generateCatalougeActivity, "this$0");
                // Re-enables the share button; if shareCatalouge was never set, the
                // uninitialized-property exception is thrown instead.
                View shareButton = generateCatalougeActivity.shareCatalouge;
                if (shareButton != null) {
                    shareButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shareCatalouge");
                    throw null;
                }
            case 20:
                CameraImpl.OpenCheck openCheck = (CameraImpl.OpenCheck) this.target;
                // The capture session is opened only if the camera is still OPENED when this runs;
                // in any other state the step is skipped.
                if (openCheck.this$0.state == CameraImpl.State.OPENED) {
                    openCheck.this$0.openCaptureSession();
                    return;
                }
                return;
            case 21:
                BrandItemClickListener surface = (BrandItemClickListener) this.target;
                surface.getClass();
                try {
                    // Blocks until the surface's termination future completes, then decrements the
                    // shared total count and calls printDebugCounts.
                    surface.terminationFuture.get();
                    BrandItemClickListener.totalCount.decrementAndGet();
                    BrandItemClickListener.usedCount.get();
                    surface.printDebugCounts();
                    return;
                } catch (Exception e9) {
                    surface.toString();
                    CameraLog.log("DeferrableSurface");
                    synchronized (surface.lock) {
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, Integer.valueOf(surface.useCount));
                        throw new IllegalArgumentException(message, e9);
                    }
                }
            case 22:
                ScanCaptureManager captureManager = (ScanCaptureManager) this.target;
                // The scanner returns result code 0 with a TIMEOUT extra to the calling activity
                // before closing and finishing.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                captureManager.activity.setResult(0, intent);
                captureManager.closeAndFinish();
                return;
            case 23:
                Dialog dialog = (Dialog) this.target;
                // Dismisses the dialog the action was built with.
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                return;
            case 24:
                EmployeeMaster employeeMaster = (EmployeeMaster) this.target;
                Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
                // Shows a toast on the employee screen when there is no data to list.
                Toast.makeText(employeeMaster, "No Data Found", 1).show();
                return;
            default:
                ListenerRegistry registry = (ListenerRegistry) this.target;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                // Tells every registered entry it has changed, in list order; the list is cast to
                // ArrayList here.
                for (ListenerRegistry.Entry entry : (ArrayList<ListenerRegistry.Entry>) registry.listeners) {
                    entry.notifyChanged();
                }
                return;
        }
    }
}
