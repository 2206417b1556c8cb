/*
 * Opens a small popup just above a preorder product row's more button, with cancel and remove
 * buttons. Cancel only dismisses the popup through PopupDismissListener. Remove deletes the first
 * matching product from the booking page's preorder list. It then asks the page to refresh its
 * list, totals and summary, and dismisses the popup.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PreorderProductDetail;
import com.example.retailapllication.bean.PreorderStockDetail;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;

public final class PreorderItemMenuListener implements View.OnClickListener {
   public final PreorderProductAdapter adapter;
   public final PreorderProductDetail productDetail;

   public PreorderItemMenuListener(PreorderProductAdapter adapter, PreorderProductDetail productDetail) {
      this.adapter = adapter;
      this.productDetail = productDetail;
   }

   @Override
   public final void onClick(View anchor) {
      View popupView = LayoutInflater.from(this.adapter.bookingPage).inflate(R.layout.popup_preorder_cancel, null);
      // -2 is WRAP_CONTENT for both width and height.
      PopupWindow popupWindow = new PopupWindow(popupView, -2, -2);
      // Measuring with unspecified sizes gives the popup's natural height before it is shown,
      // which the offset below needs.
      popupView.measure(0, 0);
      // Example: with a 120 px popup and a 40 px anchor, the y offset is -160. That moves the
      // popup from below the anchor to end at the anchor's top edge.
      int popupHeight = popupView.getMeasuredHeight();
      Button cancelButton = (Button)popupView.findViewById(R.id.cancelButton_2);
      Button removeButton = (Button)popupView.findViewById(R.id.removeButton);
      cancelButton.setOnClickListener(new PopupDismissListener(popupWindow));
      // Show the popup just above the anchor view.
      popupWindow.showAsDropDown(anchor, 0, -popupHeight - anchor.getHeight());
      removeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PreorderItemMenuListener listener = PreorderItemMenuListener.this;
            MainBookingPageNew page = listener.adapter.parentPage;
            // The inward detail id of this row's product is the key that the matching below looks
            // for.
            String inwardDtlId = listener.productDetail.getInwardDtlId();
            ArrayList products = page.preorderProducts;
            // Remove the first product whose stock line has the same inward detail id.
            if (products != null && !products.isEmpty()) {
               for(int i = 0; i < products.size(); ++i) {
                  if (((PreorderProductDetail)products.get(i)).getStockDetail() != null && !((PreorderProductDetail)products.get(i)).getStockDetail().isEmpty()) {
                     String stockInwardDtlId = ((PreorderStockDetail)((PreorderProductDetail)products.get(i)).getStockDetail().get(0)).getInwardDtlId();
                     // Matching ignores case. Products with no stock lines or a null stock id are
                     // skipped, and break stops after the first match, so duplicates survive.
                     if (stockInwardDtlId != null && stockInwardDtlId.equalsIgnoreCase(inwardDtlId)) {
                        products.remove(i);
                        break;
                     }
                  }
               }
            }

            // These refreshes run even when no product matched.
            page.refreshPreorderList();
            page.refreshTotals();
            page.refreshSummary();
            popupWindow.dismiss();
         }
      });
   }
}
