/*
 * Puts each loaded Bitmap into the wrapped ImageView with setImageBitmap, while ImageViewTarget
 * handles placeholders and animation.
 */
package app.imagetarget;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends ImageViewTarget<Bitmap> {
   @Override
   public final void setResource(Bitmap resource) {
      ((ImageView)this.view).setImageBitmap(resource);
   }

   public BitmapImageTarget(ImageView view) {
      super(view);
   }
}
