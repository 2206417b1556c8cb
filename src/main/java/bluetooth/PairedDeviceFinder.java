/*
 * Lists the paired Bluetooth devices that report an imaging device class, wraps each one in a
 * BluetoothConnection and offers the first as the default choice. The constructor stores the
 * system's default BluetoothAdapter in the inherited target field, and each search reads it back
 * from there.
 */
package bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import app.connection.BluetoothConnection;
import app.retail.callback.ApiCallback;

import java.util.Set;

public final class PairedDeviceFinder extends ApiCallback {

    public PairedDeviceFinder() {
        super(1);
        target = BluetoothAdapter.getDefaultAdapter();
    }

    @SuppressLint("MissingPermission")
    public final BluetoothConnection[] findPairedDevices() {
        int deviceClass;
        int majorDeviceClass;
        Set<BluetoothDevice> bondedDevices;
        BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) this.target;
        BluetoothConnection[] bluetoothDeviceArr = null;
        // With no adapter, or with Bluetooth switched off, the array stays null and the method
        // returns null rather than an empty array. An enabled adapter with no bonded devices
        // yields an empty array.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bondedDevices = bluetoothAdapter.getBondedDevices();
            bluetoothDeviceArr = new BluetoothConnection[bondedDevices.size()];
            if (bondedDevices.size() > 0) {
                int i = 0;
                for (BluetoothDevice bluetoothDevice : bondedDevices) {
                    bluetoothDeviceArr[i] = new BluetoothConnection(bluetoothDevice);
                    i++;
                }
            }
        }
        if (bluetoothDeviceArr == null) {
            return null;
        }
        // The second pass keeps matches in a scratch array as long as the input, counting them in
        // i2, and the final copy trims it. For example, three bonded devices with one printer give
        // a scratch array of length 3 and a result of length 1.
        BluetoothConnection[] bluetoothDeviceArr2 = new BluetoothConnection[bluetoothDeviceArr.length];
        int length = bluetoothDeviceArr.length;
        int i2 = 0;
        for (int j = 0; j < length; j++) {
            BluetoothDevice device = bluetoothDeviceArr[j].device;
            majorDeviceClass = device.getBluetoothClass().getMajorDeviceClass();
            // In BluetoothClass terms, 1536 is the imaging major class and 1664 the
            // imaging-printer device class. A device class of exactly 1536 means imaging with no
            // minor bits set.
            deviceClass = device.getBluetoothClass().getDeviceClass();
            // keep only imaging-class devices such as printers
            if (majorDeviceClass == 1536 && (deviceClass == 1664 || deviceClass == 1536)) {
                bluetoothDeviceArr2[i2] = new BluetoothConnection(device);
                i2++;
            }
        }
        BluetoothConnection[] result = new BluetoothConnection[i2];
        System.arraycopy(bluetoothDeviceArr2, 0, result, 0, i2);
        return result;
    }

    /** The first paired printer, or null when there is none (or no Bluetooth). */
    public final BluetoothConnection findPairedDevice() {
        // Both null and an empty array map to null. Otherwise the first match in the bonded set's
        // iteration order is returned.
        BluetoothConnection[] printers = findPairedDevices();
        return printers == null || printers.length == 0 ? null : printers[0];
    }
}
