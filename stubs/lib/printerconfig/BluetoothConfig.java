package printerconfig;

import android.bluetooth.BluetoothDevice;

/** Stand-in for the Bluetooth receipt printer SDK's connection settings: the printer device. */
public class BluetoothConfig {
    public final BluetoothDevice device;

    public BluetoothConfig(BluetoothDevice device) {
        this.device = device;
    }
}
