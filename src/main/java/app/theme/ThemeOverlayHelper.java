/*
 * Wraps a Context in the theme overlay named by materialThemeOverlay, which is read from the view
 * attributes and default style. If no overlay is set, or the context is already a
 * ContextThemeWrapper with that theme, the context comes back unchanged. Otherwise the new wrapper
 * also reapplies a theme given in the view attributes, so that theme stays on top of the overlay.
 */
package app.theme;

import androidx.appcompat.view.ContextThemeWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import com.example.retailapllication.R;

public final class ThemeOverlayHelper {
   public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};
   public static final int[] themeAttrs = new int[]{16842752, R.attr.theme};

   public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      int[] attrIds = overlayAttrs;
      TypedArray array = context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, defStyleRes);
      int overlayId = array.getResourceId(0, 0);
      array.recycle();
      boolean alreadyApplied;
      if(context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == overlayId) {
         alreadyApplied = true;
      } else {
         alreadyApplied = false;
      }

      if(overlayId != 0 && !alreadyApplied) {
         Object wrapped = new ContextThemeWrapper(context, overlayId);
         // The theme attributes are read from the original context, not from the wrapper.
         TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
         int themeId = themeArray.getResourceId(0, 0);
         int fallbackThemeId = themeArray.getResourceId(1, 0);
         themeArray.recycle();
         // Example: if the first entry resolves to 0 and R.attr.theme names a style, that style is
         // used. If both are 0, nothing is applied.
         if(themeId == 0) {
            themeId = fallbackThemeId;
         }

         // With force true, the style's values replace the ones the overlay already set.
         if(themeId != 0) {
            ((ContextThemeWrapper)wrapped).getTheme().applyStyle(themeId, true);
         }

         return (Context)wrapped;
      } else {
         return context;
      }
   }
}
