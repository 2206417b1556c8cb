/*
 * Receives the width and height a target reports from getSize.
 */
package app.imagetarget;

public interface SizeReadyCallback {
   void onSizeReady(int width, int height);
}
