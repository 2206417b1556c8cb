/*
 * Declares a deprecated callback interface with separate completion and error notifications.
 */
package app.base;

@Deprecated
public interface LifecycleCallback {
    void onComplete();
    void onError();
}
