/*
 * On the main looper, kind 0 passes the message to the client's listener, which is read at run
 * time, so a listener cleared after posting is skipped; other kinds do nothing.
 */
package app.socket;

import model.CommandMessage;

/** Posted to the main looper by SocketClient: kind 0 hands a printer reply to the client's listener. */
public final class SocketRunnable implements Runnable {
    public final int kind;
    public final SocketClient client;
    public final CommandMessage message;

    public SocketRunnable(int kind, SocketClient client, CommandMessage message) {
        this.kind = kind;
        this.client = client;
        this.message = message;
    }

    @Override
    public void run() {
        if (kind == 0 && client.listener != null) {
            client.listener.onMessage(message);
        }
    }
}
