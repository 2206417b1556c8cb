/*
 * Packs many unrelated deferred actions into one Runnable: the integer type picks the action and
 * target holds the object it acts on. A caller builds an instance whose target has the class that
 * the chosen case casts to, then hands it to whatever runs it, and run() performs just that one
 * action. Some cases chain further work, posting another runnable as type 8 does, passing it to an
 * executor as type 2 does or running it inside a guard as type 20 does. Any throwable from a case
 * leaves run() unchanged through sneakyThrow, checked ones included.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.adapter.SelectedItemsAdapter;
import api.ApiService;
import app.api.JwtApiRetrofit;
import app.api.RetailApiRetrofit;
import app.callbacks5.MultiCallback;
import app.customer.BlockCipher;
import app.emoji.EmojiLoading;
import app.emoji.EmojiMetadata;
import app.emoji.FontRequestEmoji;
import app.preference.PreferenceDetailAdapter;

import camera.CameraLogger;
import camera.SurfaceProvider;
import camera.SurfaceRequest;

import capture.CameraController;
import capture.ProcessingCaptureSession;

import com.example.retailapllication.TokenActivity;
import com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange.CancelPaymentChange;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import compat.ContextHelper;

import kotlinx.coroutines.Job;

import events.EventSource;

import fontcompat.TypefaceFactory;
import fontcompat.TypefaceUtil;

import fonts.FontContract;

import com.google.android.material.textfield.TextInputEditText;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;

import jobs.SyncTask;

import messaging.OfferSaveCallback;

import metadata.MetadataReader;

import org.json.JSONException;
import org.json.JSONObject;

import parsing.ParseSession;

import pipeline.CaptureSink;

import screens.HostFragment;
import screens.ScreenState;
import screens.StateHelper;

import tasks.ScheduledJob;

import threading.ExecutorHolder;
import threading.ThreadChecker;

import tracing.TraceHelper;

import transport.WorkInitializer;

import widgets.RefreshController;

// Runs one of several deferred actions on the target, chosen by type.
public final class MultiRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 28 have their own cases, and every other value falls
     * through to the default branch, which handles a CancelPaymentChange.
     */
    public final int type;
    /**
     * Receiver of the action; its runtime class must match the cast in the branch that type
     * selects, or run() fails with ClassCastException.
     */
    public final Object target;

    public MultiRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Always selects type 24, the branch that cancels and releases the sink and then throws.
     */
    public MultiRunnable(CaptureSink captureSink, SurfaceRequest surfaceRequest) {
        this.type = 24;
        this.target = captureSink;
    }

    /**
     * Does nothing if loader.callback is already null when read under loader.lock. Every other
     * outcome ends with loader.cleanUp() being called exactly once.
     */
    private void loadEmojiFont() {
        FontRequestEmoji.MetadataLoader loader = (FontRequestEmoji.MetadataLoader) this.target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            // Any failure from here on, including the explicit throws below, reaches the catch,
            // which reports it to the callback and cleans up.
            FontContract.FontInfo fontInfo = loader.retrieveFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                // only takes the lock; nothing else is done here
                synchronized (loader.lock) {
                }
            }
            // Any non-zero code counts as failure; a code of 1, for instance, produces the message
            // "fetchFonts result is not OK. (1)" and ends in onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadataRepo;
            try {
                // Trace sections nest three deep, and each finally closes the innermost open one,
                // so they stay balanced even if typeface creation or metadata reading throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontContract.FontInfo[] fontInfos = new FontContract.FontInfo[]{fontInfo};
                TraceHelper.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fontInfos, 0);
                } finally {
                    Trace.endSection();
                }
                // Both the mapped font file and the typeface are required; if either is null, the
                // load fails.
                MappedByteBuffer buffer = TypefaceUtil.mmap(loader.context, fontInfo.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it may have been cleared
            // meanwhile. A null callback means no one is notified, but cleanUp() still runs.
            synchronized (loader.lock) {
                EmojiLoading.LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            loader.cleanUp();
        } catch (Throwable throwable) {
            synchronized (loader.lock) {
                EmojiLoading.LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(throwable);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        try {
            Object obj = this.target;
            switch (this.type) {
                case 0:
                    ((SurfaceProvider) obj).close();
                    return;
                case 1:
                    SurfaceSession surfaceSession = (SurfaceSession) obj;
                    // The flag is set before checkRelease() so that the check sees the release
                    // request.
                    surfaceSession.releaseRequested = true;
                    surfaceSession.checkRelease();
                    return;
                case 2:
                    AmountOptionListener amountOptionListener = (AmountOptionListener) obj;
                    // Passes the listener, wrapped in a ListenerTask with code 1, to the executor
                    // from ExecutorHolder instead of acting on it here.
                    ExecutorHolder.executor().execute(new ListenerTask(amountOptionListener, 1));
                    return;
                case 3:
                    ((AmountOptionListener.Callback) obj).onEvent();
                    return;
                case 4:
                    DefaultDelay defaultDelay = (DefaultDelay) obj;
                    AbstractMap abstractMap = defaultDelay.entries;
                    // A null map means there is nothing to close; otherwise each listener is
                    // disconnected and marked closed, with ThreadChecker.check() called before
                    // each one.
                    if (abstractMap != null) {
                        for (AmountOptionListener listener : (Collection<AmountOptionListener>) abstractMap.values()) {
                            ThreadChecker.check();
                            listener.disconnect();
                            listener.closed = true;
                        }
                        return;
                    }
                    return;
                case 5:
                    ((RefreshController) obj).refresh(true);
                    return;
                case 6:
                    ((MainBookingPageNew) obj).refreshPage();
                    return;
                case 7:
                    EventSource.PendingAction pendingAction = (EventSource.PendingAction) obj;
                    Runnable runnable = pendingAction.action;
                    // The action is cleared only after it returns, so a second run does nothing,
                    // while an action that throws stays set.
                    if (runnable != null) {
                        runnable.run();
                        pendingAction.action = null;
                        return;
                    }
                    return;
                case 8:
                    View view = (EditText) obj;
                    view.requestFocus();
                    // Focus is requested now, and type 21, which shows the soft keyboard, is
                    // posted to the view to run later from its message queue.
                    view.post(new MultiRunnable(view, 21));
                    return;
                case 9:
                    ScheduledJob.runPending((ScheduledJob) obj);
                    return;
                case 10:
                    ScreenState screenState = ((HostFragment) obj).state;
                    // The helper is created on first use and reused on later runs.
                    if (screenState.helper == null) {
                        screenState.helper = new StateHelper();
                    }
                    screenState.helper.update();
                    return;
                case 11:
                    ParseSession parseSession = (ParseSession) obj;
                    // The cursor is finished and then dropped, so the session no longer holds it.
                    parseSession.cursor.finish();
                    parseSession.cursor = null;
                    return;
                case 12:
                    PreferenceDetailAdapter inputDialog = (PreferenceDetailAdapter) obj;
                    InputMethodManager inputMethodManager = (InputMethodManager) inputDialog.context.getSystemService("input_method");
                    // Nothing is done when the input method service is unavailable; otherwise the
                    // soft input is toggled and two flags are cleared on the dialog's window.
                    if (inputMethodManager != null) {
                        inputMethodManager.toggleSoftInput(2, 1);
                        Dialog dialog = inputDialog.dialog;
                        dialog.getWindow().clearFlags(8);
                        dialog.getWindow().clearFlags(131072);
                        return;
                    }
                    return;
                case 13:
                    ProcessingCaptureSession session = (ProcessingCaptureSession) obj;
                    CameraLogger.log(3, "ProcessingCaptureSession");
                    // Releases the processor held by the session after logging the session name.
                    session.processor.release();
                    return;
                case 14:
                    ((camera.SafeCloseResource) obj).close();
                    return;
                case 15:
                    ((SyncTask) obj).start();
                    return;
                case 16:
                    TokenActivity tokenActivity = (TokenActivity) obj;
                    // Builds a JSON body with username and password fields and enqueues a JWT
                    // token request; the response goes to a callback built from the activity and
                    // code 27.
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("username", "0000000001");
                        jSONObject.put("password", "<password>");
                        // The new JwtApiRetrofit instance is discarded; the service comes from the
                        // static retrofit field.
                        new JwtApiRetrofit();
                        ((ApiService) JwtApiRetrofit.retrofit.create(ApiService.class)).generateJwtToken(jSONObject.toString()).enqueue(new MultiCallback(tokenActivity, 27));
                        return;
                    } catch (JSONException e) {
                        // A JSONException from put() is wrapped in a RuntimeException, which then
                        // leaves run() through the outer catch.
                        throw new RuntimeException(e);
                    }
                case 17:
                    ((Job) obj).cancel(null);
                    return;
                case 18:
                    SalesOfferMainActivity salesOfferMainActivity = (SalesOfferMainActivity) obj;
                    View view2 = salesOfferMainActivity.horizontalScroll3;
                    View view3 = salesOfferMainActivity.horizonalLL;
                    // The scrollbar is enabled only when the content row is wider than the scroll
                    // view: widths of 800 and 600 enable it, and equal widths leave it disabled.
                    int width = view3.getWidth();
                    View view4 = salesOfferMainActivity.horizontalScroll3;
                    view2.setHorizontalScrollBarEnabled(width > view4.getWidth());
                    return;
                case 19:
                    SalesScreenMobile salesScreenMobile = (SalesScreenMobile) obj;
                    View view5 = salesScreenMobile.enter_barcode_QA;
                    // The barcode field asks for focus both normally and from touch mode.
                    view5.requestFocus();
                    View view6 = salesScreenMobile.enter_barcode_QA;
                    view6.requestFocusFromTouch();
                    return;
                case 20:
                    WorkInitializer workInitializer = (WorkInitializer) obj;
                    // Runs a ShiftActionRouter with code 19 inside the guard's critical section
                    // instead of calling it directly.
                    ShiftActionRouter shiftActionRouter = new ShiftActionRouter(workInitializer, 19);
                    workInitializer.guard.runCriticalSection(shiftActionRouter);
                    return;
                case 21:
                    View view7 = (View) obj;
                    ((InputMethodManager) ContextHelper.getSystemService(view7.getContext(), InputMethodManager.class)).showSoftInput(view7, 1);
                    return;
                case 22:
                    camera.NonBlockingAnalyzer nonBlockingAnalyzer = (camera.NonBlockingAnalyzer) obj;
                    // lock guards postedImage and cachedImage. cachedImage is nulled before it is passed on, so a pending value
                    // is handed over at most once.
                    synchronized (nonBlockingAnalyzer.lock) {
                        nonBlockingAnalyzer.postedImage = null;
                        androidx.camera.core.ImageProxy cachedImage = nonBlockingAnalyzer.cachedImage;
                        if (cachedImage != null) {
                            nonBlockingAnalyzer.cachedImage = null;
                            nonBlockingAnalyzer.analyzeImage(cachedImage);
                        }
                    }
                    return;
                case 23:
                    OfferSaveCallback.Request request = (OfferSaveCallback.Request) obj;
                    // Logs a warning that names the intent action, then sets a null result on the
                    // request's task source.
                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                    request.taskSource.trySetResult(null);
                    return;
                case 24:
                    CaptureSink captureSink = (CaptureSink) obj;
                    // The sink is cancelled and released before the exception, so it is torn down
                    // even though run() then throws.
                    captureSink.cancel();
                    captureSink.release();
                    throw new IllegalStateException("One and only one callback is allowed.");
                case 25:
                    EditText editText = ((SelectedItemsAdapter.SelectedItemHolder) obj).qtyEdit;
                    // Places the cursor at the end of the quantity text; for "12" the selection
                    // index is 2.
                    editText.setSelection(editText.getText().length());
                    return;
                case 26:
                    CameraController.StateListener stateListener = (CameraController.StateListener) obj;
                    // Opening is tried only while the owner is PENDING_OPEN; any other state is
                    // left alone.
                    if (stateListener.owner.state == CameraController.State.PENDING_OPEN) {
                        stateListener.owner.tryOpen(false);
                        return;
                    }
                    return;
                case 27:
                    loadEmojiFont();
                    return;
                case 28:
                    ((app.scan.ScanCaptureManager) obj).activity.finish();
                    return;
                default:
                    CancelPaymentChange cancelPaymentChange = (CancelPaymentChange) obj;
                    TextInputEditText textField = cancelPaymentChange.billNo;
                    String valueOf = String.valueOf(textField.getText());
                    // An empty bill number does nothing; otherwise the reference is "O" followed
                    // by the third, second and first codes and the bill number joined by hyphens
                    // (codes A, B, C and bill 42 give "OA-B-C-42"), and a pending-order lookup for
                    // it is enqueued with a BlockCipher callback using code 25.
                    if (valueOf.length() > 0) {
                        cancelPaymentChange.referenceNo = "O" + cancelPaymentChange.thirdCode + "-" + cancelPaymentChange.secondCode + "-" + cancelPaymentChange.firstCode + "-" + valueOf;
                        RetailApiRetrofit.getInstance();
                        RetailApiRetrofit.createService().getPendingOrderGetSalesHdrMobScreen(cancelPaymentChange.referenceNo).enqueue(new BlockCipher(cancelPaymentChange, 25));
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Lets the caught throwable leave run() as it is, since Runnable.run() cannot declare
            // checked exceptions; RuntimeExceptions and Errors pass through the same way.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is converted and the original object is
        // thrown.
        throw (T) thrown;
    }
}
