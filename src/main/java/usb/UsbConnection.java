/*
 * Sends a print buffer over USB. connect finds a bulk-out endpoint, opens the device and claims
 * that endpoint's interface. send then drains the inherited data buffer in packet-sized bulk
 * transfers, and disconnect frees everything. send throws until connect has succeeded.
 */
package usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;

import app.connection.PrinterEndpoint;

/** A printer on the USB port: the buffered bytes go out on the device's bulk-out endpoint. */
public class UsbConnection extends PrinterEndpoint {

    public final UsbManager usbManager;
    public final UsbDevice usbDevice;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpoint;

    public UsbConnection(UsbManager usbManager, UsbDevice usbDevice) {
        super(usbDevice.getDeviceName(), 0);
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
    }

    @Override
    public boolean isConnected() {
        // Both fields are set only by a successful connect and cleared by disconnect.
        return connection != null && endpoint != null;
    }

    /** Opens the device and claims its interface with a bulk-out endpoint; needs the USB permission. */
    @Override
    public UsbConnection connect() throws IOException {
        if (isConnected()) {
            return this;
        }
        UsbInterface foundInterface = null;
        UsbEndpoint foundEndpoint = null;
        // The outer loop stops once an endpoint is found, and break leaves the inner loop, so the
        // first bulk-out endpoint wins.
        for (int i = 0; i < usbDevice.getInterfaceCount() && foundEndpoint == null; i++) {
            UsbInterface candidate = usbDevice.getInterface(i);
            for (int e = 0; e < candidate.getEndpointCount(); e++) {
                UsbEndpoint ep = candidate.getEndpoint(e);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                    foundInterface = candidate;
                    foundEndpoint = ep;
                    break;
                }
            }
        }
        if (foundEndpoint == null) {
            throw new IOException("The USB device has no bulk-out endpoint.");
        }
        UsbDeviceConnection opened = usbManager.openDevice(usbDevice);
        // With force set to true, claimInterface detaches a kernel driver that holds the
        // interface. On failure the opened device is closed before the throw, so no connection
        // stays open.
        if (opened == null || !opened.claimInterface(foundInterface, true)) {
            if (opened != null) {
                opened.close();
            }
            throw new IOException("Unable to open the USB printer.");
        }
        connection = opened;
        usbInterface = foundInterface;
        endpoint = foundEndpoint;
        return this;
    }

    @Override
    public void send() throws IOException {
        if (!isConnected()) {
            throw new IOException("The USB printer is not connected.");
        }
        byte[] bytes = data.toByteArray();
        // The buffer is emptied before sending, so a failed transfer does not leave its bytes
        // queued for the next send.
        data.reset();
        // Chunks are at least 64 bytes. For example, 150 bytes with a 64-byte max packet go out as
        // 64, 64 and 22.
        int max = Math.max(endpoint.getMaxPacketSize(), 64);
        for (int off = 0; off < bytes.length; off += max) {
            int len = Math.min(max, bytes.length - off);
            byte[] chunk = new byte[len];
            System.arraycopy(bytes, off, chunk, 0, len);
            // Each chunk waits up to 2000 ms. A negative result throws, and the remaining chunks
            // are not sent.
            if (connection.bulkTransfer(endpoint, chunk, len, 2000) < 0) {
                throw new IOException("Sending to the USB printer failed.");
            }
        }
    }

    @Override
    public void disconnect() {
        // This works whether or not connect succeeded: the null checks skip release and close, and
        // clearing the fields lets a later connect start afresh.
        data.reset();
        if (connection != null) {
            if (usbInterface != null) {
                connection.releaseInterface(usbInterface);
            }
            connection.close();
        }
        connection = null;
        endpoint = null;
        usbInterface = null;
    }
}
