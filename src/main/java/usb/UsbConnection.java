package usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** A printer on the USB port: bytes written to it are buffered and sent on its bulk-out endpoint. */
public class UsbConnection {

    public final UsbManager usbManager;
    public final UsbDevice usbDevice;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpoint;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public UsbConnection(UsbManager usbManager, UsbDevice usbDevice) {
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
    }

    public boolean isConnected() {
        return connection != null && endpoint != null;
    }

    /** Opens the device and claims its printer interface; needs the USB permission. */
    public UsbConnection connect() throws IOException {
        if (isConnected()) {
            return this;
        }
        for (int i = 0; i < usbDevice.getInterfaceCount() && endpoint == null; i++) {
            UsbInterface candidate = usbDevice.getInterface(i);
            for (int e = 0; e < candidate.getEndpointCount(); e++) {
                UsbEndpoint ep = candidate.getEndpoint(e);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                    usbInterface = candidate;
                    endpoint = ep;
                    break;
                }
            }
        }
        if (endpoint == null) {
            throw new IOException("The USB device has no bulk-out endpoint.");
        }
        connection = usbManager.openDevice(usbDevice);
        if (connection == null || !connection.claimInterface(usbInterface, true)) {
            connection = null;
            throw new IOException("Unable to open the USB printer.");
        }
        return this;
    }

    public void write(byte[] bytes) {
        data.write(bytes, 0, bytes.length);
    }

    /** Sends the buffered bytes to the printer. */
    public void send() throws IOException {
        if (!isConnected()) {
            throw new IOException("The USB printer is not connected.");
        }
        byte[] bytes = data.toByteArray();
        data.reset();
        int max = Math.max(endpoint.getMaxPacketSize(), 64);
        for (int off = 0; off < bytes.length; off += max) {
            int len = Math.min(max, bytes.length - off);
            byte[] chunk = new byte[len];
            System.arraycopy(bytes, off, chunk, 0, len);
            if (connection.bulkTransfer(endpoint, chunk, len, 2000) < 0) {
                throw new IOException("Sending to the USB printer failed.");
            }
        }
    }

    public void disconnect() {
        data.reset();
        if (connection != null) {
            if (usbInterface != null) {
                connection.releaseInterface(usbInterface);
            }
            connection.close();
            connection = null;
        }
        endpoint = null;
        usbInterface = null;
    }
}
