package app.adapter;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the popup it was built with; the listener holds no other state.
 * Closes a popup it is given. The popup is created and shown by the caller.
 */
public final class PopupDismissListener implements View.OnClickListener {
   public final PopupWindow popupWindow;

   public PopupDismissListener(PopupWindow popupWindow) {
      this.popupWindow = popupWindow;
   }

   @Override
   public final void onClick(View view) {
      this.popupWindow.dismiss();
   }
}
