/*
 * Wraps another key listener so that EmojiCompat sees each key press first. A press reaches the
 * wrapped listener only when EmojiCompat is not configured or leaves the key unhandled. Key-up
 * events, other keys, meta-state clearing and the input type all go straight to the wrapped
 * listener.
 */
package app.emoji;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.text.method.KeyListener;

import androidx.emoji2.text.EmojiCompat;

/**
 * A key listener that deletes a drawn emoji as one character and passes other keys on.
 */
public final class EmojiKeyListener implements KeyListener {
    private final KeyListener delegate;

    public EmojiKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // The && short-circuits, so handleOnKeyDown is called only once EmojiCompat is configured.
        boolean handled = EmojiCompat.isConfigured() && EmojiCompat.handleOnKeyDown(text, keyCode, event);
        return handled || this.delegate.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.delegate.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }
}
