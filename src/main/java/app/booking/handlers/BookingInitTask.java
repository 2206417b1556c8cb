/*
 * Runnable that either starts the booking page's initialization or probes printer connections,
 * depending on kind, and records the result in the page's flags. Kind 0 calls
 * MainBookingPageNew.initializeBooking; any other kind sets bluetoothPrinterAvailable and
 * usbPrinterAvailable on the host.
 */
package app.booking.handlers;

import android.hardware.usb.UsbManager;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Objects;

import bluetooth.PairedDeviceFinder;
import device.DeviceTypeHelper;
import usb.UsbConnection;

public final class BookingInitTask implements Runnable {
    public final int kind;
    public final MainBookingPageNew page;

    public BookingInitTask(MainBookingPageNew host, int sourceId) {
        this.kind = sourceId;
        this.page = host;
    }

    @Override
    public final void run() {
        MainBookingPageNew host = this.page;
        // Only 0 is special; every other value runs the printer probe.
        switch (this.kind) {
            case 0:
                MainBookingPageNew.initializeBooking(host);
                return;
            default:
                int i = MainBookingPageNew.instanceCounter;
                host.getClass();
                // Checks which printer connections are available
                try {
                    // A paired device found marks Bluetooth as available. A null result or any
                    // exception leaves the flag false, and the USB probe still runs afterwards.
                    if (new PairedDeviceFinder().findPairedDevice() != null) {
                        host.bluetoothPrinterAvailable = true;
                    } else {
                        host.bluetoothPrinterAvailable = false;
                    }
                } catch (Exception e) {
                    host.bluetoothPrinterAvailable = false;
                }
                try {
                    UsbConnection usbConnection = DeviceTypeHelper.getUsbConnection(host);
                    UsbManager usbManager = (UsbManager) host.getSystemService("usb");
                    Objects.toString(usbManager);
                    Objects.toString(usbConnection);
                    // USB counts as available only when both the helper connection and the system
                    // UsbManager are non-null; an exception also marks it unavailable.
                    if (usbConnection == null || usbManager == null) {
                        host.usbPrinterAvailable = false;
                        return;
                    } else {
                        host.usbPrinterAvailable = true;
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    host.usbPrinterAvailable = false;
                    return;
                }
        }
    }
}
