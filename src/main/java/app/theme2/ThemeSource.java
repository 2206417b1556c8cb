package app.theme2;

import base.Node;
import base.QrChoiceListener;

public interface ThemeSource extends Node {
    app.theme2.ThemeVariant light();
    app.theme2.ThemeVariant dark();

    keys.CategoryCallback DOCTYPE_KEY = new keys.CategoryCallback(config.ConfigSource.defaultSource, "themefd26doctype");
    /**
     * Reads DOCTYPE_KEY once at interface initialization, so must stay below it; cast fails unless
     * value is QrChoiceListener.
     */
    QrChoiceListener fallback = (QrChoiceListener) ThemeSource.DOCTYPE_KEY.value;
}
