/*
 * Holds the screen's title view in a final field set once by the constructor.
 */
package transactionui;

import android.view.View;

/**
 * The views of the recorded-call screen: its title.
 */
public final class TransactionBinding {
    public final View titleView;

    public TransactionBinding(View titleView) {
        this.titleView = titleView;
    }
}
