package K1;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleListener;
import request.Request;
import request.SizeReceiver;

/**
 * Receives load lifecycle events for one request, which is stored and read back through setRequest
 * and getRequest.
 */
public interface Target<R> extends LifecycleListener {
   Request getRequest();

   void getSize(SizeReceiver cb);

   void onLoadCleared(Drawable placeholder);

   void onLoadFailed(Drawable errorDrawable);

   void onLoadStarted(Drawable placeholder);

   void onResourceReady(Object resource);

   void removeCallback(SizeReceiver cb);

   void setRequest(Request request);
}
