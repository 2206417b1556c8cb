/*
 * Opens a code-entry dialog for one row when its edit button is tapped. It asks the adapter to
 * send a code to that row's mobile number and records the row in the adapter's selectedIndex. The
 * PIN field is handed to SmsOtpReceiver through a static field. The back arrow returns to
 * UpiMasterMain, and tapping the timer text requests a new code.
 */
package evbetra;

import com.example.retailapllication.R;
import permission.PermissionHelper;
import compat.ResourceHelper;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.example.retailapllication.masters.upimaster.UpiMasterMain;

public final class OtpDialogListener implements View.OnClickListener {
    public final EvbeTraAdapter owner;
    public final int itemIndex;

    public OtpDialogListener(EvbeTraAdapter owner, int itemIndex) {
        this.owner = owner;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void onClick(View v) {

        // A new dialog is built on every click.
        Dialog dialog = new Dialog(owner.context);
        dialog.setContentView(R.layout.dialog_otp);

        ImageView back_otp_image = dialog.findViewById(R.id.editButton);
        PinView add_otp = dialog.findViewById(R.id.add_otp);
        TextView resendTimer = dialog.findViewById(R.id.resendTimer);
        TextView numberText = dialog.findViewById(R.id.numberText);
        String phoneNumber = owner.items.get(itemIndex).getMobile();

        // The code is requested in both branches. The permission prompt does not wait for the
        // user's answer, and owner.context must be an Activity for the cast.
        if (ResourceHelper.checkSelfPermission(owner.context, "android.permission.RECEIVE_SMS") != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions((Activity) owner.context, new String[]{"android.permission.RECEIVE_SMS"}, owner.permissionRequestCode);
            owner.requestOtp(phoneNumber, add_otp, resendTimer);
        } else {
            owner.requestOtp(phoneNumber, add_otp, resendTimer);
        }

        // Verification happens later, on the main thread, so this is set before any PIN entry is
        // checked.
        owner.selectedIndex = itemIndex;

        back_otp_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(owner.context, UpiMasterMain.class);
                owner.context.startActivity(intent);
            }
        });

        resendTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending calls requestOtp again, which also starts a fresh 30-second timer.
                owner.requestOtp(owner.items.get(itemIndex).getMobile(), add_otp, resendTimer);
            }
        });
        // hand the PIN field over to the shared OTP holder
        app.printing2.SmsOtpReceiver.pinView = add_otp;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = 600;
        int height = 600;
        // setLayout takes pixels, so the dialog is 600 by 600 pixels whatever the screen density.
        dialog.getWindow().setLayout(width, height);
        dialog.show();
    }
}
