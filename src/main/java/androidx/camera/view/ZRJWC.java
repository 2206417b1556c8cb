package androidx.camera.view;

import java.util.concurrent.Future;

/** Follows the camera's state for a preview and reports the preview's stream state. */
public class ZRJWC {
    /** The camera the preview shows. */
    public final s.o_2 MJVWH;
    /** The stream state reported last. */
    public PreviewView.StreamState state = PreviewView.StreamState.IDLE;
    /** True while waiting for the first frame. */
    public boolean KADCS;
    /** The running wait for the first frame. */
    public Future QARVW;

    public ZRJWC(s.o_2 cameraInfo) {
        this.MJVWH = cameraInfo;
    }

    /** Reports a new stream state. */
    public synchronized void MJVWH(PreviewView.StreamState streamState) {
        state = streamState;
    }
}
