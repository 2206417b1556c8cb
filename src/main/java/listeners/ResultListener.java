package listeners;

import device.Device;

/** What a printer connection reports to the registered listeners (ListenerRegistry). */
public interface ResultListener {
    /** state: 1 connected, 0 disconnected. */
    void onConnectionChanged(Device device, int state);

    /** Bytes arrived from the printer. */
    void onDataReceived();
}
