/*
 * Implements MeasurementBridge by forwarding each call to one wrapped zzdf instance. Results come
 * back unchanged, and no method adds checks, state or conversion.
 */
package app.measurement;

import app.core2.MeasurementBridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdf;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements MeasurementBridge {
   public final zzdf delegate;

   public MeasurementDelegate(zzdf delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
      // Java picks the zza overload by argument types. It is (String, String, boolean) here,
      // (String, String, Bundle) for logEvent, (String, String) for the conditional list, (String)
      // for the maximum count, () for the time source and (Bundle) for default parameters.
      return this.delegate.zza(origin, name, includeInternal);
   }

   @Override
   public final void logEvent(String origin, String name, Bundle params) {
      this.delegate.zza(origin, name, params);
   }

   @Override
   public final List<Bundle> getConditionalUserProperties(String origin, String name) {
      return this.delegate.zza(origin, name);
   }

   @Override
   public final void setConditionalUserProperty(String origin, String name, Bundle params) {
      // zzb takes the same argument types as logEvent's zza, so only the method name separates
      // setting a conditional property from logging an event.
      zzdf measurement = this.delegate;
      measurement.zzb(origin, name, params);
   }

   @Override
   public final int getMaxUserProperties(String origin) {
      return this.delegate.zza(origin);
   }

   @Override
   public final void clearConditionalUserProperty(String name) {
      // zzb with one String differs from the three-argument zzb above only by its parameter list.
      this.delegate.zzb(name);
   }

   @Override
   public final void setUserId(String id) {
      this.delegate.zzc(id);
   }

   @Override
   public final String getAppInstanceId() {
      return this.delegate.zzf();
   }

   @Override
   public final String getGmpAppId() {
      return this.delegate.zzg();
   }

   @Override
   public final String getCurrentScreenName() {
      return this.delegate.zzh();
   }

   @Override
   public final String getCurrentScreenClass() {
      return this.delegate.zzi();
   }

   @Override
   public final long getTimeSource() {
      return this.delegate.zza();
   }

   @Override
   public final void setDefaultEventParameters(Bundle params) {
      this.delegate.zza(params);
   }
}
