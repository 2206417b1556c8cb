/*
 * Final Mergeable whose constructor only forwards its converter type and nullability flag to
 * CompletedExceptionally.
 */
package app.value;

import api.Converter;
import api.Mergeable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfiguredMergeable extends CompletedExceptionally implements Mergeable {

   public ConfiguredMergeable(Converter type, boolean nullable) {
      super(type, nullable);
   }

}
