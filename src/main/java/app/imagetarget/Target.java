/*
 * Contract between an image request and what displays it. The implementer stores its Request,
 * reports its size through a callback, and receives load-started, cleared, failed and ready events
 * along with Glide lifecycle calls.
 */
package app.imagetarget;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import app.imagetarget.SizeReadyCallback;

public interface Target<R> extends LifecycleListener {
   Request getRequest();

   void getSize(SizeReadyCallback cb);

   void onLoadCleared(Drawable placeholder);

   void onLoadFailed(Drawable errorDrawable);

   void onLoadStarted(Drawable placeholder);

   void onResourceReady(Object resource);

   void removeCallback(SizeReadyCallback cb);

   void setRequest(Request request);
}
