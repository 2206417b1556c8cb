/*
 * Static helpers over Android services. One compares the display width in pixels with a configured
 * threshold. The other scans the attached USB devices for a printer-class interface and wraps the
 * first match in a UsbConnection.
 */
package device;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import config.AppConfig;
import usb.UsbConnection;

/** Tells phones from tablets, and finds the receipt printer on the USB port. */
public final class DeviceTypeHelper {

    /**
     * Private, so the class is never instantiated.
     */
    private DeviceTypeHelper() {
    }

    /** "Mobile" below the tablet width threshold, else "Tablet"; the screens pick their layouts by it. */
    public static String getDeviceType(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // widthPixels follows the current orientation. Example: with a threshold of 600, a width
        // of 599 gives "Mobile" and 600 gives "Tablet".
        return width < AppConfig.getTabletWidthThreshold(context) ? "Mobile" : "Tablet";
    }

    /** The first printer attached over USB (a device with a printer-class interface), or null. */
    public static UsbConnection getUsbConnection(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // The USB service can be absent, and then there is nothing to scan.
        if (usbManager == null) {
            return null;
        }
        // Devices are visited in the manager's map order, so this code does not fix which printer
        // counts as first when several are attached.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                // One matching interface is enough; the remaining interfaces and devices are
                // skipped.
                if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                    return new UsbConnection(usbManager, device);
                }
            }
        }
        return null;
    }
}
