/*
 * Only wires references: it keeps a final Host, and Host keeps one final View; neither class does
 * anything else here.
 */
package app.widget;

import android.view.View;

/**
 * Redraws the parent of a view while its animation runs; this$0 is the host holding the view.
 */
public final class ParentInvalidator {
    public final Host this$0;

    public ParentInvalidator(Host host) {
        this.this$0 = host;
    }

    public static final class Host {
        public final View view;

        public Host(View view) {
            this.view = view;
        }
    }
}
