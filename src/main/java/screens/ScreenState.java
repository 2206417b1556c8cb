/*
 * helper starts null; whoever first needs it creates and stores it.
 */
package screens;

/**
 * The state of a hosted screen: its helper, made on first use.
 */
public final class ScreenState {
    public StateHelper helper;
}
