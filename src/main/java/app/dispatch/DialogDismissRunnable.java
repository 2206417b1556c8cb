/*
 * Packs 29 numbered deferred actions plus a default one into a single Runnable. The constructor
 * stores a case number with a target and a payload object. run() switches on that number, casts
 * both objects to the types the case expects and performs the action on whatever thread runs the
 * instance. SnapshotResolver submits case 0 to queue a snapshot on a SurfaceSession, and case 24
 * posts a case 25 instance onto a capture sink's executor. The cases cover camera surfaces,
 * futures and workers, dialogs that open admin screens, barcode results, image saving and list
 * adapters.
 */
package app.dispatch;

import app.api.RetailApiRetrofit;
import app.barcode.DecodeResult;
import app.barcode.MetadataType;
import app.biometric.BiometricScreen;
import app.biometric.FingerprintStrategy;
import app.biometric.HelpMessageData;
import app.booking.handlers.ComboProductCallback;
import camera.FrameResult;
import app.camera.OutputEvent;
import app.camera.SurfaceResult;
import app.camera2.Camera2Control;
import app.camera2.Camera2Device;
import app.camera2.RepeatingSession;
import app.cameracompat.DeviceCompat;
import app.cameracompat.ManagerCompat;
import app.capture.CaptureHolder;
import app.capture.CaptureSink;
import app.capture.CaptureState;
import app.concurrent.SerialExecutor;
import app.events.Event;
import app.events.EventHandler;
import app.foreground.ForegroundRunnable;
import app.futures.ResultFuture;
import app.futures.SettableResult;
import app.listeners.StateListener;
import app.offers2.CouponOfferAdapter;
import app.offers2.PromoCodeAdapter;
import app.offers2.SalesWiseOfferAdapter;
import app.payment.PaymentDetailsAdapter;
import app.pipeline.CompleterStage;
import app.printing.PreviewSurfaceHolder;
import app.printing.ReleaseListener;
import app.progress.EventSource;
import app.progress.EventState;
import app.purchase.ItemSelectListener;
import app.scan.CaptureBarcodeCallback;
import app.scan.RawImage;
import app.scan.ScanCaptureManager;
import app.scan.ScanResult;
import app.scan.SourceFrame;
import app.state.StateDispatcher;
import app.state.StateUpdate;
import app.tasks.ResultSupplier;
import threading.Threads;
import app.util.AppUtils;
import app.worker.WorkRunner;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import workmanager.constraints.WorkerTags;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;
import app.worker.ConstraintTrackingWorker;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ShiftSpinMain;
import com.example.retailapllication.bean.ShiftSpinRes;
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsOfferMainPage;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeMainActivity;
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew$ComboLoader;
import com.example.retailapllication.masters.sales_screen_mobile.features.businesscard.BusinessCardMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.PrinterPreference.Printerpreferencemain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class DialogDismissRunnable implements Runnable {
    /**
     * Selects the branch of run(). Any value outside 0 to 28 falls to the default branch, which
     * treats target as an EmployeeMaster and payload as a ShiftSpinMain.
     */
    public final int kind;
    /**
     * Object the action works on. Its required type depends on kind, and a wrong type fails with
     * ClassCastException only when run() executes, not here.
     */
    public final Object target;

    /**
     * Second input of the action, such as a surface request, future, completer, list or text. Its
     * type also depends on kind.
     */
    public final Object payload;

    /**
     * General constructor used by the callers of every case. Nothing ties kind to the object
     * types, so the caller must pass the pair that the chosen case casts to.
     */
    public DialogDismissRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        // Wraps the whole switch so that checked exceptions from file I/O or callbacks leave run()
        // through rethrow without a throws clause.
        try {
            // Holds the cached barcode image path for case 27. It stays null unless that image
            // file is written successfully.
            String str = null;
            // Counter that numbers the byte-segment extras in case 27, starting at 0.
            int i = 0;
            switch (this.kind) {
                case 0:
                    SurfaceSession surfaceSession = (SurfaceSession) this.target;
                    // Only adds the request to the session's pendingSnapshots list. Nothing in
                    // this case completes the request's callback.
                    surfaceSession.pendingSnapshots.add((PendingSnapshot) this.payload);
                    return;
                case 1:
                    SurfaceSession surfaceSession2 = (SurfaceSession) this.target;
                    // The session's input surface count goes up before the surface is created.
                    // SurfaceReleaser later receives the session together with the texture and
                    // surface made here.
                    surfaceSession2.inputSurfaceCount++;
                    PopupListAdapter placeholderDrawable = surfaceSession2.renderer;
                    // The renderer's textureId is read only after both checks on the renderer have
                    // been called.
                    placeholderDrawable.checkInitialized(true);
                    placeholderDrawable.checkThread();
                    int icon = placeholderDrawable.textureId;
                    SurfaceTexture surfaceTexture = new SurfaceTexture(icon);
                    FrameResult surfaceRequest = (FrameResult) this.payload;
                    // The texture's buffer takes the requested resolution, so a 1920x1080 request
                    // gives a 1920x1080 buffer behind the Surface.
                    surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
                    Surface surface = new Surface(surfaceTexture);
                    SurfaceReleaser getSystemService = new SurfaceReleaser(surfaceSession2, surfaceTexture, surface);
                    // Hands the new Surface to the requester. SurfaceReleaser is the callback run
                    // on the session's executor and carries the texture and surface it needs.
                    surfaceRequest.provideSurface(surface, surfaceSession2.executor, getSystemService);
                    // The session itself is the frame listener, and frame callbacks are delivered
                    // on the session's handler.
                    surfaceTexture.setOnFrameAvailableListener(surfaceSession2, surfaceSession2.handler);
                    return;
                case 2:
                    ProductCategoryItemClickListener productCategoryItemClickListener = (ProductCategoryItemClickListener) this.target;
                    productCategoryItemClickListener.getClass();
                    ((Consumer) ((AtomicReference) this.payload).get()).accept(new OutputEvent(productCategoryItemClickListener));
                    return;
                case 3:
                    PreviewSurfaceHolder previewHolder = (PreviewSurfaceHolder) this.target;
                    FrameResult surfaceRequest2 = previewHolder.surfaceRequest;
                    // Clears the stored request and result only if the request is the same
                    // instance this runnable was built for. A newer request that replaced it stays
                    // untouched.
                    if (surfaceRequest2 != null && surfaceRequest2 == (FrameResult) this.payload) {
                        previewHolder.surfaceRequest = null;
                        previewHolder.pendingResult = null;
                    }
                    // The release listener fires whether or not the request matched. It is then
                    // nulled, so a later run of this case does not call it again.
                    ReleaseListener releaseListener = previewHolder.releaseListener;
                    if (releaseListener != null) {
                        releaseListener.onReleased();
                        previewHolder.releaseListener = null;
                    }
                    return;
                case 4:
                    Dialog dialog = (Dialog) this.target;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    CouponOfferAdapter currencyViewHolder = (CouponOfferAdapter) this.payload;
                    Intrinsics.checkNotNullParameter(currencyViewHolder, "this$0");
                    // Cases 4, 5, 6 and 8 share one shape. The dialog is dismissed first, then the
                    // target screen is launched from the adapter's context with ProductAdmin set
                    // to Admin.
                    dialog.dismiss();
                    Context obj = currencyViewHolder.context;
                    obj.startActivity(new Intent(obj, CouponsOfferMainPage.class).putExtra("ProductAdmin", "Admin"));
                    return;
                case 5:
                    Dialog dialog3 = (Dialog) this.target;
                    Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                    PromoCodeAdapter promoCodeAdapter = (PromoCodeAdapter) this.payload;
                    Intrinsics.checkNotNullParameter(promoCodeAdapter, "this$0");
                    dialog3.dismiss();
                    Context obj2 = promoCodeAdapter.context;
                    obj2.startActivity(new Intent(obj2, PromoCodeMainActivity.class).putExtra("ProductAdmin", "Admin"));
                    return;
                case 6:
                    Dialog dialog4 = (Dialog) this.target;
                    Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                    SalesWiseOfferAdapter salesWiseOfferAdapter = (SalesWiseOfferAdapter) this.payload;
                    Intrinsics.checkNotNullParameter(salesWiseOfferAdapter, "this$0");
                    dialog4.dismiss();
                    Context obj3 = salesWiseOfferAdapter.context;
                    obj3.startActivity(new Intent(obj3, OfferMainActivity.class).putExtra("ProductAdmin", "Admin"));
                    return;
                case 7:
                    Runnable runnable = (Runnable) this.target;
                    Intrinsics.checkNotNullParameter(runnable, "$command");
                    SerialExecutor serialExecutor = (SerialExecutor) this.payload;
                    Intrinsics.checkNotNullParameter(serialExecutor, "this$0");
                    // The finally block makes the executor schedule its next queued command even
                    // when this command throws, so one failing task does not stall the queue.
                    try {
                        runnable.run();
                        return;
                    } finally {
                        serialExecutor.scheduleNext();
                    }
                case 8:
                    Dialog dialog2 = (Dialog) this.target;
                    Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                    PaymentDetailsAdapter paymentDetailsAdapter = (PaymentDetailsAdapter) this.payload;
                    Intrinsics.checkNotNullParameter(paymentDetailsAdapter, "this$0");
                    dialog2.dismiss();
                    Context obj4 = paymentDetailsAdapter.context;
                    // Differs from cases 4 to 6 only by the extra Type value passed to
                    // PaymentDetailsMain.
                    obj4.startActivity(new Intent(obj4, PaymentDetailsMain.class).putExtra("ProductAdmin", "Admin").putExtra("Type", "UPIDetails"));
                    return;
                case 9:
                    MainBookingPageNew bookingPage = ((MainBookingPageNew$ComboLoader) this.target).this$0;
                    String str2 = (String) this.payload;
                    int integer = MainBookingPageNew.INITIAL_INDEX;
                    bookingPage.getClass();
                    RetailApiRetrofit.getInstance();
                    // Sends an asynchronous request for product cards of the given type, scoped by
                    // the page's company, branch and app ids. ComboProductCallback receives the
                    // page and the type string to handle the reply.
                    RetailApiRetrofit.createService().getProductNewCardsByType(bookingPage.companyId, bookingPage.branchId, bookingPage.appId, str2).enqueue(new ComboProductCallback(bookingPage, str2));
                    return;
                case 10:
                    ((EventHandler) ((Map.Entry) this.target).getKey()).handle((Event) this.payload);
                    return;
                case 11:
                    WorkRunner workRunner = (WorkRunner) this.target;
                    ResultFuture completer = (SettableResult) this.payload;
                    // Passes cancellation on: if the runner's own future holds a Cancelled value,
                    // the completer is cancelled as well. Otherwise this case does nothing.
                    if (workRunner.resultFuture.value instanceof ResultFuture.Cancelled) {
                        completer.cancel(true);
                        return;
                    }
                    return;
                case 12:
                    FingerprintStrategy fingerprintStrategy = ((BiometricScreen) this.target).strategy;
                    // Creates the help-message holder on first use, so later updates reuse the
                    // same instance.
                    if (fingerprintStrategy.helpMessage == null) {
                        fingerprintStrategy.helpMessage = new HelpMessageData();
                    }
                    fingerprintStrategy.helpMessage.update((CharSequence) this.payload);
                    return;
                case 13:
                    StateUpdate stateUpdate = (StateUpdate) this.payload;
                    ((StateDispatcher) this.target).dispatch(stateUpdate);
                    // From this case on, each case ends with break. That leaves the switch and
                    // then run(), with the same effect as the returns above.
                    break;
                case 14:
                    Camera2Device camera2Device = (Camera2Device) this.target;
                    RepeatingSession bitmap = camera2Device.repeatingSession;
                    CallbackToFutureAdapter.Completer callback = (CallbackToFutureAdapter.Completer) this.payload;
                    // Without a repeating session the completer gets false. Otherwise it gets
                    // whether the session's id is currently attached.
                    if (bitmap == null) {
                        callback.set(Boolean.FALSE);
                        break;
                    } else {
                        String k = Camera2Device.idOf(bitmap);
                        callback.set(camera2Device.attachState.isAttached(k));
                        break;
                    }
                case 15:
                    ArrayList mainActivity = (ArrayList) this.payload;
                    Camera2Device mainActivity2 = (Camera2Device) this.target;
                    Camera2Control mainAttachImageLabel = mainActivity2.control;
                    try {
                        mainActivity2.attachUseCases(mainActivity);
                        break;
                    } finally {
                        // decrementUseCount sits in finally, so the control's use count drops even
                        // when attaching the use cases throws.
                        mainAttachImageLabel.decrementUseCount();
                    }
                case 16:
                    ((DeviceCompat.StateCallbackWrapper) this.target).callback.onDisconnected((CameraDevice) this.payload);
                    break;
                case 17:
                    ((ManagerCompat.AvailabilityWrapper) this.target).callback.onCameraAvailable((String) this.payload);
                    break;
                case 18:
                    ForegroundRunnable foregroundRunnable = (ForegroundRunnable) this.target;
                    SettableResult completer2 = (SettableResult) this.payload;
                    // A cancelled foreground future cancels the completer. Otherwise the completer
                    // is chained to the worker's foreground-info future and settles when that
                    // future does.
                    if (!(foregroundRunnable.future.value instanceof ResultFuture.Cancelled)) {
                        completer2.setFuture(foregroundRunnable.worker.getForegroundInfoAsync());
                        break;
                    } else {
                        completer2.cancel(true);
                        break;
                    }
                case 19:
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                    ListenableFuture snackbarContentLayout = (ListenableFuture) this.payload;
                    Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                    // The lock on f is held across the check and the set. When A is true, B is
                    // settled with a Retry result at once. Otherwise B follows the given future's
                    // outcome.
                    synchronized (constraintTrackingWorker.f) {
                        if (constraintTrackingWorker.A) {
                            SettableResult<androidx.work.ListenableWorker.Result> future = constraintTrackingWorker.B;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            int i2 = WorkerTags.DEFAULT_INDEX;
                            future.set(new androidx.work.ListenableWorker.Result.Retry());
                        } else {
                            constraintTrackingWorker.B.setFuture(snackbarContentLayout);
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    break;
                case 20:
                    ((CompleterStage) this.target).attach((CallbackToFutureAdapter.Completer) this.payload);
                    break;
                case 21:
                    Surface surface2 = (Surface) this.payload;
                    Consumer preview = (Consumer) this.target;
                    SurfaceResult surfaceResult = new SurfaceResult(4, surface2);
                    // The consumer receives the surface wrapped in a SurfaceResult built with code
                    // 4.
                    preview.accept(surfaceResult);
                    break;
                case 22:
                    View container = (View) this.target;
                    BusinessCardMainActivity businessCardMainActivity = (BusinessCardMainActivity) this.payload;
                    int i3 = BusinessCardMainActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(businessCardMainActivity, "this$0");
                    // The view's on-screen size becomes the divisor for the canvas scale below.
                    float width = container.getWidth();
                    float height = container.getHeight();
                    double d = businessCardMainActivity.imageSizeLimit;
                    // The bitmap is imageSizeLimit times scaleFactor wide and imageSizeLimit times
                    // zoomRatio high, truncated to int. For example, a limit of 1000 with 1.0 and
                    // 0.6 gives 1000x600.
                    int i4 = (int) (businessCardMainActivity.scaleFactor * d);
                    int i5 = (int) (d * businessCardMainActivity.zoomRatio);
                    Bitmap createBitmap = Bitmap.createBitmap(i4, i5, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(createBitmap);
                    // Scaling by target size over view size makes the drawn view fill the bitmap.
                    // A 500x300 view drawn into 1000x600 is scaled by 2 on both axes.
                    canvas.scale(i4 / width, i5 / height);
                    container.draw(canvas);
                    // A millisecond timestamp gives a distinct file name to saves made more than a
                    // millisecond apart.
                    String str3 = "business_card_" + System.currentTimeMillis() + ".png";
                    // API 29 and later save through MediaStore into Pictures/MyBusinessCards.
                    // Older versions write a file directly into the public Pictures directory
                    // under the same folder name.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", str3);
                        contentValues.put("mime_type", "image/png");
                        contentValues.put("relative_path", "Pictures/MyBusinessCards");
                        Uri insert = businessCardMainActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // If the insert or the stream open returns null, nothing is written and no
                        // toast is shown.
                        if (insert != null) {
                            OutputStream openOutputStream = businessCardMainActivity.getContentResolver().openOutputStream(insert);
                            if (openOutputStream != null) {
                                try {
                                    OutputStream outputStream = openOutputStream;
                                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                    Toast.makeText(businessCardMainActivity, "Saved in Gallery!", 1).show();
                                    Unit unit2 = Unit.INSTANCE;
                                } catch (Throwable th) {
                                    // closeFinally closes the stream on both the failing and the
                                    // normal path. On the failing path the original throwable is
                                    // rethrown.
                                    CloseableKt.closeFinally(openOutputStream, th);
                                    throw th;
                                }
                                CloseableKt.closeFinally(openOutputStream, null);
                            }
                        }
                    } else {
                        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        File file = new File(externalStoragePublicDirectory, "MyBusinessCards");
                        // If the folder cannot be created, opening the stream throws IOException.
                        // The catch below reports that with a Download Failed toast.
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File file2 = new File(file, str3);
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file2);
                            try {
                                FileOutputStream fileOutputStream2 = fileOutputStream;
                                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(fileOutputStream, null);
                            // The success toast shows the file's absolute path and appears only
                            // after the stream has been closed.
                            Toast.makeText(businessCardMainActivity, "Saved: " + file2.getAbsolutePath(), 1).show();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                            Toast.makeText(businessCardMainActivity, "Download Failed!", 0).show();
                        }
                    }
                    break;
                case 23:
                    ResultSupplier resultSupplier = (ResultSupplier) this.target;
                    TaskCompletionSource vector = (TaskCompletionSource) this.payload;
                    resultSupplier.getClass();
                    try {
                        // The task completes with the computed value, or with the exception that
                        // compute throws. The catch covers Exception only, so Errors reach rethrow
                        // instead.
                        vector.setResult(resultSupplier.compute());
                        break;
                    } catch (Exception e3) {
                        vector.setException(e3);
                        break;
                    }
                case 24:
                    CaptureState captureState = ((CaptureHolder) this.target).state;
                    // This case must run on the main thread. The check is made before the capture
                    // state is read.
                    Threads.checkMainThread();
                    // An aborted capture drops the final result without any callback.
                    if (!captureState.aborted) {
                        // The image-captured completer must already be done. Otherwise the check
                        // fails with the given message.
                        AppUtils.checkState("onImageCaptured() must be called before onFinalResult()", captureState.captureCompleter.future.isDone());
                        captureState.markCompleted();
                        CaptureSink captureSink = captureState.sink;
                        androidx.camera.core.ImageProxy captureRequestConfig = (androidx.camera.core.ImageProxy) this.payload;
                        // The final-result call is posted as case 25 onto the sink's own executor,
                        // so the sink runs on that executor rather than the main thread.
                        captureSink.getExecutor().execute(new DialogDismissRunnable(25, captureSink, captureRequestConfig));
                        break;
                    }
                    break;
                case 25:
                    CaptureSink captureSink2 = (CaptureSink) this.target;
                    captureSink2.onFinalResult();
                    Objects.requireNonNull(captureSink2);
                    androidx.camera.core.ImageProxy captureRequestConfig2 = (androidx.camera.core.ImageProxy) this.payload;
                    Objects.requireNonNull(captureRequestConfig2);
                    break;
                case 26:
                    Printerpreferencemain printerpreferencemain = (Printerpreferencemain) this.target;
                    int i6 = Printerpreferencemain.defaultIndex;
                    Intrinsics.checkNotNullParameter(printerpreferencemain, "this$0");
                    ArrayList list = (ArrayList) this.payload;
                    // Appends the new printers after any entries already in printerList instead of
                    // replacing them.
                    printerpreferencemain.printerList.addAll(list);
                    RecyclerView.Adapter adapter = printerpreferencemain.wifiPrinterAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        break;
                    } else {
                        // Using the adapter before it is assigned throws the Kotlin
                        // uninitialized-property exception naming WifiprinterAdapter.
                        Intrinsics.throwUninitializedPropertyAccessException("WifiprinterAdapter");
                        throw null;
                    }
                case 27:
                    CaptureBarcodeCallback oferByType = (CaptureBarcodeCallback) this.target;
                    ScanCaptureManager captureManager = oferByType.this$0;
                    // When image paths are requested, the scanned frame is saved as a JPEG in the
                    // activity's cache directory and its path goes into the result.
                    boolean z = captureManager.returnBarcodeImagePath;
                    ScanResult code = (ScanResult) this.payload;
                    CaptureActivity captureActivity = captureManager.activity;
                    if (z) {
                        SourceFrame sourceFrame = code.sourceData;
                        RawImage rawImage = sourceFrame.imageData;
                        Rect rect = new Rect(0, 0, rawImage.width, rawImage.height);
                        RawImage rawImage2 = sourceFrame.imageData;
                        YuvImage yuvImage = new YuvImage(rawImage2.data, sourceFrame.imageFormat, rawImage2.width, rawImage2.height, null);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // The YUV frame is compressed to JPEG at quality 90 over its full
                        // rectangle, then decoded back into a Bitmap.
                        yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // An inSampleSize of 2 halves each dimension, so a 1280x720 frame decodes
                        // to 640x360, a quarter of the pixels.
                        options.inSampleSize = 2;
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                        int i7 = sourceFrame.rotation;
                        // A rotation of 0 keeps the decoded bitmap. Any other value makes a
                        // rotated copy; for example, 90 turns 640x360 into 360x640.
                        if (i7 != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(i7);
                            decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
                        }
                        try {
                            File createTempFile = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                            FileOutputStream fileOutputStream3 = new FileOutputStream(createTempFile);
                            decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream3);
                            fileOutputStream3.close();
                            // The path is set only after the file is written and closed. On
                            // IOException it stays null and the result carries no image path.
                            str = createTempFile.getAbsolutePath();
                        } catch (IOException e4) {
                            Log.w("YRKXK", "Unable to create temporary file and store bitmap! " + e4);
                        }
                    }
                    // The result text and format are always added. Raw bytes, metadata and the
                    // image path are added only when present.
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.addFlags(524288);
                    intent.putExtra("SCAN_RESULT", code.result.text);
                    DecodeResult decodeResult = code.result;
                    intent.putExtra("SCAN_RESULT_FORMAT", decodeResult.format.toString());
                    byte[] bArr = decodeResult.rawBytes;
                    // Raw bytes are attached only when the array is non-null and non-empty.
                    if (bArr != null && bArr.length > 0) {
                        intent.putExtra("SCAN_RESULT_BYTES", bArr);
                    }
                    Map map = decodeResult.metadata;
                    if (map != null) {
                        MetadataType upcEanExtension = MetadataType.UPC_EAN_EXTENSION;
                        if (map.containsKey(upcEanExtension)) {
                            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(upcEanExtension).toString());
                        }
                        Number number = (Number) map.get(MetadataType.ORIENTATION);
                        if (number != null) {
                            intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                        }
                        String str4 = (String) map.get(MetadataType.ERROR_CORRECTION_LEVEL);
                        if (str4 != null) {
                            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", str4);
                        }
                        Iterable<byte[]> iterable = (Iterable<byte[]>) map.get(MetadataType.BYTE_SEGMENTS);
                        if (iterable != null) {
                            for (byte[] bArr2 : iterable) {
                                // Each byte segment gets its own numbered extra, so two segments
                                // become SCAN_RESULT_BYTE_SEGMENTS_0 and
                                // SCAN_RESULT_BYTE_SEGMENTS_1.
                                intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, bArr2);
                                i++;
                            }
                        }
                    }
                    if (str != null) {
                        intent.putExtra("SCAN_RESULT_IMAGE_PATH", str);
                    }
                    // A result code of -1 is Activity.RESULT_OK. The capture activity is closed
                    // right after the result is set.
                    captureActivity.setResult(-1, intent);
                    captureManager.closeAndFinish();
                    break;
                case 28:
                    EventSource eventSource = (EventSource) this.target;
                    Intrinsics.checkNotNullParameter(eventSource, "this$0");
                    EventState caseEntity = (EventState) this.payload;
                    EventSource.EventSourceState state = eventSource.state;
                    // Every listener registered on the state is given the state's instance and the
                    // new EventState, in the list's iteration order.
                    Iterator<StateListener> it = state.getListeners().iterator();
                    while (it.hasNext()) {
                        StateListener next = it.next();
                        next.onStateChange(state.getInstance(), caseEntity);
                    }
                    break;
                default:
                    final EmployeeMaster data = (EmployeeMaster) this.target;
                    Intrinsics.checkNotNullParameter(data, "this$0");

                    // Entries of zipItems fill the dropdown of the shift name field, shown with
                    // the editable product-name row layout.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(data, R.layout.product_name_editable, R.id.tv_product_name_editable, data.zipItems);
                    AutoCompleteTextView autoCompleteTextView = data.shiftnamae;
                    if (autoCompleteTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shiftnamae");
                        throw null;
                    }
                    autoCompleteTextView.setAdapter(arrayAdapter);
                    arrayAdapter.notifyDataSetChanged();
                    // With exactly one shift it is preselected. The text is set without triggering
                    // filtering, and shiftId takes index 0 of photoItems.
                    if (data.zipItems.size() == 1) {
                        AutoCompleteTextView autoCompleteTextView2 = data.shiftnamae;
                        if (autoCompleteTextView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shiftnamae");
                            throw null;
                        }
                        autoCompleteTextView2.setText((CharSequence) data.zipItems.get(0), false);
                        data.shiftId = (String) data.photoItems.get(0);
                    }
                    AutoCompleteTextView autoCompleteTextView3 = data.shiftnamae;
                    if (autoCompleteTextView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shiftnamae");
                        throw null;
                    }
                    autoCompleteTextView3.setOnItemClickListener(new ItemSelectListener(data, 3));
                    // In Edit mode the field shows the name of each response entry whose id equals
                    // shiftId. If several match, the last one stays shown; if none match, the text
                    // is left unchanged.
                    if (Intrinsics.areEqual(data.mode, "Edit")) {
                        for (ShiftSpinRes shiftRes : ((ShiftSpinMain) this.payload).getData()) {
                            if (Intrinsics.areEqual(data.shiftId, shiftRes.getShiftId())) {
                                TextView textView2 = data.shiftnamae;
                                if (textView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("shiftnamae");
                                    throw null;
                                }
                                textView2.setText(shiftRes.getShiftName());
                            }
                        }
                        break;
                    }
                    break;
            }
        } catch (Throwable th2) {
            // Any throwable leaves run() unchanged, checked exceptions included, because rethrow
            // throws it without wrapping.
            throw rethrow(th2);
        }
    }

    /**
     * Shortcut constructor that fixes kind to 12, the help-message update, with the screen as
     * target and the text as payload.
     */
    public DialogDismissRunnable(BiometricScreen screen, int i, CharSequence charSequence) {
        this.kind = 12;
        this.target = screen;
        this.payload = charSequence;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
