/*
 * Wraps one lookup request as a Callable so it can run later, for example on an executor. call
 * connects the holder's bridge, checks the bridge's client, and returns that client's lookup
 * result for the stored key, tag and fallback.
 */
package app.core2;

import java.util.concurrent.Callable;

public final class LookupCallable implements Callable {
   public final int variant;
   public final ClientHolder holder;
   public final String key;
   public final String tag;
   public final String fallback;

   public LookupCallable(ClientHolder holder, String key, String tag, String fallback, int variant) {
      this.variant = variant;
      this.holder = holder;
      this.key = key;
      this.tag = tag;
      this.fallback = fallback;
   }

   @Override
   public final Object call() {
      // Both branches take the same steps, so the variant value does not change the result.
      switch (this.variant) {
         case 0: {
            ClientHolder holder = this.holder;
            // The client is read from the bridge only after connect has run, and it is checked
            // before lookup is called on it.
            holder.bridge.connect();
            MeasurementClient client = holder.bridge.client;
            ClientChecks.checkNotNull(client);
            return client.lookup(this.key, this.tag, this.fallback);
         }
         default: {
            ClientHolder holder = this.holder;
            holder.bridge.connect();
            MeasurementClient client = holder.bridge.client;
            ClientChecks.checkNotNull(client);
            return client.lookup(this.key, this.tag, this.fallback);
         }
      }
   }
}
