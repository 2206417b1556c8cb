package s;

import java.util.concurrent.atomic.AtomicBoolean;

/** Watches a camera's state for a preview. */
public final class J_2 {

    private J_2() {
    }

    /** The camera whose state changed, with its new state. */
    public static final class YRKXK {
        public final p_2.ZRJWC MJVWH;

        public YRKXK(p_2.ZRJWC state) {
            this.MJVWH = state;
        }
    }

    /** A state watcher: active while MJVWH is set, reporting to the preview's stream state. */
    public static final class ZRJWC {
        public final AtomicBoolean MJVWH = new AtomicBoolean(true);
        public final androidx.camera.view.ZRJWC PSCEA;

        public ZRJWC(androidx.camera.view.ZRJWC observer) {
            this.PSCEA = observer;
        }
    }
}
