/*
 * Keeps every reported state in arrival order in a public list; record synchronizes on this
 * object, so concurrent reports are appended one at a time.
 */
package camera;

import java.util.ArrayList;
import java.util.List;

/** A camera as seen from outside: the states it has reported, the latest last. */
public class CameraStateHistory {
    public final List<CameraStateReport> states = new ArrayList<>();

    /** Records a new state of the camera. */
    public synchronized void record(CameraStateReport state) {
        states.add(state);
    }
}
