/*
 * Single-method contract that marks a delivered intent as handled.
 */
package messaging;

import android.content.Intent;

/**
 * Handles the intents delivered to the messaging service; finish() marks one as done.
 */
public interface IntentHandler {
    void finish(Intent intent);
}
