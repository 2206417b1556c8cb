/*
 * The run shown returns at once, so a started ThreadBase ends immediately unless run is
 * overridden. running is volatile, so a write from another thread reaches the reading thread
 * without a lock.
 */
package worker;

import model.CommandMessage;

/**
 * A connection thread: running pauses and resumes its read loop, and listener (when set) gets
 * each recognised reply on the main thread.
 */
public class ThreadBase extends Thread {
    public volatile boolean running = true;
    public MessageListener listener;

    public interface MessageListener {
        void onMessage(CommandMessage message);
    }

    @Override
    public void run() {
    }
}
