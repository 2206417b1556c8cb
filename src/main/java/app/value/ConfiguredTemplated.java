/*
 * Final Templated whose constructor only forwards its converter type and nullability flag to
 * VariantAdapter.
 */
package app.value;

import api.Converter;
import api.Templated;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfiguredTemplated extends VariantAdapter implements Templated {

   public ConfiguredTemplated(Converter type, boolean nullable) {
      super(type, nullable);
   }

}
