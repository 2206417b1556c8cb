package app.weighing;

/** Stand-in for the receipt printer SDK's device search connection that reports to a callback. */
public class CallbackScaleConnection extends BasicScaleConnection {
    public Object callback;
}
