/*
 * Final Ranged whose constructor only forwards its converter type and nullability flag to
 * CompletedExceptionally.
 */
package app.value;

import api.Converter;
import api.Ranged;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfiguredRanged extends CompletedExceptionally implements Ranged {

   public ConfiguredRanged(Converter type, boolean nullable) {
      super(type, nullable);
   }

}
