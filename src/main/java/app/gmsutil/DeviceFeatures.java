/*
 * Reports whether the device has the "cn.google" system feature and runs API level 30 or later.
 * Each feature lookup is cached in a static Boolean, so PackageManager is asked at most once per
 * process.
 */
package app.gmsutil;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {
   /**
    * Null means not yet checked. Once set, a value is reused for the life of the process.
    */
   public static Boolean isWatch;
   public static Boolean isTv;
   public static Boolean isCnGoogle;
   public static Boolean isAutomotive;

   @TargetApi(26)
   public static boolean isCnGoogleOnAndroid11(Context context) {
      PackageManager packageManager = context.getPackageManager();
      if(isWatch == null) {
         isWatch = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
      }

      isWatch.booleanValue();
      if(isCnGoogle == null) {
         isCnGoogle = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
      }

      // Example: with cn.google present, API 29 gives false and API 30 gives true. Without the
      // feature, the result is false on any level.
      return !isCnGoogle.booleanValue()?false:Build.VERSION.SDK_INT >= 30;
   }
}
