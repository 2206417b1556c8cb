/*
 * A Node that supplies a light and a dark ThemeVariant, plus two static constants set up when the
 * interface initializes.
 */
package app.theme;

import base.Node;
import app.common.QrChoiceListener;

public interface ThemeSource extends Node {
    app.theme.ThemeVariant light();
    app.theme.ThemeVariant dark();

    app.support.CategoryCallback DOCTYPE_KEY = new app.support.CategoryCallback(app.config.ConfigSource.instance, "themefd26doctype");
    /**
     * Runs once, after DOCTYPE_KEY exists; a value that is not a QrChoiceListener throws
     * ClassCastException.
     */
    QrChoiceListener fallback = (QrChoiceListener) ThemeSource.DOCTYPE_KEY.value;
}
