/*
 * Runnable that does one of three jobs, chosen by type. Type 0 passes a number and a Serializable
 * to the reporter's diagnostics listener. Type 1 passes a capture-sequence-aborted event, with the
 * session and the number, to the wrapped camera callback. Any other type renders a view into a PNG
 * and opens a share chooser for it. The meaning of target, argument and number depends on the
 * type, and run casts them without checks. Objects that don't fit the type throw
 * ClassCastException.
 */
package app.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.retailapllication.masters.sales_screen_mobile.features.businesscard.BusinessCardMainActivity;

import kotlin.jvm.internal.Intrinsics;

import camera.CaptureSessionCallbacks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

public final class ShareCardTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;
    public final int number;

    public ShareCardTask(Object target, int number, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.number = number;
    }

    /**
     * Shortcut constructor that fixes the type at 0 for reporter results.
     */
    public ShareCardTask(app.startup.ProfileResultReporter writer, int number, Serializable argument) {
        this.type = 0;
        this.target = writer;
        this.number = number;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                ((app.startup.ProfileResultReporter) this.target).diagnostics.onResultReceived(this.number, (Serializable) this.argument);
                return;
            case 1:
                ((CaptureSessionCallbacks.Forwarder) this.target).callback.onCaptureSequenceAborted((CameraCaptureSession) this.argument, this.number);
                return;
            default:
                // Renders the card view into a PNG in the cache dir and offers it through a share chooser.
                int initialIndex = BusinessCardMainActivity.INITIAL_INDEX;
                BusinessCardMainActivity activity = (BusinessCardMainActivity) this.argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View v = (View) this.target;
                // The view size is read as floats so the scale ratios below use floating-point
                // division.
                float width = v.getWidth();
                float height = v.getHeight();
                double sizeLimit = activity.imageSizeLimit;
                // The bitmap size comes from the activity's size limit times scaleFactor and
                // zoomRatio, truncated to int. For example, a limit of 1000 with factors 1.0 and
                // 0.6 gives 1000 by 600.
                int bitmapWidth = (int) (activity.scaleFactor * sizeLimit);
                int bitmapHeight = (int) (sizeLimit * activity.zoomRatio);
                Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(bitmap);
                // Maps the view's own size onto the bitmap. A 500 by 300 view drawn into 1000 by
                // 600 is scaled by 2 on each axis and fills it.
                canvas.scale(bitmapWidth / width, bitmapHeight / height);
                v.draw(canvas);
                try {
                    // The file name carries the number, so sharing again with the same number
                    // overwrites the earlier PNG.
                    File file = new File(activity.getCacheDir(), "business_card_" + this.number + ".png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // closeFinally closes the stream whether or not compress throws. If closing
                    // also fails, that failure is attached to the original error, which is then
                    // rethrown.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } catch (Throwable error) {
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, error);
                        throw error;
                    }
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
                    // FileProvider turns the cache file into a content URI under the authority
                    // built from the package name plus ".provider". It throws
                    // IllegalArgumentException if no provider covers that authority and path.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/png");
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                    // the content URI.
                    intent.addFlags(1);
                    activity.startActivity(Intent.createChooser(intent, "Share Business Card"));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Sharing Failed!", 0).show();
                    return;
                }
        }
    }
}
