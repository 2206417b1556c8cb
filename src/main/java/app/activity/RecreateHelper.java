/*
 * Looks up the ActivityThread class, two private Activity fields and three ActivityThread methods
 * through reflection, once per process, and keeps each one as null when it cannot be found.
 * RecreateCallbacks, registered with the application, waits for its activity to be destroyed.
 * Then, on a pause of an activity with the same hash code, it stops the token held in
 * currentlyRecreatingToken through the reflected stop method. TokenAssigner sets that token, and
 * CallbacksRemover unregisters the callbacks.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * What recreating an activity needs on old Android versions: the framework's ActivityThread
 * members found by reflection (each null when the platform lacks it), and callbacks that stop the
 * old instance once the new one is being made.
 */
public final class RecreateHelper {
    /**
     * A Handler on the main thread's looper, made once when the class loads.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Must stay above the Method fields, because static initializers run in text order and
     * findMethod and findRelaunch read this field. Moved below them, it would still be null when
     * they run, and every method field would stay null.
     */
    public static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field mainThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    /**
     * This three-argument variant (IBinder, boolean, String) is tried first in onActivityPaused.
     * The two-argument one below is used only when this is null.
     */
    public static final Method stopActivityMethod = findMethod("performStopActivity", IBinderHolder.IBINDER, boolean.class, String.class);
    public static final Method stopActivityLegacyMethod = findMethod("performStopActivity", IBinderHolder.IBINDER, boolean.class);
    public static final Method requestRelaunchMethod = findRelaunch();

    private static final class IBinderHolder {
        static final Class<?> IBINDER = android.os.IBinder.class;
    }

    /**
     * Catching Throwable turns linkage errors, as well as a missing class, into null.
     */
    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            // Exact parameter types are required, so a method whose signature differs in any type
            // is not found and gives null.
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method findRelaunch() {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod("requestRelaunchActivity", IBinderHolder.IBINDER,
                    java.util.List.class, java.util.List.class, int.class, boolean.class,
                    android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Watches the activity being recreated: once the instance of the old token is paused, it is
     * stopped through the reflected method, so the new instance starts cleanly.
     */
    public static final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object currentlyRecreatingToken;
        private Activity activity;
        /**
         * Captured at construction, so the pause check still works after onActivityDestroyed drops
         * the activity reference.
         */
        private final int recreatingHashCode;
        private boolean stopQueued;
        private boolean destroyed;

        public RecreateCallbacks(Activity activity) {
            this.activity = activity;
            this.recreatingHashCode = activity.hashCode();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Goes on only after the tracked activity has been destroyed, only for a pausing
            // activity with the same hash code, and at most once per callbacks object.
            if (!this.destroyed || this.stopQueued || activity.hashCode() != this.recreatingHashCode) {
                return;
            }
            // Set before the reflective call, so a call that fails is not retried on a later
            // pause.
            this.stopQueued = true;
            try {
                // If mainThreadField is null this throws, and the catch below absorbs it like any
                // other reflective failure.
                Object activityThread = mainThreadField.get(activity);
                Object token = this.currentlyRecreatingToken;
                if (stopActivityMethod != null) {
                    stopActivityMethod.invoke(activityThread, token, false, "AppCompat recreation");
                } else if (stopActivityLegacyMethod != null) {
                    stopActivityLegacyMethod.invoke(activityThread, token, false);
                }
            } catch (Throwable ignored) {
                // The old instance then stops in the usual way.
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Compared by reference. Clearing the field means these callbacks no longer hold the
            // destroyed instance.
            if (this.activity == activity) {
                this.activity = null;
                this.destroyed = true;
            }
        }
    }
}
