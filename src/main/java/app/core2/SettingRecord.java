/*
 * Immutable value holding a setting's name, whether it is enabled, and a timestamp.
 */
package app.core2;

public final class SettingRecord {
   public final String name;
   public final boolean enabled;
   public final long timestamp;

   public SettingRecord(String name, boolean enabled, long timestamp) {
      this.name = name;
      this.enabled = enabled;
      this.timestamp = timestamp;
   }
}
