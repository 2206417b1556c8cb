/*
 * Final Incomplete whose constructor only forwards its converter type and nullability flag to
 * IncompleteBase.
 */
package app.value;

import api.Incomplete;
import api.Converter;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfiguredIncomplete extends IncompleteBase implements Incomplete {

   public ConfiguredIncomplete(Converter type, boolean nullable) {
      super(type, nullable);
   }

}
