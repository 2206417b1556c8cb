/*
 * Returns the SHA-1 digest of a package's signing certificate, read through the GMS package
 * manager wrapper with signature data requested. A result comes only when the package has exactly
 * one signature. With zero or several signatures, or when no SHA1 MessageDigest can be obtained in
 * two tries, it returns null. A package that is not installed raises NameNotFoundException.
 */
package app.gmsutil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.google.android.gms.common.wrappers.Wrappers;

public final class SignatureDigest {
   @Deprecated
   public static byte[] getSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
      // 64 = PackageManager.GET_SIGNATURES
      PackageInfo info = Wrappers.packageManager(context).getPackageInfo(packageName, 64);
      Signature[] signatures = info.signatures;
      MessageDigest digest = null;
      if(signatures != null && signatures.length == 1) {
         for(int attempt = 0; attempt < 2; ++attempt) {
            try {
               digest = MessageDigest.getInstance("SHA1");
            } catch (NoSuchAlgorithmException e) {
               continue;
            }

            if(digest != null) {
               // The digest covers the certificate's encoded bytes as given by toByteArray.
               return digest.digest(info.signatures[0].toByteArray());
            }
         }

         return null;
      } else {
         return null;
      }
   }
}
