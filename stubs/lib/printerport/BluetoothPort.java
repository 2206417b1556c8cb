package printerport;

import android.bluetooth.BluetoothSocket;

import java.util.UUID;

import printerconfig.BluetoothConfig;

/**
 * Stand-in for the Bluetooth receipt printer SDK's Bluetooth port: an RFCOMM socket to the
 * configured device on the serial port profile.
 */
public class BluetoothPort extends PrinterPort<BluetoothConfig> {
    public static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public BluetoothSocket socket;

    @Override
    public void connect(BluetoothConfig config) throws Exception {
        this.config = config;
        socket = config.device.createRfcommSocketToServiceRecord(SERIAL_PORT);
        socket.connect();
    }
}
