/*
 * Tests at run time whether the bundled scanner's creator class can be loaded. It returns true
 * when the class is on the class path and false when it is not.
 */
package app.callbacks5;

/**
 * Whether the barcode model is bundled in the app ("thick") rather than downloaded by Google Play
 * services ("thin").
 */
public final class ModelAvailability {
    public static boolean isThick() {
        try {
            Class.forName("com.google.mlkit.vision.barcode.bundled.internal.ThickBarcodeScannerCreator");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
