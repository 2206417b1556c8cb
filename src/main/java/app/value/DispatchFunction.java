/*
 * Function whose action on its argument depends on kind. Kind 0 treats target as a Converter and
 * converts the argument. Every other kind treats target as a DecoderFactory and wraps the
 * argument, cast to Payload, in a new Decoder that gets the factory's config.
 */
package app.value;

import api.Converter;
import api.NamedToken;
import api.Term;
import data.Payload;
import java.util.function.Function;
import decoding.DecoderFactory;

public final class DispatchFunction implements Function {

   public final Object target;

   public final int kind;

   public DispatchFunction(Object target, int type) {
      this.kind = type;
      this.target = target;
   }

   @Override
   public final Object apply(Object value) {
      switch (kind) {
      case 0:
         // values of these token types must not contain whitespace
         if (value instanceof Term) {
            // Only Term arguments are checked here, so a NUMERIC term that prints as "1 000"
            // throws ValueException, while a plain String "1 000" goes straight to convert.
            int sqlType = ((NamedToken) (Term) value).token().type().sqlType();
            if (sqlType == java.sql.Types.CHAR || sqlType == java.sql.Types.VARCHAR || sqlType == java.sql.Types.FLOAT ||
                  sqlType == java.sql.Types.NUMERIC) {
               String param = value.toString();
               if (param.indexOf(' ') >= 0 || param.indexOf('\t') >= 0 || param.indexOf('\n') >= 0 ||
                     param.indexOf('\r') >= 0) {
                  throw new ValueException();
               }
            }
         }
         return ((Converter) target).convert(value);
      default:
         return ((DecoderFactory) target).new Decoder((Payload) value, ((DecoderFactory) target).config);
      }
   }

}
