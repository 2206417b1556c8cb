package app.printing2;

import app.printtask.PrintTask;
import app.printtask.PrintTaskEvents;

/**
 * Ignores connect and disconnect events, for callers that need a listener but no reaction.
 */
public final class NoOpPrinterListener extends PrintTaskEvents.TaskCallback {
    @Override
    public final void onConnected(PrintTask printTask) {
    }

    @Override
    public final void onDisconnected(PrintTask printTask) {
    }
}
