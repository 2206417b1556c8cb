package androidx.camera.core;

import androidx.core.util.Consumer;

/**
 * Non-blocking image analysis: while one frame is being analysed only the newest frame waits, in
 * K1; J1 guards L1 and K1 (MultiRunnable kind 22 hands the waiting frame on).
 */
public class OWXEP {
    public final Object J1 = new Object();
    /** The frame handed to the analyzer last. */
    public GBCUS L1;
    /** The newest frame that waits while another one is analysed. */
    public GBCUS K1;
    private final Consumer<GBCUS> analyzer;

    public OWXEP(Consumer<GBCUS> analyzer) {
        this.analyzer = analyzer;
    }

    /** Analyses one frame: it becomes the posted frame and goes to the analyzer. */
    public void KADCS(GBCUS image) {
        synchronized (J1) {
            L1 = image;
        }
        analyzer.accept(image);
    }
}
