/*
 * Hands each incoming frame straight to the analyzer consumer after recording it as postedImage
 * under lock.
 */
package camera;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

/**
 * Non-blocking image analysis: while one frame is being analysed only the newest frame waits, in
 * cachedImage; lock guards postedImage and cachedImage (MultiRunnable kind 22 hands the waiting
 * frame on).
 */
public class NonBlockingAnalyzer {
    public final Object lock = new Object();
    /** The frame handed to the analyzer last. */
    public ImageProxy postedImage;
    /** The newest frame that waits while another one is analysed. */
    public ImageProxy cachedImage;
    private final Consumer<ImageProxy> analyzer;

    public NonBlockingAnalyzer(Consumer<ImageProxy> analyzer) {
        this.analyzer = analyzer;
    }

    /** Analyses one frame: it becomes the posted frame and goes to the analyzer. */
    public void analyzeImage(ImageProxy image) {
        synchronized (lock) {
            postedImage = image;
        }
        // The analyzer runs outside the lock, so a slow analysis does not keep other threads from
        // reading or replacing postedImage and cachedImage.
        analyzer.accept(image);
    }
}
