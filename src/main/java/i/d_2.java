package i;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera device's controller: its lifecycle state, the use cases attached to it, its capture
 * session and its camera control. There is no camera hardware behind it here: opening and closing
 * move the state along and the session is the list of active use case configurations.
 */
public class d_2 {

    /** The controller's states, in the order they are reached. */
    public enum JHVSL { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CONFIGURED, CLOSING, REOPENING, RELEASING, RELEASED }

    /** A use case as the controller sees it: its id and its class. */
    public static final class BENJG {
        private final String id;
        private final Class<?> type;

        public BENJG(String id, Class<?> type) {
            this.id = id;
            this.type = type;
        }

        public String TLZEC() {
            return id;
        }

        public Class<?> QARVW() {
            return type;
        }
    }

    /** The camera control: zoom, repeating request flag, and the torch/exposure resets. */
    public static final class Control {
        /** The zoom control. */
        public final Object EFSGY = new Object();
        /** The repeating request state. */
        public final Repeating b = new Repeating();
        public boolean active;

        public static final class Repeating {
            public boolean OEQQN;
        }

        /** Drops pending requests. */
        public void OYQXD() {
            b.OEQQN = false;
        }

        /** Turns the control on or off. */
        public void e(boolean on) {
            active = on;
        }
    }

    /** Whether a close must wait for the use case event callbacks. */
    public static final class Callbacks {
        public boolean pending;

        public boolean MJVWH() {
            return pending;
        }
    }

    private static final String TAG = "CameraController";

    public final s.h0_2 a = new s.h0_2();
    public final Control B = new Control();
    public final Callbacks C = new Callbacks();
    /** The open camera device (null while closed). */
    public Object Y;
    /** The capture session (the active configurations). */
    public Object a1;
    public JHVSL e = JHVSL.INITIALIZED;
    private final List<String> log = new ArrayList<>();

    /** Logs a message about this camera. */
    public void h(String message) {
        log.add(message);
        Log.d(TAG, message);
    }

    /** Moves to a new state. */
    public void t(JHVSL state) {
        h("Transitioning camera internal state: " + e + " --> " + state);
        e = state;
    }

    /** Applies the active use cases to the session. */
    public void z() {
        a1 = new ArrayList<>(a.OEQQN());
    }

    /** Resets the capture session config. */
    public void e() {
        a1 = null;
    }

    /** Re-arms the repeating request when use cases are attached. */
    public void A() {
        B.b.OEQQN = !a.OEQQN().isEmpty();
    }

    /** Recomputes the controller's settings from the attached use cases. */
    public void s() {
        B.e(!a.PSCEA().isEmpty());
    }

    /** A new, empty capture session. */
    public Object n() {
        return new ArrayList<>();
    }

    /** Closes the camera device. */
    public void f() {
        Y = null;
        t(JHVSL.INITIALIZED);
    }

    /** Closes once the pending callbacks are done. */
    public void i() {
        C.pending = false;
        f();
    }

    /** True when the camera can be closed now. */
    public boolean m() {
        return !C.pending;
    }

    /** Opens the capture session with the active configurations. */
    public void p() {
        z();
        t(JHVSL.CONFIGURED);
    }
}
