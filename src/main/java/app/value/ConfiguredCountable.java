/*
 * Final Countable whose constructor only forwards its converter type and nullability flag to
 * CompletedExceptionally.
 */
package app.value;

import api.Converter;
import api.Countable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfiguredCountable extends CompletedExceptionally implements Countable {

   public ConfiguredCountable(Converter type, boolean nullable) {
      super(type, nullable);
   }

}
