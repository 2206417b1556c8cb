/*
 * Delegates to Threads.checkMainThread, which throws off the main thread.
 */
package threading;

/**
 * Checks that camera work runs on the main thread.
 */
public final class ThreadChecker {
    private ThreadChecker() {
    }

    public static void check() {
        Threads.checkMainThread();
    }
}
