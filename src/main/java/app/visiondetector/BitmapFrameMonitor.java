/*
 * Watches frames for bitmap input and logs an info message when such frames arrive too quickly.
 * checkFrame keeps the arrival times of recent bitmap frames in a list that persists across calls.
 * lastWarningTime spaces out the messages.
 */
package app.visiondetector;

import imaging.Base64ImageDecoder;

import android.os.SystemClock;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class BitmapFrameMonitor {
   public static final GmsLogger LOGGER = new GmsLogger("StreamingFormatChecker", "");
   public final LinkedList timestamps = new LinkedList();
   /**
    * Holds -1 until the first warning is logged.
    */
   public long lastWarningTime = -1L;

   // Warns at most every five seconds when five bitmap frames arrive within five seconds
   public final void checkFrame(Base64ImageDecoder frame) {
      // Only frames with format -1 are counted, and FrameConverter reads those from frame.bitmap.
      // Other formats leave the list unchanged.
      if (frame.format == -1) {
         long currentTimestamp = SystemClock.elapsedRealtime();
         this.timestamps.add(currentTimestamp);
         // Dropping the oldest entry caps the list at five, so once full it holds the times of the
         // last five bitmap frames.
         if (this.timestamps.size() > 5) {
            this.timestamps.removeFirst();
         }

         if (this.timestamps.size() == 5) {
            Long oldestTimestamp = (Long)this.timestamps.peekFirst();
            Preconditions.checkNotNull(oldestTimestamp);
            long durationMillis = currentTimestamp - oldestTimestamp;
            // Example: frames at 0, 1000, 2000, 3000 and 4000 ms span 4000 ms, which is under
            // 5000. A message is logged if none was logged yet or the last one was at least 5000
            // ms ago.
            if (durationMillis < (long) 5000) {
               long lastWarningTime = this.lastWarningTime;
               if (lastWarningTime == -1L || currentTimestamp - lastWarningTime >= TimeUnit.SECONDS.toMillis((long) 5)) {
                  this.lastWarningTime = currentTimestamp;
                  LOGGER.i("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
               }
            }
         }

      }
   }
}
