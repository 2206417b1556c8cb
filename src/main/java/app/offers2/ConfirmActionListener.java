/*
 * Runs the confirmed status request for one of four record kinds when a dialog button is pressed,
 * and picks the kind from type. Cases 0 and 1 and the default case read the record's unique id and
 * the adapter's user id, and send them with key as the status. The reply goes to a result handler
 * built with label as its message, which is wrapped in a view-model forwarder and then in a
 * CallbackHandler with a numeric code. Case 2 instead sends numeric access and device-config ids,
 * and a TalviVoAdapter CommonDataCallback carries label.
 */
package app.offers2;

import retrofit2.Callback;

import android.content.DialogInterface;

import com.example.retailapllication.bean.CancellationRescheduleRulesMainRes;
import com.example.retailapllication.bean.GetOfferCodeMainRes;
import com.example.retailapllication.bean.LoyatyPointsMainGet;
import com.example.retailapllication.bean.PaymentdeviceaccessgetResponce;

import app.api.RetailApiRetrofit;
import api.ApiService;
import app.callbacks.CallbackHandler;
import app.cancellation.CancellationRulesAdapter;
import app.talvivo.TalviVoAdapter.CommonDataCallback;
import app.talvivo.TalviVoAdapter;
import app.viewmodel.CancellationViewModel;
import app.viewmodel.CommonDataForwarder;
import app.viewmodel.OfferCodeViewModel;
import app.viewmodel.LoyaltyViewModel;
import app.viewmodel.ViewModelForwarder;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Object target;
   public final Object data;
   public final String key;
   public final String label;

   /**
    * The arguments arrive as payload then item but are stored as target then data. What each must
    * hold depends on type, and a mismatch fails at the cast in onClick.
    */
   public ConfirmActionListener(Object payload, Object item, String key, String label, int type) {
      this.type = type;
      this.target = payload;
      this.data = item;
      this.key = key;
      this.label = label;
   }

   @Override
   public final void onClick(DialogInterface d, int w) {
      switch(this.type) {
      case 0: {
         // Type 0: target is a LoyaltyPointsAdapter and data is a LoyatyPointsMainGet record.
         LoyaltyPointsAdapter adapter = (LoyaltyPointsAdapter)this.target;
         LoyatyPointsMainGet loyaltyPoint = (LoyatyPointsMainGet)this.data;
         String status = this.key;
         String message = this.label;
         String uniqueId = String.valueOf(loyaltyPoint.getUniqueId());
         String userId = String.valueOf(adapter.userId);
         LoyaltyPointsResultHandler callbackHandler = new LoyaltyPointsResultHandler(adapter, message);

         LoyaltyViewModel viewModel = adapter.viewModel;
         // The third argument, 1, selects the forwarder's handling path; the default case builds
         // the same forwarder type with 0.
         ViewModelForwarder callback = new ViewModelForwarder(viewModel, callbackHandler, 1);

         RetailApiRetrofit.getInstance();
         // CallbackHandler code 15 is also used by the default case, while offer codes in case 1
         // use 16.
         RetailApiRetrofit.createService().deleteLoyaltyPoints(uniqueId, status, userId).enqueue((Callback) new CallbackHandler(callback, 15));
         return;
      }
      case 1: {
         OfferCodeAdapter adapter = (OfferCodeAdapter)this.target;
         GetOfferCodeMainRes offerCode = (GetOfferCodeMainRes)this.data;
         String status = this.key;
         String message = this.label;
         String uniqueId = String.valueOf(offerCode.getUniqueId());
         String userId = String.valueOf(adapter.userId);
         OfferCodeResultHandler callbackHandler = new OfferCodeResultHandler(adapter, message);

         OfferCodeViewModel viewModel = adapter.viewModel;
         // Offer codes use a CommonDataForwarder, which takes no path code.
         CommonDataForwarder callback = new CommonDataForwarder(viewModel, callbackHandler);

         RetailApiRetrofit.getInstance();
         RetailApiRetrofit.createService().deleteOfferCode(uniqueId, status, userId).enqueue((Callback) new CallbackHandler(callback, 16));
         return;
      }
      case 2: {
         // In case 2 the roles are swapped: target holds the device access record and data holds
         // the TalviVoAdapter.
         PaymentdeviceaccessgetResponce deviceAccess = (PaymentdeviceaccessgetResponce)this.target;
         TalviVoAdapter adapter = (TalviVoAdapter)this.data;
         String action = this.key;
         final String label = this.label;
         RetailApiRetrofit.getInstance();
         ApiService apiService = RetailApiRetrofit.createService();
         Number accessIdNumber = deviceAccess.getAccessId();
         // intValue drops any fraction, so a Double id of 12.9 is sent as 12; a null id throws
         // NullPointerException here, before any request is made.
         int accessId = accessIdNumber.intValue();
         Number deviceConfigIdNumber = deviceAccess.getDeviceConfigId();
         int deviceConfigId = deviceConfigIdNumber.intValue();
         // CommonDataCallback is an inner class, so it is created on this adapter instance and
         // keeps a reference to it when the reply arrives.
         apiService.deleteTalviVo(accessId, adapter.userId, action, deviceConfigId).enqueue(adapter.new CommonDataCallback(label));
         return;
      }
      default: {
         // The default case covers every other type value: target is a CancellationRulesAdapter
         // and data is the rule being changed.
         CancellationRulesAdapter screen = (CancellationRulesAdapter)this.target;
         CancellationRescheduleRulesMainRes rule = (CancellationRescheduleRulesMainRes)this.data;
         String status = this.key;
         String message = this.label;
         String uniqueId = String.valueOf(rule.getUniqueId());
         String userId = String.valueOf(screen.getUserId());
         final CancellationRulesAdapter.ResponseHandler callbackHandler = new CancellationRulesAdapter.ResponseHandler(screen, message);
         CancellationViewModel viewModel = screen.getViewModel();

         // Forwarder code 0 and CallbackHandler code 15 carry the rule deletion reply.
         final ViewModelForwarder callback = new ViewModelForwarder(viewModel, callbackHandler, 0);
         RetailApiRetrofit.getInstance();
         RetailApiRetrofit.createService().deleteCancelReshRules(uniqueId, status, userId).enqueue((Callback) new CallbackHandler(callback, 15));
         return;
      }
      }
   }


}
