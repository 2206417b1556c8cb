package app.sales.listeners;

import android.util.Size;
import android.widget.Spinner;

import androidx.camera.view.PreviewView;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 offsets the discount dropdown; other modes bind the camera preview and image analysis to
 * the activity.
 */
public final class CameraSetupTask implements Runnable {

    private final SalesScreenMobile activity;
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
            discountSpinnerDisc.setDropDownVerticalOffset(discountSpinnerDisc.getHeight());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("discountSpinner_disc");
        }
        break;
            default:
        SalesScreenMobile savedInstanceState = activity;
        int i2 = SalesScreenMobile.MAX_VALUE_R7;
        Intrinsics.checkNotNullParameter(savedInstanceState, "this$0");
        v.YRKXK providerFuture = savedInstanceState.cameraProviderFuture;
        if (providerFuture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
            providerFuture = null;
        }
        // get() blocks until the provider future completes, so this run must not be on the main
        // thread if that is not already done.
        savedInstanceState.cameraProvider = (D.BENJG) providerFuture.get();

        p.H_2.ZRJWC previewBuilder = new p.H_2.ZRJWC();
        s.T_2 previewConfig = new s.T_2(s.Q_2.B(previewBuilder.MJVWH));

        s.G_2.OYQXD(previewConfig);
        p.H_2 preview = new p.H_2(previewConfig);

        PreviewView previewView = savedInstanceState.previewView;
        if (previewView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewView");
            previewView = null;
        }
        preview.u(previewView.getSurfaceProvider());

        p.q_2.YRKXK analysisBuilder = new p.q_2.YRKXK();
        // Requests an analysis resolution of 1280x720.
        Size DEFAULT_TARGET_RESOLUTION = new Size(1280, 720);
        s.GBCUS d = s.G_2.OYQXD;
        analysisBuilder.MJVWH.E(d, DEFAULT_TARGET_RESOLUTION);

        s.GBCUS DEFAULT_BACKPRESSURE_STRATEGY = s.D_2.v;
        // Backpressure value 0 is stored under the strategy key.
        Integer backpressureValue = 0;
        analysisBuilder.MJVWH.E(DEFAULT_BACKPRESSURE_STRATEGY, backpressureValue);
        s.D_2 analysisConfig = new s.D_2(s.Q_2.B(analysisBuilder.MJVWH));

        s.G_2.OYQXD(analysisConfig);
        p.q_2 imageAnalysis = new p.q_2(analysisConfig);


        ExecutorService executorService = activity.cameraExecutor;
        if (executorService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
            executorService = null;
        }

        C.YRKXK analyzer = new C.YRKXK(savedInstanceState, 11);


        Object obj = imageAnalysis.e;
        // Lock the object to ensure thread safety
        synchronized (obj) {
            p.t_2 analyzerHolder = imageAnalysis.d;
            C.YRKXK wrappedAnalyzer = new C.YRKXK(analyzer, 14);

            Object obj2 = analyzerHolder.G1;
            synchronized (obj2) {
                analyzerHolder.a = wrappedAnalyzer;
                analyzerHolder.A = executorService;
            }

            if (imageAnalysis.f == null) {
                imageAnalysis.d();
            }

            imageAnalysis.f = analyzer;
        }

        p.g_2 backCamera = p.g_2.OEQQN;
        Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");

        D.BENJG cameraProvider2 = savedInstanceState.cameraProvider;
        if (cameraProvider2 != null) {
            // Existing bindings are cleared before binding preview and analysis to the back
            // camera, so a repeated run does not bind twice.
            cameraProvider2.OEQQN();
        }
        D.BENJG cameraProvider3 = savedInstanceState.cameraProvider;
        if (cameraProvider3 != null) {
            cameraProvider3.MJVWH(savedInstanceState, backCamera, preview, imageAnalysis);
        }
        break;
        }
    }
}
