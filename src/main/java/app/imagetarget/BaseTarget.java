/*
 * Stores a Glide Request for a display target and reports a fixed size of Integer.MIN_VALUE by
 * Integer.MIN_VALUE to any size callback. Lifecycle and callback-removal hooks do nothing and are
 * final. Subclasses may override only the load-cleared and load-started hooks, and must supply
 * failure and ready handling.
 */
package app.imagetarget;

import com.bumptech.glide.request.Request;
import app.imagetarget.SizeReadyCallback;
import com.bumptech.glide.util.Util;

import android.graphics.drawable.Drawable;

public abstract class BaseTarget<T> implements Target<T> {
   /**
    * Both sides are fixed at Integer.MIN_VALUE, so getSize can answer at once without measuring
    * anything.
    */
   public final int height = Integer.MIN_VALUE;
   public final int width = Integer.MIN_VALUE;
   public Request request;

   public BaseTarget() {
      // Checks the same fixed pair; if Util.isValidDimensions rejects it, construction fails with
      // a message that spells out that value.
      if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
         throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
      }
   }

   @Override
   public final Request getRequest() {
      return this.request;
   }

   @Override
   public final void getSize(SizeReadyCallback cb) {
      // Calls back synchronously, so removeCallback never has a pending callback to cancel.
      cb.onSizeReady(this.width, this.height);
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
   }

   @Override
   public void onLoadStarted(Drawable placeholder) {
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void removeCallback(SizeReadyCallback cb) {
   }

   @Override
   public final void setRequest(Request request) {
      this.request = request;
   }
}
