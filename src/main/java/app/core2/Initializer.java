/*
 * Base for components whose setup runs through initialize. Each instance adds one to the
 * registry's pending count when it is built. A false return from performInit marks it initialized
 * and adds one to the registry's init count.
 */
package app.core2;

public abstract class Initializer extends ComponentBase {
   public boolean initialized;

   public Initializer(ComponentRegistry registry) {
      super(registry);
      this.registry.pendingCount++;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public final void initialize() {
      // A second call after success throws. When performInit returns true the flag stays false, so
      // initialize may be called again.
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else if (!this.performInit()) {
         this.registry.initCount.incrementAndGet();
         this.initialized = true;
      }
   }

   public abstract boolean performInit();
}
