/*
 * Final Transformable whose constructor only forwards its converter type and nullability flag to
 * TransformableBase.
 */
package app.value;

import api.Converter;
import api.Transformable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfiguredTransformable extends TransformableBase implements Transformable {

   public ConfiguredTransformable(Converter type, boolean nullable) {
      super(type, nullable);
   }

}
