/*
 * Retrofit callback shared by two requests of the customer entry screen, chosen by mode. Mode 0
 * handles a lookup by mobile number: it fills the screen's inputs from the first record returned
 * and sets lookupStatus to DataFound, or sets NoDataFound and posts a message to the UI thread.
 * Any other mode handles a save reply, showing the server's message and opening the customer list
 * on status code 1. Both paths write straight into the activity's public fields.
 */
package app.customer;

import android.content.Intent;
import android.widget.Toast;

import app.ui.ShowMessageRunnable;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.CustomerMobileNumbeResponse;
import com.example.retailapllication.bean.CustomerMobileResponseMain;
import com.example.retailapllication.masters.customermaster.CustomerMasterAdd;
import com.example.retailapllication.masters.customermaster.CustomerMasterMain;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomerMasterCallback implements Callback {
    /**
     * 0 selects the lookup branches; every other value is handled as a save.
     */
    public final int mode;
    public final CustomerMasterAdd activity;

    public CustomerMasterCallback(CustomerMasterAdd customerMasterAdd, int mode) {
        this.mode = mode;
        this.activity = customerMasterAdd;
    }

    private final void logFailure(Call call, Throwable th) {
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // Only lookup mode reacts to a network failure; other modes return without any message.
        switch (this.mode) {
            case 0:
                CustomerMasterAdd customerMasterAdd = this.activity;
                // lookupStatus records the lookup outcome: DataFound only on the filled path,
                // NoDataFound on every other lookup path, this one included.
                customerMasterAdd.lookupStatus = "NoDataFound";
                // Posting through runOnUiThread puts the message on the main thread, whichever
                // thread this callback runs on.
                customerMasterAdd.runOnUiThread(new ShowMessageRunnable(9, customerMasterAdd, "Failed to retrieve customer details. Please check your internet connection."));
                return;
            default:
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        boolean successful;
        switch (this.mode) {
            case 0:
                successful = response.isSuccessful();
                CustomerMasterAdd customerMasterAdd = this.activity;
                if (successful) {
                    // A result counts as found only when the body, its data list and at least one
                    // entry are all present. Only the first entry is used, so extra matches are
                    // ignored.
                    if (((CustomerMobileResponseMain) response.body()) != null && ((CustomerMobileResponseMain) response.body()).getData() != null && !((CustomerMobileResponseMain) response.body()).getData().isEmpty()) {
                        // The empty-string prefix turns a null field into the text null instead of
                        // throwing, e.g. a missing email fills the field with null.
                        customerMasterAdd.customerNameInput.setText("" + ((CustomerMobileNumbeResponse) ((CustomerMobileResponseMain) response.body()).getData().get(0)).getCustName());
                        customerMasterAdd.emailInput.setText("" + ((CustomerMobileNumbeResponse) ((CustomerMobileResponseMain) response.body()).getData().get(0)).getCustEmail());
                        customerMasterAdd.gstinInput.setText("" + ((CustomerMobileNumbeResponse) ((CustomerMobileResponseMain) response.body()).getData().get(0)).getCustGSTIN());
                        customerMasterAdd.addressLine1Input.setText("" + ((CustomerMobileNumbeResponse) ((CustomerMobileResponseMain) response.body()).getData().get(0)).getAddress1());
                        customerMasterAdd.addressLine2Input.setText("" + ((CustomerMobileNumbeResponse) ((CustomerMobileResponseMain) response.body()).getData().get(0)).getAddress2());
                        customerMasterAdd.zipInput.setText("" + ((CustomerMobileNumbeResponse) ((CustomerMobileResponseMain) response.body()).getData().get(0)).getZip());
                        customerMasterAdd.latitudeInput.setText("" + ((CustomerMobileNumbeResponse) ((CustomerMobileResponseMain) response.body()).getData().get(0)).getLatitude());
                        customerMasterAdd.longitudeInput.setText("" + ((CustomerMobileNumbeResponse) ((CustomerMobileResponseMain) response.body()).getData().get(0)).getLongitude());
                        // userId is copied without conversion to text; it is the only value set
                        // here that is not an input field.
                        customerMasterAdd.userId = ((CustomerMobileNumbeResponse) ((CustomerMobileResponseMain) response.body()).getData().get(0)).getUserId();
                        customerMasterAdd.lookupStatus = "DataFound";
                        return;
                    }
                    customerMasterAdd.lookupStatus = "NoDataFound";
                    customerMasterAdd.runOnUiThread(new ShowMessageRunnable(9, customerMasterAdd, "No customer details found for the given mobile number"));
                    return;
                }
                // A non-2xx reply gets its own message, apart from the empty-result one, but the
                // same NoDataFound status.
                customerMasterAdd.lookupStatus = "NoDataFound";
                customerMasterAdd.runOnUiThread(new ShowMessageRunnable(9, customerMasterAdd, "Failed to retrieve customer details. Please check the mobile number."));
                return;
            default:
                // The server message is shown for any successful HTTP reply; the screen moves to
                // the list only when the body's status code 1 says the save went through.
                successful = response.isSuccessful();
                CustomerMasterAdd customerMasterAdd2 = this.activity;
                if (successful) {
                    Toast.makeText(customerMasterAdd2, "" + ((CommonData) response.body()).getResponse(), 0).show();
                    if (((CommonData) response.body()).getStatusCode() == 1) {
                        customerMasterAdd2.startActivity(new Intent(customerMasterAdd2, CustomerMasterMain.class).putExtra("ProductAdmin", "Admin"));
                    }
                    return;
                }
                // A non-2xx save reply shows a fixed message instead of the server text and stays
                // on this screen.
                Toast.makeText(customerMasterAdd2, "Something Went Wrong !!!", 0).show();
                return;
        }
    }
}
