/*
 * Stateless singleton failure listener that DetectorBase attaches to the model preload. When the
 * shared logger allows error-level output (priority 6, Log.ERROR), it logs a fixed message; the
 * exception is not included.
 */
package app.visiondetector;

import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.OnFailureListener;

public final class PreloadFailureListener implements OnFailureListener {
   public static final PreloadFailureListener INSTANCE = new PreloadFailureListener();

   @Override
   public final void onFailure(Exception e) {
      GmsLogger logger = DetectorBase.logger;
      if (logger.canLog(6)) {
         logger.e("MobileVisionBase", "Error preloading model resource");
      }
   }
}
