package app.transaction;

import app.holders.HolderBase;

/**
 * The screen part that shows one recorded HTTP call; its lifecycle scopes the loading of the call.
 */
public class DashboardHolder extends HolderBase {
}
