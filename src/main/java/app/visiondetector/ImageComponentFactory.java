/*
 * Stateless singleton factory. createComponent asks the passed CategoryPickerListener for the set
 * of the required ZRJWC.ZRJWC_2 dependency and builds a ZRJWC from that set.
 */
package app.visiondetector;

import components.AutoCompleteListener;
import components.CategoryPickerListener;
import components.PopupListAdapter;

import com.google.mlkit.vision.common.internal.ZRJWC;

import java.util.Set;

public final class ImageComponentFactory implements AutoCompleteListener {
   public static final ImageComponentFactory INSTANCE = new ImageComponentFactory();

   @Override
   public final Object createComponent(CategoryPickerListener categoryPickerListener) {
      Set localClasses = categoryPickerListener.setOf(PopupListAdapter.required(ZRJWC.ZRJWC_2.class));
      return new ZRJWC(localClasses);
   }
}
