/*
 * Runs one of many small deferred actions, chosen by the integer taskId given to the constructor.
 * target and argument carry the objects that action works on, and each case casts them to the
 * types it expects, so a mismatched pairing fails with ClassCastException only when run() is
 * called. The actions cover a preorder product search, opening admin screens from dialogs, a
 * delayed startup post, a combo product request, lazy provider registration, thread setup,
 * completing task outcomes, work listener notification, camera use-case, session and preview
 * bookkeeping, image processing hand-off, business-card text and a subnet host scan. Apart from
 * its three final fields the class holds no state, so the same instance can be run again and
 * repeats its action each time.
 */
package app.callbacks2;

import kotlin.collections.CollectionsKt;
import app.api.ApiCallback;
import app.booking.handlers.ComboProductCallback;
import app.dispatch.DeferredCall;
import app.dispatch.DialogDismissRunnable;
import app.dispatch.ShiftActionRouter;
import app.flow.TransformStep;
import app.ledger.ui.MergedCallback;
import app.api.RetailApiRetrofit;
import obdano.PrinterInfo;
import app.printing.Loader;
import app.startup.ContextTask;

import concurrent.TaskOutcomeCompleter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.example.retailapllication.bean.BranchDetailsMainRes;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardMainPage;
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeMainActivity;
import com.example.retailapllication.masters.TalviVo.TalviVoMain;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew$ComboLookupListener;
import com.example.retailapllication.masters.sales_screen_mobile.features.businesscard.BusinessCardMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.PrinterPreference.Printerpreferencemain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PreOrderProductsCardAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

import camera.PreviewUseCase;
import camera.PreviewSurfaces;

import camera.CameraStateWatch;
import camera.UseCaseAttachState;

/**
 * Holds a case number plus two untyped operands. Instances never change after construction and can
 * be handed to any handler, executor or thread that accepts a Runnable.
 */
public final class RunnableTask implements Runnable {

    /**
     * First operand. Its type depends on taskId, for example the preorder screen, a dialog, a
     * camera controller or the Runnable or Callable to execute.
     */
    public final Object target;
    /**
     * Second operand. It may be null only where a case allows it, such as case 13's text, which
     * counts as empty, or case 21's second resource, which is then skipped.
     */
    public final Object argument;
    /**
     * Selects the case in run(). Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls through to the default host scan.
     */
    public final int taskId;

    /**
     * Stores the three values without checking them. A mismatch between taskId and the operand
     * types only shows up later, in run().
     */
    public RunnableTask(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every case ends in a return or a throw, so each call to run() performs exactly one
        // action.
        switch (taskId) {
            case 0: {
                // target is the preorder screen and argument the search query. The query must be
                // non-null, since its length is read below without a check.
                Preordermobilescreen screen = (Preordermobilescreen) target;
                String query = (String) argument;

                EditText searchView = screen.searchProductname;
                // If the search field itself is null, the case does nothing at all. This differs
                // from the other views, where a null raises the uninitialized-property exception.
                if (searchView != null) {
                    searchView.setText(query);
                    // An empty query shows the empty-state view and hides the list. It then gives
                    // the adapter a fresh empty list, so clearing the search also clears the items
                    // shown.
                    if (query.length() == 0) {
                        View noProductLayout = screen.noproduct;
                        if (noProductLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("noproduct");
                            throw null;
                        }
                        noProductLayout.setVisibility(View.VISIBLE);

                        View recyclerView = screen.preordrerecyclerview;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preordrerecyclerview");
                            throw null;
                        }
                        recyclerView.setVisibility(View.GONE);

                        PreOrderProductsCardAdapter adapter = screen.Preorderbookingadapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("Preorderbookingadapter");
                            throw null;
                        }
                        // A new ArrayList replaces the items instead of clearing the old one, so
                        // any other holder of the previous list keeps its contents.
                        adapter.items = new ArrayList<>();
                        adapter.notifyDataSetChanged();
                        return;
                    }

                    // Keeps the products whose name or first QR code matches the query
                    Iterable<?> originalList = (Iterable<?>) screen.productList;
                    // filteredList keeps the order of productList, so matches reach
                    // addProductToList in that same order.
                    ArrayList<ProductNewCardRes> filteredList = new ArrayList<>();

                    // Each element of productList is cast to ProductNewCardRes, so an element of
                    // any other type throws here.
                    for (Object obj : originalList) {
                        ProductNewCardRes product = (ProductNewCardRes) obj;

                        String prodName = product.getProdName();
                        // Matching is a case-insensitive substring test. For example, query "mil"
                        // matches a product named "Milk", and a product with a null name never
                        // matches by name.
                        boolean nameMatches = prodName != null && kotlin.text.StringsKt.contains(prodName, query, true);

                        boolean skuMatches = false;
                        // The QR code is tested only when the name did not match and the product
                        // has at least one detail entry. Only the first detail is read, so a code
                        // stored in a later detail entry never matches.
                        if (!nameMatches && !product.getProductDetail().isEmpty()) {
                            ProductDetail prodDetail = product.getProductDetail().get(0);
                            String skuCode = prodDetail != null ? prodDetail.getQRCode() : null;
                            if (skuCode != null) {
                                skuMatches = kotlin.text.StringsKt.contains(skuCode, query, true);
                            }
                        }

                        if (nameMatches || skuMatches) {
                            filteredList.add(product);
                        }
                    }

                    View noProductLayout;
                    // With no matches the empty-state view is shown and the list hidden. The
                    // adapter items and the text in the search field are left as they were.
                    if (filteredList.isEmpty()) {
                        noProductLayout = screen.noproduct;
                        if (noProductLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("noproduct");
                            throw null;
                        }
                        noProductLayout.setVisibility(View.VISIBLE);

                        View recyclerView = screen.preordrerecyclerview;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preordrerecyclerview");
                            throw null;
                        }
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        // At least one product matched, so the empty-state view is hidden and the
                        // list is shown.
                        noProductLayout = screen.noproduct;
                        if (noProductLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("noproduct");
                            throw null;
                        }
                        noProductLayout.setVisibility(View.GONE);

                        View recyclerView = screen.preordrerecyclerview;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preordrerecyclerview");
                            throw null;
                        }
                        recyclerView.setVisibility(View.VISIBLE);

                        PreOrderProductsCardAdapter adapter = screen.Preorderbookingadapter;
                        // The adapter is checked before the loop, so a null adapter throws before
                        // any match is added and no partial additions happen.
                        if (adapter != null) {
                            ProductNewCardRes firstItem = filteredList.get(0);
                            firstItem.getProdName();

                            // The matches join the order (a product already on it gets one more),
                            // and only then is the search field cleared. A query with no matches
                            // stays in the field.
                            for (ProductNewCardRes match : filteredList) {
                                screen.addProductToList(match);
                            }

                            EditText searchField = screen.searchProductname;
                            if (searchField != null) {
                                // The field, which was set to the query at the start of this case,
                                // is cleared only on this path, after every match has been added.
                                // For a query matching three products, addProductToList runs three
                                // times and then the text is emptied.
                                searchField.getText().clear();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("searchProductname");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("Preorderbookingadapter");
                            throw null;
                        }
                    }
                }
                return;
            }
            case 1: {
                // Dismisses the dialog in target first, then uses the adapter's context from
                // argument to open the loyalty card screen with ProductAdmin set to Admin.
                Dialog dialog = (Dialog) target;
                app.offers2.LoyaltyPointsAdapter adapter = (app.offers2.LoyaltyPointsAdapter) argument;
                dialog.dismiss();
                adapter.context.startActivity(new Intent(adapter.context, LoyatyCardMainPage.class).putExtra("ProductAdmin", "Admin"));
                return;
            }
            case 2: {
                // Follows the same dismiss-then-start steps as case 1, but opens the offer code
                // screen.
                Dialog dialog = (Dialog) target;
                app.offers2.OfferCodeAdapter adapter = (app.offers2.OfferCodeAdapter) argument;
                dialog.dismiss();
                adapter.context.startActivity(new Intent(adapter.context, OfferCodeMainActivity.class).putExtra("ProductAdmin", "Admin"));
                return;
            }
            case 3: {
                // From API 28 an asynchronous main-looper handler is used, whose messages are not
                // held back by synchronization barriers, and older versions use a plain
                // main-looper handler. target is unused here. Math.max(1000, 1) is 1000, so the
                // delay is 5000 plus 0 to 999 ms, for example 5342 ms.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Posts the task after a random delay between five and six seconds.
                handler.postDelayed(new ContextTask((Context) argument, 1), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            }
            case 4: {
                // Follows the same dismiss-then-start steps as case 1, opening TalviVoMain with
                // two extras, ProductAdmin=Admin and Type=UPIDetails.
                Dialog dialog = (Dialog) target;
                app.talvivo.TalviVoAdapter page = (app.talvivo.TalviVoAdapter) argument;
                dialog.dismiss();
                page.context.startActivity(new Intent(page.context, TalviVoMain.class).putExtra("ProductAdmin", "Admin").putExtra("Type", "UPIDetails"));
                return;
            }
            case 5: {
                // Requests the products for the given code through the API
                MainBookingPageNew page = ((MainBookingPageNew$ComboLookupListener) target).this$0;
                // argument is the group code. It is sent together with the page's companyId,
                // branchId and appId.
                String groupCode = (String) argument;
                RetailApiRetrofit.getInstance();
                // enqueue makes the call asynchronous, so run() returns before any reply. Success
                // or failure is later handed to ComboProductCallback, which gets the page and the
                // same group code.
                RetailApiRetrofit.createService().getProductNewCardsByType(page.companyId, page.branchId, page.appId, groupCode)
                        .enqueue(new ComboProductCallback(page, groupCode));
                return;
            }
            case 6: {
                // target is the lazy set and argument the provider to register with it.
                components.LazySet p = (components.LazySet) target;
                com.google.firebase.inject.Provider provider = (com.google.firebase.inject.Provider) argument;
                // The null check and both adds happen under the lock on p. While actualSet is null the
                // provider is only queued in providers. Once actualSet exists, provider.get() is called
                // right away, still inside the lock.
                synchronized (p) {
                    if (p.actualSet == null) {
                        p.providers.add(provider);
                    } else {
                        // provider.get() runs while the lock on p is held, so a slow provider
                        // delays every other thread waiting to register with the same set.
                        p.actualSet.add(provider.get());
                    }
                }
                return;
            }
            case 7: {
                // Applies the thread priority and StrictMode policy before running the task
                threading.ThreadSettings threadSettings = (threading.ThreadSettings) target;
                // The one-argument setThreadPriority changes the calling thread, so the priority
                // and any StrictMode policy apply to whatever thread runs this task. They stay set
                // after the wrapped Runnable in argument returns, and that Runnable's exceptions
                // are not caught here.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy policy = threadSettings.policy;
                // A null policy leaves the thread's current StrictMode policy unchanged.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) argument).run();
                return;
            }


            case 8: {
                // Only failure is reported: an Exception from target goes to the outcome's
                // setException. A normal return sets nothing on the outcome, and an Error is not
                // caught.
                Runnable runnable = (Runnable) target;
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((TaskOutcomeCompleter) argument).outcome.setException(e);
                }
                return;
            }


            case 9: {
                // target is the Callable, and argument is the completer whose outcome receives the
                // value or the exception. A null return value is passed to set as it is.
                Callable<Object> callable = (Callable<Object>) target;
                concurrent.TaskOutcome callback = ((TaskOutcomeCompleter) argument).outcome;
                try {
                    Object result = callable.call();
                    // The result call sits inside the try, so an exception thrown while delivering
                    // a result also reaches setException(e). The same callback can then see both a result and
                    // a failure.
                    callback.set(result);
                } catch (Exception e) {
                    callback.setException(e);
                }
                return;
            }


            case 10: {
                // Tells every registered ExecutionListener that the work id in argument has
                // executed, always passing false as the second argument.
                work.ExecutionListeners store = (work.ExecutionListeners) target;
                androidx.work.impl.model.WorkGenerationalId key = (androidx.work.impl.model.WorkGenerationalId) argument;
                synchronized (store.lock) {
                    ArrayList<androidx.work.impl.ExecutionListener> lists = (ArrayList<androidx.work.impl.ExecutionListener>) store.outerListeners;
                    // The size is read once, under store.lock. Lists added during the loop are
                    // skipped, and a removal during the loop would overrun the index.
                    int size = lists.size();
                    for (int index = 0; index < size; index++) {
                        // Listeners are called one after another while store.lock is held. A
                        // listener that waits on another thread which needs the same lock would
                        // block this loop.
                        lists.get(index).onExecuted(key, false);
                    }
                }
                return;
            }


            case 11: {
                work.WorkStopper owner = (work.WorkStopper) target;
                androidx.work.impl.StartStopToken pendingEntry = (androidx.work.impl.StartStopToken) argument;
                // Stops the work tied to the token in argument through owner's launcher, passing
                // the fixed value 3.
                owner.launcher.stopWork(pendingEntry, 3);
                return;
            }


            case 12: {
                // Builds a three-line error on the date field's TextInputLayout: a generic
                // invalid-format message, the expected pattern from argument, and today's date
                // formatted as an example.
                app.calendar.DateFieldWatcher watcher = (app.calendar.DateFieldWatcher) target;
                TextInputLayout textInputLayout = watcher.textInputLayout;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become U+00A0 non-breaking spaces so the pattern and the example do not
                // wrap in the middle. For a pattern "dd MMM yyyy", both spaces are replaced.
                String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), ((String) argument).replace(' ', (char) 0xA0));
                String string2 = context.getString(R.string.mtrl_picker_invalid_format_example);
                long todayInMillis = com.google.android.material.datepicker.UtcDatesAccess.getTodayCalendar().getTimeInMillis();
                // The example date is today's instant formatted with the watcher's own dateFormat,
                // so it shows the same layout the field expects.
                Date date = new Date(todayInMillis);
                textInputLayout.setError(string + "\n" + format + "\n" + String.format(
                        string2,
                        watcher.dateFormat.format(date).replace(' ', (char) 0xA0)));
                // markInvalid runs only after the error text has been set on the layout.
                watcher.markInvalid();
                return;
            }


            case 13: {
                officedoc.XmlTextWriter writer = (officedoc.XmlTextWriter) target;
                String text = (String) argument;

                // Null and empty text are both no-ops, and the position check below is skipped for
                // them. For "abc", strLen is 3, so three characters are inserted and the cursor
                // moves 3 ahead.
                int strLen = text == null ? 0 : text.length();
                if (strLen > 0) {
                    // Text cannot go before the start of the document or inside an attribute. In
                    // those positions IllegalStateException is thrown before anything is written.
                    if (writer.cursor.isBeforeDocument() || writer.cursor.isInAttribute()) {
                        throw new IllegalStateException("Can't insert before the document or an attribute.");
                    }
                    // The text is written first, then advance(strLen) is called with the same count.
                    // Both use the full string length.
                    writer.cursor.insert(text, 0, strLen);
                    writer.cursor.advance(strLen);
                }
                return;
            }


            case 14: {
                // The camera state entry in argument is removed from both collections of target's
                // cameras, from inUse first and then from opened.
                camera.CaptureRequestHandler.Cameras context = ((camera.CaptureRequestHandler) target).cameras;
                camera.CameraStateHistory cameraInternal = (camera.CameraStateHistory) argument;

                context.inUse.remove(
                        cameraInternal);
                context.opened.remove(cameraInternal);
                return;
            }


            case 15: {
                camera.CaptureRequestHandler request = (camera.CaptureRequestHandler) target;
                // The last request time is read once, before the future is built, so the resolver
                // works from that single value. Futures.propagate then passes the future's result
                // or failure to the completer in argument.
                long timestamp = request.getLastRequestTime();
                androidx.camera.core.impl.utils.futures.Futures.propagate(androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new camera.RequestTimeResolver(request, timestamp)), (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) argument);
                return;
            }


            case 16: {
                // Hands the state report in argument to target's record method, with no check made
                // here.
                camera.CameraStateReport state = (camera.CameraStateReport) argument;
                ((camera.CameraStateHistory) target).record(state);
                return;
            }


            case 17: {
                camera.CaptureRequestHandler.WaitingRequests tracker = (camera.CaptureRequestHandler.WaitingRequests) target;
                // argument is the capture result. It is offered once to each listener pending at
                // the time of this call.
                TotalCaptureResult result = (TotalCaptureResult) argument;

                // Completed entries are collected first and removed after the loop, because
                // removing from the set while iterating it would throw
                // ConcurrentModificationException. An entry whose onCaptureResult(result) returns false
                // stays pending for the next result.
                HashSet<camera.CaptureRequestHandler.ResultListener> completedFutures = new HashSet<>();
                HashSet<camera.CaptureRequestHandler.ResultListener> pendingFutures = (HashSet<camera.CaptureRequestHandler.ResultListener>) tracker.listeners;
                Iterator<camera.CaptureRequestHandler.ResultListener> iterator = pendingFutures.iterator();
                while (iterator.hasNext()) {
                    camera.CaptureRequestHandler.ResultListener future = iterator.next();
                    if (future.onCaptureResult(result)) {
                        completedFutures.add(future);
                    }
                }
                if (!completedFutures.isEmpty()) {
                    // removeAll runs only when at least one listener finished, so a result that
                    // completes nothing leaves the pending set untouched.
                    pendingFutures.removeAll(completedFutures);
                }
                return;
            }
            case 18: {
                // target is the camera controller that owns attachState, and argument is the id of
                // the use case being marked inactive.
                camera.CameraDeviceController camera2 = (camera.CameraDeviceController) target;
                String id = (String) argument;
                // The message is logged before the map is examined, so it appears even for an id
                // that is not in the map.
                camera2.debugLog("Use case " + id + " INACTIVE");

                LinkedHashMap useCases = camera2.attachState.attachInfoMap;
                // An id that is not in the map is only logged, but updateCaptureSessionConfig() below still runs.
                if (useCases.containsKey(id)) {
                    UseCaseAttachState.UseCaseAttachInfo sessionConfigHolder = (UseCaseAttachState.UseCaseAttachInfo) useCases.get(id);
                    // active is cleared before attached is read, so an entry kept in the map ends
                    // up inactive but still attached.
                    sessionConfigHolder.active = false;
                    // The entry is dropped only when attached is also false. Otherwise it stays in
                    // the map, marked inactive.
                    if (!sessionConfigHolder.attached) {
                        useCases.remove(id);
                    }
                }

                // updateCaptureSessionConfig() runs whether or not the id was found.
                camera2.updateCaptureSessionConfig();
                return;
            }
            case 19: {
                camera.CameraDeviceController camera2 = (camera.CameraDeviceController) target;
                ArrayList<camera.CameraDeviceController.UseCaseInfo> elementList = (ArrayList<camera.CameraDeviceController.UseCaseInfo>) argument;
                // removedUseCases collects the ids actually detached, in list order. For A
                // (attached), B (not attached) and C (attached), it ends as [A, C], and the log
                // reads "Use cases [A, C] now DETACHED for camera".
                ArrayList<String> removedUseCases = new ArrayList<>();
                int size = elementList.size();
                // isController becomes true as soon as at least one detached element has the
                // PreviewUseCase type.
                boolean isController = false;
                for (int index = 0; index < size; index++) {
                    camera.CameraDeviceController.UseCaseInfo element = elementList.get(index);
                    // Only elements that camera2.attachState reports through isUseCaseAttached are removed and logged.
                    // Others in the list are ignored.
                    if (camera2.attachState.isUseCaseAttached(element.getUseCaseId())) {
                        UseCaseAttachState attachState = camera2.attachState;
                        String tag = element.getUseCaseId();
                        // The entry is removed from attachInfoMap whatever its active flag. Case
                        // 18, by contrast, keeps entries that are still attached.
                        attachState.attachInfoMap.remove(tag);
                        removedUseCases.add(element.getUseCaseId());
                        if (element.getUseCaseType() == PreviewUseCase.class) {
                            isController = true;
                        }
                    }
                }
                // When nothing was detached, the case ends here with no log, no session reset and
                // no state change.
                if (!removedUseCases.isEmpty()) {
                    camera2.debugLog("Use cases [" + TextUtils.join(", ", removedUseCases) + "] now DETACHED for camera");
                    if (isController) {
                        camera2.control.zoomControl.getClass();
                    }
                    // The capture session config is reset before the repeating and closing
                    // decisions below, which read the active and attached configs.
                    camera2.resetCaptureSessionConfig();

                    // With an empty getActiveSessionConfigs() set the flag on control.repeating is cleared, otherwise updateRepeating() runs.
                    // This happens before the decision below to close or reconfigure.
                    if (camera2.attachState.getActiveSessionConfigs().isEmpty()) {
                        camera2.control.repeating.armed = false;
                    } else {
                        camera2.updateRepeating();
                    }

                    // An empty getAttachedSessionConfigs() set means nothing is left attached, so the camera is
                    // closed. Otherwise the session is updated and reopened only while in OPENED
                    // state.
                    if (camera2.attachState.getAttachedSessionConfigs().isEmpty()) {
                        // On the closing path, pending control requests are dropped, control
                        // settings updated and control deactivated. A fresh capture session object
                        // is then stored before the state switch.
                        camera2.control.dropPendingRequests();
                        camera2.updateControlSettings();
                        camera2.control.setActive(false);
                        camera2.captureSession = camera2.newCaptureSession();
                        camera2.debugLog("Closing camera.");
                        // The branches compare raw enum ordinals, so reordering the constants of
                        // camera.CameraDeviceController.InternalState changes which close path each state takes.
                        int stateOrdinal = camera2.state.ordinal();
                        // Ordinal 1 checks that no camera device is held and returns to
                        // INITIALIZED without closing anything.
                        if (stateOrdinal == 1) {
                            validation.StateChecks.check(null, camera2.cameraDevice == null);
                            camera2.setState(camera.CameraDeviceController.InternalState.INITIALIZED);
                        } else if (stateOrdinal == 3 || stateOrdinal == 4) {
                            // Ordinals 3 and 4 switch to CLOSING and call closeCamera() at once.
                            camera2.setState(camera.CameraDeviceController.InternalState.CLOSING);
                            camera2.closeCamera();
                        } else if (stateOrdinal == 2 || stateOrdinal == 6) {
                            // The state is set to CLOSING in both outcomes, but closeAfterCallbacks() is called only
                            // when callbacks.isPending() returned true.
                            boolean USECASE_EVENT_CALLBACK_SET = camera2.callbacks.isPending();
                            camera2.setState(camera.CameraDeviceController.InternalState.CLOSING);
                            if (USECASE_EVENT_CALLBACK_SET) {
                                validation.StateChecks.check(null, camera2.canClose());
                                camera2.closeAfterCallbacks();
                            }
                        } else {
                            // Any other ordinal only logs the ignored close and leaves the state
                            // and the device as they are.
                            camera2.debugLog("close() ignored due to being in state: " + camera2.state);
                        }
                    } else {
                        // Something is still attached, so the session config and control settings
                        // are refreshed. A capture session is opened only in OPENED, and in other
                        // states nothing more is done here.
                        camera2.updateCaptureSessionConfig();
                        camera2.updateControlSettings();
                        if (camera2.state == camera.CameraDeviceController.InternalState.OPENED) {
                            camera2.openCaptureSession();
                        }
                    }
                }
                return;
            }
            // Passes the camera id in argument to the wrapped callback as unavailable.
            case 20:
                ((camera.CameraAvailability.Forwarder) target).callback.onCameraUnavailable(
                        (String) argument);
                return;
            // Closes target first, then argument if it is not null. If target's close throws,
            // argument is not closed.
            case 21: {
                ((camera.SafeCloseResource) target).close();
                camera.SafeCloseResource other = (camera.SafeCloseResource) argument;
                if (other != null) {
                    other.close();
                }
                return;
            }
            // Reports target as a ready surface source to the collector in argument.
            case 22: {
                camera.SurfaceSource source = (camera.SurfaceSource) target;
                ((camera.UseCaseSources.Collector) argument).onSourceReady(source);
                return;
            }
            // Appends the surface request result in argument to target's result log.
            case 23:
                ((PreviewSurfaces.ResultLog) target).add(
                        (camera.SurfaceRequestResult) argument);
                return;
            case 24: {
                // Wraps the surface from argument in a ReleasedSurface with the fixed value 3 and
                // hands it to the consumer in target.
                Surface safeToCloseSurface = (Surface) argument;
                camera.ReleasedSurface situation = new camera.ReleasedSurface(3, safeToCloseSurface);
                ((androidx.core.util.Consumer) target).accept(situation);
                return;
            }


            case 25: {
                // Fills three copies of the business card views, numbered 1 to 3, with the same
                // branch data from argument: the name, a joined address, and the mobile number.
                BusinessCardMainActivity activity = (BusinessCardMainActivity) target;
                TextView shopNameTextOrientation1 = activity.shopname1;
                if (shopNameTextOrientation1 != null) {
                    String string = ((BranchDetailsMainRes) argument).getBrName();
                    // Each null field is shown as "N/A", and this fallback is applied to each
                    // field on its own.
                    if (string == null) {
                        string = "N/A";
                    }
                    shopNameTextOrientation1.setText(string);
                } else {
                    // A null view throws before any later view is filled, so the views after the
                    // missing one keep their old text.
                    Intrinsics.throwUninitializedPropertyAccessException("shopname1");
                    throw null;
                }
                TextView address1 = activity.address1;
                if (address1 != null) {
                    BranchDetailsMainRes BranchDetailsMainRes = (BranchDetailsMainRes) argument;
                    String string2 = BranchDetailsMainRes.getAddress1();
                    if (string2 == null) {
                        string2 = "N/A";
                    }
                    String string3 = BranchDetailsMainRes.getAddress2();
                    if (string3 == null) {
                        string3 = "N/A";
                    }
                    String string4 = BranchDetailsMainRes.getCity();
                    if (string4 == null) {
                        string4 = "N/A";
                    }
                    // The zip is kept as an Object and appended through
                    // StringBuilder.append(Object), so any value type prints with its toString.
                    Object obj5 = BranchDetailsMainRes.getZip();
                    if (obj5 == null) {
                        obj5 = "N/A";
                    }
                    // The address joins address1, address2, city and zip with ", ". With address2
                    // and zip null and the other two set to A1 and C, it reads "A1, N/A, C, N/A".
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(string2);
                    sb2.append(", ");
                    sb2.append(string3);
                    sb2.append(", ");
                    sb2.append(string4);
                    sb2.append(", ");
                    sb2.append(obj5);
                    address1.setText(sb2.toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("address1");
                    throw null;
                }
                // The call and WhatsApp views both show getBrMobile, and the same "N/A" fallback
                // applies to both.
                TextView phoneShopOrientation1 = activity.callno1;
                if (phoneShopOrientation1 != null) {
                    String str2 = ((BranchDetailsMainRes) argument).getBrMobile();
                    if (str2 == null) {
                        str2 = "N/A";
                    }
                    phoneShopOrientation1.setText(str2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callno1");
                    throw null;
                }
                TextView whatsappShopOrientation1 = activity.whatsappno1;
                if (whatsappShopOrientation1 != null) {
                    String string5 = ((BranchDetailsMainRes) argument).getBrMobile();
                    if (string5 == null) {
                        string5 = "N/A";
                    }
                    whatsappShopOrientation1.setText(string5);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("whatsappno1");
                    throw null;
                }
                // The second copy is filled exactly like the first, field by field.
                TextView shopNameTextOrientation2 = activity.shopname2;
                if (shopNameTextOrientation2 != null) {
                    String str3 = ((BranchDetailsMainRes) argument).getBrName();
                    if (str3 == null) {
                        str3 = "N/A";
                    }
                    shopNameTextOrientation2.setText(str3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shopname2");
                    throw null;
                }
                TextView address2 = activity.address2;
                if (address2 != null) {
                    BranchDetailsMainRes BranchDetailsMainRes2 = (BranchDetailsMainRes) argument;
                    String string6 = BranchDetailsMainRes2.getAddress1();
                    if (string6 == null) {
                        string6 = "N/A";
                    }
                    String str4 = BranchDetailsMainRes2.getAddress2();
                    if (str4 == null) {
                        str4 = "N/A";
                    }
                    String string7 = BranchDetailsMainRes2.getCity();
                    if (string7 == null) {
                        string7 = "N/A";
                    }
                    Object obj6 = BranchDetailsMainRes2.getZip();
                    if (obj6 == null) {
                        obj6 = "N/A";
                    }
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(string6);
                    sb3.append(", ");
                    sb3.append(str4);
                    sb3.append(", ");
                    sb3.append(string7);
                    sb3.append(", ");
                    sb3.append(obj6);
                    address2.setText(sb3.toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("address2");
                    throw null;
                }
                TextView phoneShopOrientation2 = activity.callno2;
                if (phoneShopOrientation2 != null) {
                    String string8 = ((BranchDetailsMainRes) argument).getBrMobile();
                    if (string8 == null) {
                        string8 = "N/A";
                    }
                    phoneShopOrientation2.setText(string8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callno2");
                    throw null;
                }
                TextView whatsappShopOrientation2 = activity.whatsappno2;
                if (whatsappShopOrientation2 != null) {
                    String str5 = ((BranchDetailsMainRes) argument).getBrMobile();
                    if (str5 == null) {
                        str5 = "N/A";
                    }
                    whatsappShopOrientation2.setText(str5);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("whatsappno2");
                    throw null;
                }
                // The third copy is filled the same way as the first two.
                TextView shopNameTextOrientation3 = activity.shopname3;
                if (shopNameTextOrientation3 != null) {
                    String string9 = ((BranchDetailsMainRes) argument).getBrName();
                    if (string9 == null) {
                        string9 = "N/A";
                    }
                    shopNameTextOrientation3.setText(string9);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shopname3");
                    throw null;
                }
                TextView address3 = activity.address3;
                if (address3 != null) {
                    BranchDetailsMainRes BranchDetailsMainRes3 = (BranchDetailsMainRes) argument;
                    String string10 = BranchDetailsMainRes3.getAddress1();
                    if (string10 == null) {
                        string10 = "N/A";
                    }
                    String str6 = BranchDetailsMainRes3.getAddress2();
                    if (str6 == null) {
                        str6 = "N/A";
                    }
                    String string11 = BranchDetailsMainRes3.getCity();
                    if (string11 == null) {
                        string11 = "N/A";
                    }
                    Object obj7 = BranchDetailsMainRes3.getZip();
                    if (obj7 == null) {
                        obj7 = "N/A";
                    }
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(string10);
                    sb4.append(", ");
                    sb4.append(str6);
                    sb4.append(", ");
                    sb4.append(string11);
                    sb4.append(", ");
                    sb4.append(obj7);
                    address3.setText(sb4.toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("address3");
                    throw null;
                }
                TextView phoneShopOrientation3 = activity.callno3;
                if (phoneShopOrientation3 != null) {
                    String string12 = ((BranchDetailsMainRes) argument).getBrMobile();
                    if (string12 == null) {
                        string12 = "N/A";
                    }
                    phoneShopOrientation3.setText(string12);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callno3");
                    throw null;
                }
                TextView whatsappShopOrientation3 = activity.whatsappno3;
                if (whatsappShopOrientation3 != null) {
                    String str7 = ((BranchDetailsMainRes) argument).getBrMobile();
                    if (str7 == null) {
                        str7 = "N/A";
                    }
                    whatsappShopOrientation3.setText(str7);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("whatsappno3");
                    throw null;
                }
                return;
            }

            case 26: {
                // Runs the processor on the calling thread and delivers the outcome to the
                // request's callback only through the main-thread executor, never directly from
                // here.
                camera.ImageProcessor processor = (camera.ImageProcessor) target;
                camera.ImageProcessor.Request request = (camera.ImageProcessor.Request) argument;
                camera.ProcessingCallback callback = request.getCallback();

                try {
                    androidx.camera.core.ImageProxy bendableImageProxy = processor.process(request);
                    // On success the processed image is posted inside DialogDismissRunnable(24,
                    // ...), so the callback receives it later, on the main thread.
                    androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor().execute(new DialogDismissRunnable(24, callback, bendableImageProxy));
                } catch (camera.ImageProcessingException e) {
                    // An ImageProcessingException is forwarded unchanged. OutOfMemoryError and
                    // other RuntimeExceptions are wrapped with their cause, so any failure
                    // reaching the callback is an ImageProcessingException, while other Errors
                    // propagate out of run().
                    androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor().execute(new DeferredCall(14, callback, e));
                } catch (OutOfMemoryError e) {
                    camera.ImageProcessingException failure = new camera.ImageProcessingException("Processing failed due to low memory.", e);
                    androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor().execute(new DeferredCall(14, callback, failure));
                } catch (RuntimeException e) {
                    camera.ImageProcessingException failure = new camera.ImageProcessingException("Processing failed.", e);
                    androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor().execute(new DeferredCall(14, callback, failure));
                }
                return;
            }

            // Removes the pending processing entry in argument from target's in-flight collection.
            case 27:
                ((camera.ProcessingRequests) target).inFlight.remove(
                        (camera.PendingProcessing) argument);
                return;
            case 28: {
                // target is the watcher and argument the reported camera state change.
                CameraStateWatch.Watcher listener = (CameraStateWatch.Watcher) target;
                // Once listener.active is false, state changes are ignored.
                if (listener.active.get()) {
                    CameraStateWatch.StateChange deferrableSurface = (CameraStateWatch.StateChange) argument;

                    // event stays IDLE, and both branches below report that same value.
                    PreviewView.StreamState event = PreviewView.StreamState.IDLE;
                    camera.PreviewStreamStateObserver viewModel = listener.observer;
                    camera.CameraInternal.State state = deferrableSurface.state;
                    // Opening, open and pending-open states start the preview flow when none is
                    // running. Closing, closed, releasing and released states stop it, and any
                    // other state does nothing.
                    boolean shouldBeIdle =
                            state == camera.CameraInternal.State.OPENING ||
                                    state == camera.CameraInternal.State.OPEN ||
                                    state == camera.CameraInternal.State.PENDING_OPEN;
                    boolean shouldBeStreaming =
                            state == camera.CameraInternal.State.CLOSING ||
                                    state == camera.CameraInternal.State.CLOSED ||
                                    state == camera.CameraInternal.State.RELEASING ||
                                    state == camera.CameraInternal.State.RELEASED;

                    if (shouldBeStreaming) {
                        viewModel.updatePreviewStreamState(event);
                        // Stopping cancels the stored flow future without interrupting it and
                        // clears the field, so a later opening state can start a new flow.
                        if (viewModel.hasStartedPreviewStreamFlow) {
                            viewModel.hasStartedPreviewStreamFlow = false;
                            Future cameraReleaseFuture = viewModel.flowFuture;
                            if (cameraReleaseFuture != null) {
                                cameraReleaseFuture.cancel(false);
                                viewModel.flowFuture = null;
                            }
                        }
                    } else if (shouldBeIdle && !viewModel.hasStartedPreviewStreamFlow) {
                        // Starting happens only once, because hasStartedPreviewStreamFlow blocks a
                        // second start until a closing-type state resets the flag.
                        viewModel.updatePreviewStreamState(event);
                        ArrayList list = new ArrayList<>();
                        camera.StaticCameraInfo cameraInfo = viewModel.cameraInfo;
                        // The chain runs in three stages on the main thread: the Loader future,
                        // then ShiftActionRouter's async step, then TransformStep through
                        // ApiCallback. The final future is kept in flowFuture so that a stop can
                        // cancel it.
                        androidx.camera.core.impl.utils.futures.FutureChain future = androidx.camera.core.impl.utils.futures.FutureChain.from(
                                androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(
                                        new Loader(viewModel, cameraInfo, list, 0)));
                        ShiftActionRouter waitForFrame = new ShiftActionRouter(viewModel, 4);
                        java.util.concurrent.ScheduledExecutorService executor = androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor();
                        com.google.common.util.concurrent.ListenableFuture chainedFuture = androidx.camera.core.impl.utils.futures.Futures.transformAsync(future, waitForFrame, executor);
                        TransformStep streamingStep = new TransformStep(viewModel, 1);
                        java.util.concurrent.ScheduledExecutorService executor2 = androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor();
                        com.google.common.util.concurrent.ListenableFuture flowFuture = androidx.camera.core.impl.utils.futures.Futures.transformAsync(chainedFuture, new ApiCallback(streamingStep, 3), executor2);
                        viewModel.flowFuture = flowFuture;
                        // The list given to Loader is also passed to MergedCallback, so both work
                        // on the same list object.
                        MergedCallback flowCallback = new MergedCallback(viewModel, list, cameraInfo, 1);
                        java.util.concurrent.ScheduledExecutorService executor3 = androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor();
                        androidx.camera.core.impl.utils.futures.Futures.addCallback(flowFuture, flowCallback, executor3);
                        // The flag is set last, after the callback has been attached to the flow
                        // future.
                        viewModel.hasStartedPreviewStreamFlow = true;
                    }
                }
                return;
            }
            default: {
                // Pings every host of the subnet and lists the ones that answer
                Printerpreferencemain printerPreferenceUI = (Printerpreferencemain) target;
                // argument is the prefix that each host index is appended to after a dot. For
                // prefix P, hosts P.1 through P.254 are tried, so the .0 and .255 addresses are
                // never pinged.
                String connectedQuarry = (String) argument;
                ArrayList<PrinterInfo> printers = new ArrayList<>();
                for (int hostIndex = 1; hostIndex < 255; hostIndex++) {
                    String host = connectedQuarry + "." + hostIndex;
                    try {
                        // Each ping sends one packet with a one-second deadline, and the hosts are
                        // tried one after another on the calling thread, so a silent subnet can
                        // take roughly 254 seconds. A nonzero exit code or any exception skips the
                        // host.
                        if (Runtime.getRuntime().exec(new String[]{"/system/bin/ping", "-c", "1", "-w", "1", host}).waitFor() != 0) {
                            continue;
                        }
                    } catch (Exception unused) {
                        continue;
                    }
                    // Only hosts whose ping exits with 0 become entries, labelled "Printer at "
                    // plus the host. Any device that answers is listed this way.
                    String label = app.api.ApiHelpers.concat("Printer at ", host);
                    printers.add(new PrinterInfo(label, host));
                }
                // The list, which may be empty, is handed to the screen on its UI thread inside
                // DialogDismissRunnable(26, ...).
                printerPreferenceUI.runOnUiThread(new DialogDismissRunnable(26, printerPreferenceUI, printers));
                return;
            }
        }
    }
}
