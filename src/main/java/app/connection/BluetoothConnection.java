/*
 * Finds a bonded printer, opens an RFCOMM socket to it, and sends the bytes buffered in the
 * inherited data stream. connect must succeed before send, which writes, flushes and then clears
 * the buffer; disconnect clears the buffer and closes the socket.
 */
package app.connection;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/** A paired Bluetooth printer, reached over the serial port profile (RFCOMM). */
@SuppressLint("MissingPermission")
public class BluetoothConnection extends PrinterEndpoint {

    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final BluetoothDevice device;
    private BluetoothSocket socket;
    private OutputStream stream;

    public BluetoothConnection(BluetoothDevice device) {
        super(device.getAddress(), 0);
        this.device = device;
    }

    /** The first paired device that is a printer, or null. */
    public static BluetoothConnection firstPairedPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            BluetoothClass deviceClass = device.getBluetoothClass();
            // A device reporting no class is accepted too, and the first match wins; the bonded
            // set has no defined order.
            if (deviceClass == null || deviceClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                return new BluetoothConnection(device);
            }
        }
        return null;
    }

    @Override
    public boolean isConnected() {
        // All three must hold, so a closed or never-opened socket counts as not connected.
        return socket != null && socket.isConnected() && stream != null;
    }

    @Override
    public BluetoothConnection connect() throws IOException {
        if (isConnected()) {
            return this;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // Discovery is cancelled first because an ongoing scan slows down a socket connect.
            adapter.cancelDiscovery();
        }
        BluetoothSocket s = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
        // connect blocks until the link is up or throws, and the fields are set only afterwards,
        // so a failed attempt leaves the object disconnected.
        s.connect();
        socket = s;
        stream = s.getOutputStream();
        return this;
    }

    @Override
    public void send() throws IOException {
        if (!isConnected()) {
            throw new IOException("The Bluetooth printer is not connected.");
        }
        stream.write(data.toByteArray());
        stream.flush();
        // The buffer is cleared only after a successful flush; if write or flush throws, the bytes
        // stay buffered.
        data.reset();
    }

    @Override
    public void disconnect() {
        data.reset();
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The fields are cleared even when close throws, so isConnected turns false and the next
        // connect opens a new socket.
        socket = null;
        stream = null;
    }
}
