/*
 * Binds a list of UPI records into rows of row_evbetra, showing each entry's number, name, mobile,
 * UPI id and mode, and coloring and enabling each row's edit and delete icons from its active
 * status and the caller's permission flags. Delete taps go to StatusToggleListener and edit taps
 * go to OtpDialogListener; each gets the adapter and the row position. requestOtp asks the server
 * to send a code to a phone number and keeps the returned code in otp. Once four matching
 * characters are typed, it opens the edit screen for the row at selectedIndex, so otp and
 * selectedIndex are state shared between the request, the reply and the typing.
 */
package evbetra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.OTPResposnes;
import com.example.retailapllication.bean.UPIResponse;
import com.example.retailapllication.masters.upimaster.UpiMasterMain;
import com.example.retailapllication.masters.upimaster.UpiMasterPost;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public final class EvbeTraAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, which the listeners also read and change directly through this field; a null
     * list gives a count of zero.
     */
    public final List<UPIResponse> items;
    public final Context context;
    /**
     * Code returned by the server in the last successful requestOtp reply. It stays null until
     * then, and since equalsIgnoreCase(null) is false, any code typed before the reply arrives
     * counts as invalid.
     */
    public  String otp;
    /**
     * Row whose data is sent to the edit screen after a matching code; it must point at the row
     * being edited before the code is typed.
     */
    public int selectedIndex;
    /**
     * These are only ever compared case-insensitively: userType against "Employee", pageTitle
     * against "Upi Details", and canEdit and canDelete against "Y".
     */
    public final String userType, pageTitle, canEdit, canDelete;
    public final int permissionRequestCode = 101;

    public EvbeTraAdapter(Context context, List<UPIResponse> data, String userType, String pageTitle, String canEdit, String canDelete) {
        this.context = context;
        this.items = data;
        this.userType = userType;
        this.pageTitle = pageTitle;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
    }

    @Override
    public final int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_evbetra, parent, false);
        UpiViewHolder holder = new UpiViewHolder(view);
        holder.index = view.findViewById(R.id.index);
        holder.name = view.findViewById(R.id.name);
        holder.mobile = view.findViewById(R.id.mobile);
        holder.upiId = view.findViewById(R.id.upiId);
        holder.mode = view.findViewById(R.id.mode);
        holder.punchingEdit = view.findViewById(R.id.editButton);
        holder.deleteItem = view.findViewById(R.id.deleteItem);
        holder.itemStatus = view.findViewById(R.id.itemStatus);
        holder.No_Item_data = view.findViewById(R.id.emptyIcon);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {
        UpiViewHolder holder = (UpiViewHolder) holder1;
        // Numbering shown to the user is one-based, so position 0 displays "1".
        holder.index.setText("" + (position + 1));

        String name = items.get(position).getName();
        holder.name.setText(name);

        String mobile = items.get(position).getMobile();
        holder.mobile.setText(mobile);
        String upiId = items.get(position).getUPIId();
        holder.upiId.setText(upiId);

        String modeName = items.get(position).getModeName().toString();
        holder.mode.setText(modeName);
        String modeNo = items.get(position).getModeName().toString();
        // The edit icon's enabled state is set only for an Employee on the Upi Details page; for
        // any other user or page, the holder's existing state is left as it is.
        if (userType.equalsIgnoreCase("Employee")) {
            if (pageTitle.equalsIgnoreCase("Upi Details")) {
                if (canEdit.equalsIgnoreCase("Y")) {
                    holder.punchingEdit.setEnabled(true);
                } else {
                    holder.punchingEdit.setEnabled(false);
                }
            }
        }
        if (userType.equalsIgnoreCase("Employee")) {
            if (pageTitle.equalsIgnoreCase("Upi Details")) {
                if (canDelete.equalsIgnoreCase("Y")) {
                    holder.deleteItem.setEnabled(true);
                } else {
                    holder.deleteItem.setEnabled(false);
                }
            }
        }
     // Only the exact string "A" counts as active; "D" or any other value gets the inactive color
     // and hides the edit icon.
     boolean activeStatus = items.get(position).getActiveStatus().equals("A");
        if (activeStatus) {
            holder.itemStatus.setTextColor(context.getResources().getColor(R.color.status_active_color));
            holder.deleteItem.setColorFilter(context.getResources().getColor(R.color.status_active_color));
            holder.punchingEdit.setVisibility(View.VISIBLE);

        }else {
            holder.itemStatus.setTextColor(context.getResources().getColor(R.color.status_inactive_color));
            holder.deleteItem.setColorFilter(context.getResources().getColor(R.color.status_inactive_color));
            holder.punchingEdit.setVisibility(View.GONE);

        }
        // New listeners are built on every bind so they carry this bind's position, which stays
        // fixed until the row is bound again.
        holder.deleteItem.setOnClickListener(new StatusToggleListener(this,position));
        holder.punchingEdit.setOnClickListener(new OtpDialogListener(this,position));

        ImageView noItemIcon = holder.No_Item_data;
        if (noItemIcon != null) {
            // The placeholder image is shown only when the list has no items and is hidden
            // otherwise.
            if (items.isEmpty()) {
                noItemIcon.setVisibility(View.VISIBLE); // Show the image
                noItemIcon.setImageResource(R.drawable.ic_no_data); // placeholder image
            } else {
                noItemIcon.setVisibility(View.GONE);
            }
        }
    }

    public final class UpiViewHolder extends RecyclerView.ViewHolder {
        public TextView index, name, mobile, upiId, mode, itemStatus;
        public ImageView punchingEdit, deleteItem, No_Item_data;
        public UpiViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Starts the code request, the resend countdown and the pin watcher together. The network
     * reply arrives later on the callback, so the watcher may run before otp is set.
     */
    public void requestOtp(String phoneNumber, PinView add_otp, TextView resendTimer) {
        JSONObject otpresponse_obj = new JSONObject();
        try {
            // The key is a fixed string and the value is a plain string, so the catch only logs.
            otpresponse_obj.put("MobileNo", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        retrofit2.Call<OTPResposnes> response2 = app.api.ApiHelpers.retailService(otpresponse_obj).verifyUpi(otpresponse_obj.toString());
        response2.enqueue(new retrofit2.Callback<OTPResposnes>() {
            @Override
            public void onResponse(retrofit2.Call<OTPResposnes> call, Response<OTPResposnes> response) {
                // A null body is reported as an invalid number. Otherwise the server's message is
                // shown first; status code 1 means a code was sent and is stored, while any other
                // code sends the user back to UpiMasterMain.
                if (app.api.ApiHelpers.getBody(response) != null) {
                    String responseText = String.valueOf(response.body().getResponse());
                    Toast.makeText(context, responseText + "", Toast.LENGTH_SHORT).show();
                    if (response.body().getStatusCode() == 1) {
                        otp = String.valueOf(response.body().getOtp());
                        String eotpValue = otp;
                        Toast.makeText(context, "OTP Sent Successfully", Toast.LENGTH_SHORT).show();

                    } else {
                        Intent intent = new Intent(context, UpiMasterMain.class);
                        context.startActivity(intent);
                        Toast.makeText(context, responseText, Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(context, "Invalid MobileNo", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<OTPResposnes> call, Throwable t) {
                RequestBody requestBody = call.request().body();
                HttpUrl httpUrl = call.request().url();
                Toast.makeText(context, "Not Registered yet", Toast.LENGTH_SHORT).show();
                String errorMessage = call.toString();
            }


        });

        // The countdown starts as soon as the request is queued, not when the reply comes back.
        ResendTimer timer = new ResendTimer(resendTimer);
        timer.start();
        add_otp.addTextChangedListener(new android.text.TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence incomingText, int start, int before, int count) {
                // Acts only when the field holds exactly four characters, for example right after
                // a fourth digit is typed; the comparison with otp ignores case.
                if (incomingText.length() == 4) {

                    String add_otp_invalidOtp = add_otp.getText().toString();
                    if (add_otp_invalidOtp.equalsIgnoreCase(otp)) {
                        // Clearing the field fires this watcher again with length zero, which the
                        // four-character check ignores.
                        add_otp.getText().clear();

                        Toast.makeText(context, "Verified Successfully", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(context, UpiMasterPost.class);
                        // The extras tell UpiMasterPost to open in edit mode with the selected
                        // row's values; UPIId and UPIDetailId become strings by appending an empty
                        // string.
                        intent.putExtra("send", "edit");
                        intent.putExtra("Name", items.get(selectedIndex).getName());
                        intent.putExtra("Mobile", items.get(selectedIndex).getMobile());
                        intent.putExtra("UPIId", items.get(selectedIndex).getUPIId() + "");
                        intent.putExtra("UPIDetailId", items.get(selectedIndex).getUPIDetailId() + "");
                        intent.putExtra("Mode", items.get(selectedIndex).getMode());
                        intent.putExtra("ModeName", items.get(selectedIndex).getModeName().toString());
                        String modeName = items.get(selectedIndex).getModeName().toString();
                        String modeNo = items.get(selectedIndex).getMode().toString();

                        context.startActivity(intent);
                    } else {
                        add_otp.getText().clear();
                        Toast.makeText(context, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

}
