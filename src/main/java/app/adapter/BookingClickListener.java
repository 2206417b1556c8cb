/*
 * Handles clicks in two unrelated modes, chosen by the constructor that built the listener. The
 * constructor stores its arguments in generic Object fields, and onClick casts them back for the
 * mode. In mode 0, the first variant must have a first stock line with a positive sell price. Only
 * then do the product, variants, list and position go to the booking page; otherwise a message is
 * shown. Either way, the search field is reset afterwards. Any other mode reads the time picker
 * and hands the result to EndTimePickerRunnable on the main thread.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster.TimeValues;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;

import app.employee.callbacks.EndTimePickerRunnable;

import java.util.List;

// Shared click handler: mode 0 adds a searched product to the booking, mode 1 applies a picked time.
public final class BookingClickListener implements View.OnClickListener {
   /**
    * Set to 0 by the product-search constructor and to 1 by the time-picker constructor; onClick
    * treats every value other than 0 as the time path.
    */
   public final int mode;
   /**
    * Holds a ProductSearchAdapter in mode 0 and a MaterialTimePicker in mode 1.
    */
   public final Object host;
   /**
    * Holds the variant list in mode 0 and the EmployeeMaster in mode 1.
    */
   public final Object data;
   /**
    * Row position passed through unchanged to the booking page or to EndTimePickerRunnable.
    */
   public final int index;
   /**
    * Holds the caller's list in mode 0 and the time TextInputEditText in mode 1.
    */
   public final Object extra;
   /**
    * Holds a ProductNewCardRes in mode 0 and a TimeValues in mode 1.
    */
   public final Object payload;

   public BookingClickListener(ProductSearchAdapter searchView, List variants, ProductNewCardRes product, List list, int position) {
      this.mode = 0;
      this.host = searchView;
      this.data = variants;
      this.payload = product;
      this.extra = list;
      this.index = position;
   }

   public BookingClickListener(MaterialTimePicker picker, EmployeeMaster master, int position, TextInputEditText timeInput, TimeValues timeValues) {
      this.mode = 1;
      this.host = picker;
      this.data = master;
      this.index = position;
      this.extra = timeInput;
      this.payload = timeValues;
   }

   @Override
   public final void onClick(View view) {
      Object payload = this.payload;
      Object extra = this.extra;
      Object data = this.data;
      Object host = this.host;
      switch(this.mode) {
      case 0:
         ProductSearchAdapter searchView = (ProductSearchAdapter)host;
         searchView.selectionFlag = "N";
         List variants = (List)data;
         Context context = searchView.context;
         // A null or empty variant list ends with "Product is Not Available". Otherwise the first
         // variant's stock details are stored on the adapter before they are checked.
         if (variants != null && !variants.isEmpty()) {
            searchView.stockDetails = ((ProdVariantDetail)variants.get(0)).getStockDetails();
            if (searchView.stockDetails != null && !searchView.stockDetails.isEmpty()) {
               // Only the first stock line's sell price is checked. A price of 0.0 or below shows
               // a short toast and adds nothing.
               if (((StockdetailNew)searchView.stockDetails.get(0)).getSellPrice() > 0.0D) {
                  // The flag was set to "N" at the top of this case, so the booking page always
                  // receives "N" from here.
                  String selectionFlag = searchView.selectionFlag;
                  ((MainBookingPageNew)searchView.listener).addProductToBooking((ProductNewCardRes)payload, variants, (List)extra, this.index, selectionFlag);
               } else {
                  Toast.makeText(context, "Product Amount is Empty or Zero", 0).show();
               }
            } else {
               searchView.showMessage("Stock is Not Available");
            }
         } else {
            searchView.showMessage("Product is Not Available");
         }

         // Reset the search field and hide the keyboard.
         AutoCompleteTextView searchInput = searchView.searchInput;
         // Runs after every outcome, including the error messages, so the dropdown closes, the
         // field empties and the keyboard hides on each click.
         searchInput.dismissDropDown();
         searchInput.clearFocus();
         searchInput.getText().clear();
         ((InputMethodManager)context.getSystemService("input_method")).hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
         break;
      default:
         // This starting value is replaced by the picker's hour a few lines later.
         int hour = EmployeeMaster.NO_VALUE;
         MaterialTimePicker picker = (MaterialTimePicker)host;
         EmployeeMaster master = (EmployeeMaster)data;
         TextInputEditText timeInput = (TextInputEditText)extra;
         TimeValues timeValues = (TimeValues)payload;
         hour = picker.getHour();
         int minute = picker.getMinute();
         // The picked hour and minute, with their formatted text, go to EndTimePickerRunnable,
         // which is posted on the main looper to run 300 ms later.
         String formattedTime = EmployeeMaster.formatTime12Hour(hour, minute);
         (new Handler(Looper.getMainLooper())).postDelayed(new EndTimePickerRunnable(this.index, hour, minute, master, timeInput, formattedTime, timeValues), 300L);
      }

   }
}
