/*
 * Stateless singleton Callable that DetectorBase passes to load as the preload step. call returns
 * null and does no other work beyond reading DetectorBase's logger.
 */
package app.visiondetector;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.concurrent.Callable;

public final class PreloadCallable implements Callable {
   public static final PreloadCallable INSTANCE = new PreloadCallable();

   @Override
   public final Object call() {
      GmsLogger logger = DetectorBase.logger;
      return null;
   }
}
