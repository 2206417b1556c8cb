package app.core2;

/** Hands a measurement client to the task that gives it the app record (DialogDismisser kind 3). */
public final class ClientHolder {
    public final ClientChecks client;

    public ClientHolder(ClientChecks client) {
        this.client = client;
    }
}
