/*
 * Final Bindable whose constructor only forwards its converter type and nullability flag to
 * BookingSearchView.
 */
package app.value;

import api.Bindable;
import api.Converter;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfiguredBindable extends BookingSearchView implements Bindable {

   public ConfiguredBindable(Converter type, boolean nullable) {
      super(type, nullable);
   }

}
