/*
 * Holds a constant of zero and maps null or empty strings to null, passing any other string
 * through unchanged.
 */
package app.gmsutil;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class StringUtils {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      Pattern.compile("\\$\\{(.*?)\\}");
   }

   public static String nullIfEmpty(String str) {
      return TextUtils.isEmpty(str) ? null : str;
   }
}
