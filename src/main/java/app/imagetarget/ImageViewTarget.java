/*
 * Drives an ImageView through a load. Placeholders and error drawables go straight into the view,
 * and the loaded resource goes through the subclass's setResource. An Animatable result is started
 * and kept, so lifecycle stop and start can pause and resume it. Every clear, failure or new start
 * first passes null to setResource and drops the saved Animatable.
 */
package app.imagetarget;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {
   /**
    * Set only when the last delivered resource was Animatable; null otherwise.
    */
   public Animatable animatable;

   public ImageViewTarget(ImageView view) {
      super(view);
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      if (this.animatable != null) {
         this.animatable.stop();
      }

      // setResource(null) runs before the placeholder is set, so the placeholder is what stays
      // visible.
      this.setResource(null);
      this.animatable = null;
      this.view.setImageDrawable(placeholder);
   }

   @Override
   public final void onLoadFailed(Drawable errorDrawable) {
      // Runs ViewTarget's failure handling before the view is reset to the error drawable.
      super.onLoadFailed(errorDrawable);
      if (this.animatable != null) {
         this.animatable.stop();
      }

      this.setResource(null);
      this.animatable = null;
      this.view.setImageDrawable(errorDrawable);
   }

   @Override
   public final void onLoadStarted(Drawable placeholder) {
      this.setResource(null);
      this.animatable = null;
      this.view.setImageDrawable(placeholder);
   }

   @Override
   public final void onResourceReady(Object resource) {
      this.setResource((Z) resource);
      // An animated result starts at once and is remembered for onStop and onStart; any other
      // result clears the saved reference so an older animation is not restarted.
      if (resource instanceof Animatable) {
         this.animatable = (Animatable)resource;
         this.animatable.start();
      } else {
         this.animatable = null;
      }
   }

   @Override
   public final void onStart() {
      // Only a remembered Animatable is restarted; static results need nothing here.
      if (this.animatable != null) {
         this.animatable.start();
      }
   }

   @Override
   public final void onStop() {
      if (this.animatable != null) {
         this.animatable.stop();
      }
   }

   public abstract void setResource(Z resource);
}
