/*
 * Holds one mutable boolean that can be parsed from text, formatted back, hashed and compared with
 * Flag terms.
 */
package app.value;

import api.Converter;
import api.Flag;
import api.Term;
import builtin.Base64ImageDecoder;

public abstract class BooleanValue extends BookingAdapterHost {

   public boolean value;

   /**
    * Accepts "true"/"1" and "false"/"0"; anything else is rejected.
    */
   @Override
   public void setFromString(String param) {
      // Matching is exact and case-sensitive, so "TRUE" or " 1" falls through to the exception,
      // and a null param throws NullPointerException.
      if (param.equals("true") || param.equals("1")) {
         value = true;
      } else if (param.equals("false") || param.equals("0")) {
         value = false;
      } else {
         throw new ValueException("boolean", new Object[] { param });
      }
   }

   @Override
   public final String format(PopupListAdapter timezone) {
      // The timezone argument is ignored, and the output is always the lowercase word.
      return value ? "true" : "false";
   }

   @Override
   public final int contentHash() {
      return value ? 957379554 : 676335975;
   }

   @Override
   public final boolean equalsValue(Term term) {
      return value == ((Flag) term).getValue();
   }

   @Override
   public Converter getType() {
      return Base64ImageDecoder.instance;
   }

   @Override
   public final boolean getValue() {
      // prepare() runs before every read, while setValue and reset write the field directly
      // without it.
      prepare();
      return value;
   }

   @Override
   public final void setValue(boolean newval) {
      value = newval;
   }

   @Override
   public final void reset() {
      value = false;
   }

}
