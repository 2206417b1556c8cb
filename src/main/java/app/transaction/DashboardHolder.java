/*
 * Holds the HTTP transaction being shown and its format flag; show() sets both in one step.
 */
package app.transaction;

import app.holders.HolderBase;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

/**
 * The screen part that shows one recorded HTTP call; its lifecycle scopes the loading of the call.
 */
public class DashboardHolder extends HolderBase {
    /** The call shown, and whether its request body is shown formatted. */
    public HttpTransaction transaction;
    public boolean formatRequestBody;

    /**
     * Overwrites any earlier transaction; a null transaction is stored as given.
     */
    public void show(HttpTransaction transaction, boolean formatRequestBody) {
        this.transaction = transaction;
        this.formatRequestBody = formatRequestBody;
    }
}
