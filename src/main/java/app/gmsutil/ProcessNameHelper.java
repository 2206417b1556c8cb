/*
 * Finds the current process's name once and caches it in a static field. On API 28 and later it
 * asks the platform directly. On older versions it reads the first line of /proc/<pid>/cmdline,
 * allowing disk reads under StrictMode only while the file is opened.
 */
package app.gmsutil;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessNameHelper {
   public static String processName;
   public static int cachedPid;

   public static String getProcessName() {
      if(processName == null) {
         if(Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
         } else {
            int pid = cachedPid;
            // A cached pid of 0 means not yet fetched. The pid is stored so that later calls skip
            // the lookup.
            if(pid == 0) {
               pid = android.os.Process.myPid();
               cachedPid = pid;
            }

            String name = null;
            if(pid > 0) {
               BufferedReader reader = null;
               try {
                  StringBuilder path = new StringBuilder();
                  path.append("/proc/");
                  path.append(pid);
                  path.append("/cmdline");
                  // The previous thread policy is restored in finally, so it comes back even when
                  // opening the file throws.
                  StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

                  try {
                     reader = new BufferedReader(new FileReader(path.toString()));
                  } finally {
                     StrictMode.setThreadPolicy(policy);
                  }

                  String line = reader.readLine();
                  // A null first line makes checkNotNull throw. That is not an IOException, so the
                  // catch below does not absorb it.
                  Preconditions.checkNotNull(line);
                  // trim also strips the NUL separators at the ends of cmdline, since they sort
                  // below the space character.
                  name = line.trim();
               } catch (IOException e) {
                  // unreadable cmdline: keep what was read so far
               } finally {
                  if(reader != null) {
                     try {
                        reader.close();
                     } catch (IOException e) {
                     }
                  }
               }
            }

            // If reading failed, null is stored, so the next call tries again instead of reusing a
            // result.
            processName = name;
         }
      }

      return processName;
   }
}
