/*
 * Forwards device-search events to a screen's message handler as Android Messages, so the screen
 * processes them on that handler's thread. The kind given at construction picks the screen. 0
 * casts the target to the booking page, and any other value casts it to the mobile sales screen,
 * so the target must really be that type or the cast throws. Status changes are sent with what
 * 1001, found devices with 1002 and the list in obj, and text messages with 1003 and the string in
 * obj.
 */
package app.booking.handlers;

import android.os.Message;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import java.util.ArrayList;

public final class ScreenMessageDispatcher extends devicesearch.DeviceSearchCallback {
    public final int type;
    /**
     * Declared as the shared base type; each event casts it to the screen that type selects.
     */
    public final base.BaseActivity target;

    public ScreenMessageDispatcher(base.BaseActivity target, int kind) {
        super();
        this.type = kind;
        this.target = target;
    }

    @Override
    public final void onDevicesFound(ArrayList devicesList) {
        switch (type) {
            case 0:
                Message message1 = new Message();
                message1.obj = devicesList;
                message1.what = 1002;
                ((MainBookingPageNew) target).messageHandler.sendMessage(message1);
                break;
            default:
                // Only the sales-screen path passes the list to NullGuard first; the booking-page
                // path sends it straight on.
                guards.NullGuard.checkParameter(devicesList, "devicesList");
                Message message2 = new Message();
                message2.obj = devicesList;
                message2.what = 1002;
                ((SalesScreenMobile) target).messageHandler.sendMessage(message2);
        }
    }

    @Override
    public final void onMessage(String str) {
        switch (type) {
            case 0:
                Message message1 = new Message();
                message1.what = 1003;
                message1.obj = str;
                ((MainBookingPageNew) target).messageHandler.sendMessage(message1);
                break;
            default:
                // Same routing as the device list, with the text carried in obj.
                guards.NullGuard.checkParameter(str, "msg");
                Message message2 = new Message();
                message2.what = 1003;
                message2.obj = str;
                ((SalesScreenMobile) target).messageHandler.sendMessage(message2);
        }
    }

    @Override
    public final void onStatusChanged() {
        switch (type) {
            case 0:
                // A status change carries no payload; the what code alone tells the handler what
                // happened.
                Message message1 = new Message();
                message1.what = 1001;
                ((MainBookingPageNew) target).messageHandler.sendMessage(message1);
                break;
            default:
                Message message2 = new Message();
                message2.what = 1001;
                ((SalesScreenMobile) target).messageHandler.sendMessage(message2);
        }
    }
}
