/*
 * Declares the calls only; each getter returns a value, each setter passes a name or a Bundle, and
 * threading and storage are left to the implementation.
 */
package app.core2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The calls that the analytics SDK makes on the measurement service: events, user properties,
 * conditional user properties and the current screen.
 */
public interface MeasurementBridge {
   Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

   void logEvent(String origin, String name, Bundle params);

   List<Bundle> getConditionalUserProperties(String origin, String name);

   void setConditionalUserProperty(String origin, String name, Bundle params);

   int getMaxUserProperties(String origin);

   /**
    * Takes only a name, unlike the other conditional-property calls, which also take an origin.
    */
   void clearConditionalUserProperty(String name);

   void setUserId(String id);

   String getAppInstanceId();

   String getGmpAppId();

   String getCurrentScreenName();

   String getCurrentScreenClass();

   long getTimeSource();

   void setDefaultEventParameters(Bundle params);
}
