/*
 * Wraps a Bluetooth device so it displays as its name and hardware address joined by a pipe.
 */
package app.device;

import android.bluetooth.BluetoothDevice;

public final class BluetoothDeviceInfo {
    public final BluetoothDevice device;

    public BluetoothDeviceInfo(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public final String toString() {
        final BluetoothDevice device = this.device;
        // String concatenation turns a null name into the text "null".
        return device.getName() + "|" + device.getAddress();
    }
}
