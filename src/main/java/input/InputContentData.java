/*
 * Holds an InputContentInfo in a nested wrapper class, which the outer data object holds in turn;
 * both only store what they are given.
 */
package input;

import android.view.inputmethod.InputContentInfo;

public final class InputContentData {
    public final InputContentWrapper holder;

    public InputContentData(InputContentWrapper holder) {
        this.holder = holder;
    }

    public static final class InputContentWrapper {
        public final InputContentInfo info;

        public InputContentWrapper(InputContentInfo info) {
            this.info = info;
        }
    }
}
