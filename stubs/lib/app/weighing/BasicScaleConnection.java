package app.weighing;

/**
 * Stand-in for the receipt printer SDK's network device search connection (the phone sales screen
 * sets it up before a search for network printers; the search itself is devicesearch).
 */
public class BasicScaleConnection {
}
