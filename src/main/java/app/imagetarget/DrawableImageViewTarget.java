/*
 * Puts each loaded Drawable into the wrapped ImageView with setImageDrawable, while
 * ImageViewTarget supplies placeholder, error and animation handling.
 */
package app.imagetarget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableImageViewTarget extends ImageViewTarget<Drawable> {
   @Override
   public final void setResource(Drawable resource) {
      ((ImageView)this.view).setImageDrawable(resource);
   }

   public DrawableImageViewTarget(ImageView view) {
      super(view);
   }
}
