/*
 * Target base whose onDestroy is fixed as a no-op; every other Target method is left to
 * subclasses.
 */
package app.imagetarget;

@Deprecated
public abstract class LegacyTarget<Z> implements Target<Z> {
   @Override
   public final void onDestroy() {
   }
}
