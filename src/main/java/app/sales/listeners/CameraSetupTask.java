/*
 * Runs one of two jobs on a SalesScreenMobile, chosen by mode: mode 0 moves the discount dropdown
 * below its spinner, and any other mode sets up the camera. The camera path blocks on the
 * activity's cameraProviderFuture and stores the provider back on the activity. It then builds a
 * preview drawn into previewView and a frame analysis use case run on cameraExecutor. Last, it
 * clears any earlier bindings and binds both use cases to the back camera for the activity's
 * lifecycle.
 */
package app.sales.listeners;

import android.util.Size;
import android.widget.Spinner;

import androidx.camera.view.PreviewView;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class CameraSetupTask implements Runnable {

    private final SalesScreenMobile activity;
    /**
     * Picks the job in run(): 0 sets the dropdown offset, and every other value runs the camera
     * setup.
     */
    private final int mode;

    public CameraSetupTask(int mode, SalesScreenMobile activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
        int i = SalesScreenMobile.MAX_VALUE_R7;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        Spinner discountSpinnerDisc = activity.discountSpinner_disc;
        if (discountSpinnerDisc != null) {
            // Offsetting by the spinner's own height opens the dropdown just under the spinner
            // instead of over it. The height is only known after layout.
            discountSpinnerDisc.setDropDownVerticalOffset(discountSpinnerDisc.getHeight());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("discountSpinner_disc");
        }
        break;
            default:
        SalesScreenMobile savedInstanceState = activity;
        int i2 = SalesScreenMobile.MAX_VALUE_R7;
        Intrinsics.checkNotNullParameter(savedInstanceState, "this$0");
        com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> providerFuture = savedInstanceState.cameraProviderFuture;
        if (providerFuture == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
            providerFuture = null;
        }
        try {
            // Blocks until the provider is ready. A failure or interrupt is rethrown unchecked, so
            // setup stops before anything is bound.
            savedInstanceState.cameraProvider = providerFuture.get();
        } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
            throw new RuntimeException(e);
        }

        androidx.camera.core.Preview preview = new androidx.camera.core.Preview.Builder().build();

        PreviewView previewView = savedInstanceState.previewView;
        if (previewView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewView");
            previewView = null;
        }
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // This is a target only: the analysis use case picks the nearest size the camera supports.
        Size DEFAULT_TARGET_RESOLUTION = new Size(1280, 720);
        // Backpressure value 0 (keep only the latest frame).
        androidx.camera.core.ImageAnalysis imageAnalysis = new androidx.camera.core.ImageAnalysis.Builder()
                .setTargetResolution(DEFAULT_TARGET_RESOLUTION)
                .setBackpressureStrategy(0)
                .build();

        ExecutorService executorService = activity.cameraExecutor;
        if (executorService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
            executorService = null;
        }

        // Each analyzed frame goes to a FrameAnalyzer built with the activity and 11, run on the
        // activity's executor rather than the main thread.
        FrameAnalyzer analyzer = new FrameAnalyzer(savedInstanceState, 11);
        imageAnalysis.setAnalyzer(executorService, analyzer);

        androidx.camera.core.CameraSelector backCamera = androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA;
        Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");

        androidx.camera.lifecycle.ProcessCameraProvider cameraProvider2 = savedInstanceState.cameraProvider;
        // Unbinding first clears use cases from an earlier run, so each run starts from an empty
        // set of bindings.
        if (cameraProvider2 != null) {
            cameraProvider2.unbindAll();
        }
        androidx.camera.lifecycle.ProcessCameraProvider cameraProvider3 = savedInstanceState.cameraProvider;
        if (cameraProvider3 != null) {
            // With the activity as lifecycle owner, the camera starts and stops along with the
            // activity.
            cameraProvider3.bindToLifecycle(savedInstanceState, backCamera, preview, imageAnalysis);
        }
        break;
        }
    }
}
