/*
 * Bundles many unrelated small jobs into one Runnable. The kind value picks the job, and firstArg
 * and secondArg carry that job's inputs, cast to the types the chosen case expects. The jobs
 * include completing ML Kit tasks, guarding a runnable against overlapping runs, scheduler and
 * analytics bookkeeping, service connection and sign-in callbacks, dismissing a dialog before
 * opening a master screen, and timing out messenger requests. Arguments of the wrong type for a
 * kind fail at the cast when the job runs. Any kind not matched by a case, including negative
 * values, falls to the default messenger timeout job.
 */
package app.tasks;

import app.core2.AppRecord;
import app.core2.ClientChecks;
import app.core2.ClientHolder;
import app.core2.ComponentRegistry;
import app.core2.ConsentSettings;
import app.core2.DelayedTask;
import app.core2.DisposableHandle;
import app.core2.FirebaseTracker;
import app.core2.IdentityRecord;
import app.core2.PendingEntry;
import app.core2.PreferenceStore;
import app.core2.ProductCategoryItemClickListener;
import app.core2.ReceiverBridge;
import app.core2.SaveOrderCallback;
import app.core2.ServiceCallTask;
import app.core2.ServiceClient;
import app.core2.ServiceComponent;
import app.core2.ServiceConnector;
import app.core2.ThreadUtil;
import app.core2.TrackerBase;
import app.core2.WorkerComponent;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import app.common.ConnectionStatus;
import app.customer.CustomerListAdapter;
import app.errors.ValidationException;
import app.extracharges.ExtraChargesAdapter;
import app.messaging.MessengerConnection;
import app.messaging.PendingRequest;
import app.mlkit.MlTaskException;
import app.retail.callback.DineInAdapter;
import app.signin.AccountAccessorProxy;
import app.signin.ClientSignIn;
import app.signin.RemoteAccountAccessor;
import app.signin.ResolveAccountResponse;
import app.signin.SignInCoordinator;
import app.signin.SignInResponse;

import com.example.retailapllication.masters.customermaster.CustomerMasterMain;
import com.example.retailapllication.masters.dinein.DineInMainActivity;
import com.example.retailapllication.masters.extracharges.ExtraChargesMain;
import com.example.retailapllication.masters.productmaster.ProductMasterAdapter;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class DialogDismisser implements Runnable {
    public final int kind;
    /**
     * These fields are not final, so the one-argument constructor leaves both inputs null until
     * they are assigned.
     */
    public Object firstArg;
    public Object secondArg;

    public DialogDismisser(int kind) { this.kind = kind; }

    public DialogDismisser(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Takes the arguments in reverse order. The boolean only tells this signature apart and is not
     * stored.
     */
    public DialogDismisser(Object secondArg, Object firstArg, int kind, boolean dummyB) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override public final void run() {
        switch (kind) {
            // Completes the task with the callable's value. An MlTaskException is passed on
            // unchanged, while any other exception is wrapped in a new one with a generic message.
            case 0: {
                Callable callable = (Callable) this.firstArg;
                TaskCompletionSource completion = (TaskCompletionSource) this.secondArg;
                Object result;
                try {
                    result = callable.call();
                } catch (MlTaskException mlKitError) {
                    completion.setException(mlKitError);
                    break;
                } catch (Exception error) {
                    completion.setException(new MlTaskException("Internal error has occurred when executing ML Kit tasks",
                            error));
                    break;
                }
                completion.setResult(result);
            }
            break;
            // Lets only one thread at a time into work. checkState fails if activeThread was
            // already set, and the slot is cleared and onRunFinished called whether work returns
            // or throws.
            case 1: {
                SecondarySubmitClickListener listener = (SecondarySubmitClickListener) this.firstArg;
                Runnable work = (Runnable) this.secondArg;
                com.google.android.gms.common.internal.Preconditions.checkState(listener.activeThread.getAndSet(Thread.currentThread()) == null);
                try {
                    work.run();
                } catch (Throwable t) {
                    try {
                        listener.activeThread.set(null);
                        listener.onRunFinished();

                    } catch (Throwable t2) {
                        // A failure during cleanup is attached to the original throwable as a
                        // suppressed exception, through reflection, and the original is the one
                        // that propagates.
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                                    .invoke(t, t2);
                        } catch (Exception ignore) {
                        }
                    }
                    // The caller sees the original failure. Because of the checkState above, a
                    // nested run of the same listener from inside work also fails, since its own
                    // thread is already recorded.
                    throw t;
                }
                listener.activeThread.set(null);
                listener.onRunFinished();
            }
            break;
            // On the main thread, this same runnable is reposted to the component's scheduler
            // instead of doing the work. On other threads it runs the delayed task at most once
            // for each pending schedule.
            case 2: {
                WorkerComponent core = (WorkerComponent) this.firstArg;
                core.ensureReady();
                if (ThreadUtil.isMainThread()) {
                    core.getScheduler().post(this);
                } else {
                    DelayedTask holder = (DelayedTask) this.secondArg;
                    // A non-zero scheduledAt marks a pending run, and it is zeroed before runNow
                    // so that a second pass finds nothing to do. For example, scheduledAt 500
                    // gives had true, then scheduledAt becomes 0 and runNow is called; a repeat
                    // pass sees 0 and skips.
                    boolean had = holder.scheduledAt != 0L;
                    holder.scheduledAt = 0L;
                    if (had) {
                        holder.runNow();
                    }
                }
            }
            break;
            // Passes the app record to the client only after the client's initialisation, thread
            // and started checks, and a check that the id is not empty.
            case 3: {
                ClientHolder src = (ClientHolder) this.secondArg;
                src.client.checkInitialized();
                ClientChecks dst = src.client;
                dst.getScheduler().checkOnThread();
                dst.checkStarted();
                AppRecord app = (AppRecord) this.firstArg;
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(app.id);
                dst.handleApp(app);
            }
            break;
            // Builds an app record with false and queues a service call that carries it together
            // with the receiver from firstArg.
            case 4: {
                ServiceClient appMeasurement =
                        ((AppMeasurementDynamiteService) this.secondArg).registry.getServiceClient();
                appMeasurement.checkOnThread();
                appMeasurement.checkReady();
                AppRecord app = appMeasurement.buildAppRecord(false);
                appMeasurement.enqueue(new ServiceCallTask(appMeasurement,
                        app, (zzcv) this.firstArg, 1));
            }
            break;
            // Does nothing below API level 30. Each pending entry is queued unless the stored time
            // for its key is at least its threshold. For example, a stored 100 with threshold 200
            // queues it, a stored 300 does not, and a missing key queues it.
            case 5: {
                FirebaseTracker tracker = (FirebaseTracker) this.firstArg;
                tracker.checkOnThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray<Long> active = tracker.getPreferences().getEntryTimes();
                    for (PendingEntry pending : (List<PendingEntry>) this.secondArg) {
                        if (!active.contains(pending.key) || active.get(pending.key) < pending.threshold) {
                            tracker.getPendingEntries().add(pending);
                        }
                    }
                    tracker.processPendingEntries();
                }
            }
            break;
            // Stores the new value, and resets the identity record only when an earlier non-null
            // value differs. A first value, or the same value again, causes no reset.
            case 6: {
                TrackerBase dst = (FirebaseTracker) this.firstArg;
                IdentityRecord prefs = dst.registry.getIdentity();
                String oldValue = prefs.value;
                String newValue = (String) this.secondArg;
                boolean dirty = oldValue != null && !oldValue.equals(newValue);
                prefs.value = newValue;
                if (dirty) {
                    dst.registry.getIdentity().reset();
                }
            }
            break;
            // Delivers the stored session id to the receiver only when every condition holds:
            // zzpr.zza() is true, the session-id flag is enabled, analytics storage consent is
            // granted, the preferences are not expired at the current time, and the stored id is
            // non-zero.
            case 7: {
                FirebaseTracker iface = (FirebaseTracker) this.secondArg;
                TrackerBase backend = iface.getBackend();
                // Stays null when any check fails, and then the receiver gets null instead of an
                // id. A stored id of 0 counts as no id.
                Long sessionId = null;
                if (zzpr.zza()) {
                    ComponentRegistry core = backend.registry;
                    // Each refusal is logged as a warning that names the check that stopped it.
                    if (!core.config.isEnabled(null, ProductCategoryItemClickListener.sessionIdFlag)) {
                        backend.getLogger().warnLog.log("getSessionId has been disabled.");
                    } else if (!backend.getPreferences().getConsent().isGranted(SaveOrderCallback.StorageType.ANALYTICS_STORAGE)) {
                        backend.getLogger().warnLog.log("Analytics storage consent denied; will not get session id");
                    } else {
                        PreferenceStore prefs = backend.getPreferences();
                        core.clock.getClass();
                        if (!prefs.isExpired(System.currentTimeMillis())
                                && backend.getPreferences().sessionIdPref.get() != 0L) {
                            sessionId = backend.getPreferences().sessionIdPref.get();
                        }
                    }
                } else {
                    backend.getLogger().warnLog.log("getSessionId has been disabled.");
                }
                ComponentRegistry core = iface.registry;
                zzcv receiver = (zzcv) this.firstArg;
                if (sessionId != null) {
                    // A found id goes through the registry's receiver bridge, which must pass its
                    // readiness check first.
                    ReceiverBridge engine = core.receiverBridge;
                    ComponentRegistry.checkReady(engine);
                    engine.deliverLong(receiver, sessionId);
                } else {
                    // A RemoteException from the receiver is logged and not rethrown.
                    try {
                        receiver.zza(null);
                    } catch (RemoteException e) {
                        ServiceComponent bus = core.logger;
                        ComponentRegistry.checkLoggerReady(bus);
                        bus.errorLog.log("getSessionId failed with exception", e);
                    }
                }
            }
            break;
            // Applies the Boolean setting from firstArg on the tracker, passing true as the second
            // argument.
            case 8:
                ((FirebaseTracker) this.secondArg).applySetting((Boolean) this.firstArg, true);
                break;
            // Lower source numbers win. The proposed settings replace the stored ones only when
            // their source is less than or equal to the stored source. For example, with a stored
            // source of 20, a proposed 10 or 20 is saved and the service client refreshed, while a
            // proposed 30 is only logged.
            case 9: {
                TrackerBase dst = (FirebaseTracker) this.secondArg;
                PreferenceStore prefs = dst.getPreferences();
                prefs.checkOnThread();
                prefs.checkOnThread();
                ConsentSettings current = ConsentSettings.parse(prefs.getPrefs().getString("dma_consent_settings",
                        null));
                ConsentSettings proposed = (ConsentSettings) this.firstArg;
                SaveOrderCallback source = SaveOrderCallback.DEFAULT;
                int cur = current.source;
                int cand = proposed.source;
                if (cand <= cur) {
                    SharedPreferences.Editor editor = prefs.getPrefs().edit();
                    editor.putString("dma_consent_settings", proposed.encoded);
                    editor.apply();
                    dst.registry.getServiceClient().refresh(false);
                } else {
                    ServiceComponent bus = dst.getLogger();
                    Integer value = cand;
                    bus.debugLog.log("Lower precedence consent source ignored, proposed source", value);
                }
            }
            break;
            // Under the connector's lock, the connecting flag is cleared in every case. The handle
            // is installed and the client notified only if the client was not already connected,
            // so a late second connection leaves the first one in place.
            case 10:
                synchronized ((ServiceConnector) this.secondArg) {
                    ServiceConnector conn = (ServiceConnector) this.secondArg;
                    conn.connecting = false;
                    if (!conn.client.isConnected()) {
                        ServiceConnector ready = (ServiceConnector) this.secondArg;
                        ready.client.getLogger().verboseLog.log("Connected to service");
                        ServiceClient iface = ready.client;
                        DisposableHandle handle = (DisposableHandle) this.firstArg;
                        iface.checkOnThread();
                        iface.service = handle;
                        iface.onConnected();
                        iface.updateState();
                    }
                }
                break;
            // Creates the pending list on first use, then queues the runnable and flushes. Whether
            // the runnable runs right away depends on flushPendingTasks.
            case 11: {
                ClientChecks checks = (ClientChecks) this.firstArg;
                checks.checkInitialized();
                checks.getScheduler().checkOnThread();
                if (checks.pendingTasks == null) {
                    checks.pendingTasks = new ArrayList();
                }
                checks.pendingTasks.add((Runnable) this.secondArg);
                checks.flushPendingTasks();
            }
            break;
            // Dismisses the dialog first, then opens the customer master screen with ProductAdmin
            // set to Admin.
            case 12: {
                Dialog dialog = (Dialog) this.firstArg;
                CustomerListAdapter adapter = (CustomerListAdapter) this.secondArg;
                dialog.dismiss();
                Intent intent = new Intent(adapter.context, CustomerMasterMain.class);
                intent.putExtra("ProductAdmin", "Admin");
                adapter.context.startActivity(intent);
            }
            break;
            // Unlike the other dialog cases, this one opens the dine-in screen without the
            // ProductAdmin extra.
            case 13: {
                Dialog dialog = (Dialog) this.firstArg;
                DineInAdapter adapter = (DineInAdapter) this.secondArg;
                dialog.dismiss();
                adapter.context.startActivity(new Intent(adapter.context,
                        DineInMainActivity.class));
            }
            break;
            case 14: {
                HeldListener job = (HeldListener) this.firstArg;
                com.google.android.gms.common.api.internal.ListenerHolder.Notifier listener =
                        (com.google.android.gms.common.api.internal.ListenerHolder.Notifier) this.secondArg;
                // onNotifyListenerFailed runs when the held listener is null or when notifyListener
                // throws a RuntimeException. In the second case the exception is still rethrown.
                Object held = job.listener;
                if (held != null) {
                    try {
                        listener.notifyListener(held);
                    } catch (RuntimeException e) {
                        listener.onNotifyListenerFailed();
                        throw e;
                    }
                } else {
                    listener.onNotifyListenerFailed();
                }
            }
            break;
            // A status code of 0 means success, both for the sign-in result and for the account
            // resolution. Any other code is reported as a sign-in failure carrying that status.
            case 15: {
                SignInResponse task = (SignInResponse) this.firstArg;
                ConnectionStatus outcome = task.result;
                boolean failed = outcome.statusCode != 0;
                SignInCoordinator client = (SignInCoordinator) this.secondArg;
                if (!failed) {
                    ResolveAccountResponse result = task.accountResponse;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(result);
                    ConnectionStatus accountError = result.status;
                    if (accountError.statusCode == 0) {
                        ClientSignIn per = client.clientSignIn;
                        IBinder stub = result.accountAccessor;
                        RemoteAccountAccessor token = null;
                        if (stub != null) {
                            int slot = RemoteAccountAccessor.Stub.TRANSACTION_CODE;
                            // An object found under this descriptor is used as is; otherwise a new
                            // AccountAccessorProxy is built around the binder with the same
                            // descriptor.
                            IInterface grabbed = stub.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (grabbed instanceof RemoteAccountAccessor) {
                                token = (RemoteAccountAccessor) grabbed;
                            } else {
                                token = new AccountAccessorProxy(stub,
                                        "com.google.android.gms.common.internal.IAccountAccessor");
                            }
                        }
                        per.getClass();
                        Set chained;
                        // A missing token or a missing scopes set is reported to per as status 4.
                        // Otherwise both are stored, and getRemoteService runs only when
                        // per.connected is set.
                        if (token == null || (chained = client.scopes) == null) {
                            // Logged with a new exception so that the stack trace of this point is
                            // recorded.
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            per.onSignInFailed(new ConnectionStatus(4));
                        } else {
                            per.accountAccessor = token;
                            per.scopes = chained;
                            if (per.connected) {
                                per.client.getRemoteService(token, chained);
                            }
                        }
                    } else {
                        // An account resolution failure is reported with its own status, and the
                        // connection is dropped right here.
                        String message = String.valueOf(accountError);
                        Exception boom = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + message, boom);
                        client.clientSignIn.onSignInFailed(accountError);
                        client.connection.disconnect();
                        // This branch disconnects and breaks on its own, so the connection is
                        // disconnected exactly once on every path.
                        break;
                    }
                } else {
                    client.clientSignIn.onSignInFailed(outcome);
                }
                client.connection.disconnect();
            }
            break;
            // Same pattern as the customer case, but opens the extra charges screen.
            case 16: {
                Dialog dialog = (Dialog) this.firstArg;
                ExtraChargesAdapter adapter = (ExtraChargesAdapter) this.secondArg;
                dialog.dismiss();
                Intent intent = new Intent(adapter.context,
                        ExtraChargesMain.class);
                intent.putExtra("ProductAdmin", "Admin");
                adapter.context.startActivity(intent);
            }
            break;
            // Same pattern again for the product master screen, with the same extra.
            case 17: {
                Dialog dialog = (Dialog) this.firstArg;
                ProductMasterAdapter adapter = (ProductMasterAdapter) this.secondArg;
                dialog.dismiss();
                Intent intent = new Intent(adapter.context, ProductMasterMain.class);
                intent.putExtra("ProductAdmin", "Admin");
                adapter.context.startActivity(intent);
            }
            break;
            // Times out one messenger request by its id under the manager's lock. If the request
            // is still pending, it is removed, failed with a timeout error, and the manager is
            // given the chance to release itself when idle. A request that was already answered is
            // left alone.
            default: {
                MessengerConnection manager = (MessengerConnection) this.firstArg;
                int key = ((PendingRequest) this.secondArg).requestId;
                synchronized (manager) {
                    PendingRequest pending = (PendingRequest) manager.pendingRequests.get(key);
                    if (pending != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + key);
                        manager.pendingRequests.remove(key);
                        pending.reportFailure(new ValidationException("Timed out waiting for response", null));
                        manager.releaseIfIdle();
                    }
                }
            }
            break;
        }
    }
}
