/*
 * On every broadcast, this receiver unregisters the activity's usbPrinterListener and clears that
 * reference. Only for the USB permission action with permission granted does it then set
 * usbconnecttext to "USB Connected".
 */
package obdano

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import com.example.retailapllication.masters.sales_screen_mobile.masters.PrinterPreference.Printerpreferencemain

class UsbReceiver(private val activity: Printerpreferencemain) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Check if this is the USB permission intent
        val action = intent!!.action
        try {  // Unregister the receiver
            val usbPrinterListener = activity.usbPrinterListener
            if (usbPrinterListener != null) {
                context!!.unregisterReceiver(usbPrinterListener)
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from unregistering is rethrown wrapped in a
            // RuntimeException. The finally block still clears usbPrinterListener before it
            // propagates.
            throw RuntimeException(e)
        } finally {
            activity.usbPrinterListener = null
            }
        // The granted extra defaults to false, so a missing extra counts as permission denied.
        if ("com.android.example.USB_PERMISSION" == action && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {

            activity.usbconnecttext.setText("USB Connected");
        }

    }
}
