/*
 * When run, stores the token in the callbacks' currentlyRecreatingToken, which onActivityPaused
 * later hands to the reflected stop method.
 */
package app.activity;

/**
 * Tells the recreate callbacks which activity token is being recreated.
 */
public final class TokenAssigner implements Runnable {
    public final RecreateHelper.RecreateCallbacks callbacks;
    public final Object token;

    public TokenAssigner(RecreateHelper.RecreateCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        this.callbacks.currentlyRecreatingToken = this.token;
    }
}
