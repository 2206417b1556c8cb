package app.core;

import app.common.BaseComponent;
import app.common.QrChoiceListener;
import app.config.ConfigSource;
import app.support.CategoryCallback;

/**
 * Every implementer shares one static handle and service, created once when the interface is first
 * initialized.
 */
public interface AppConfig extends BaseComponent {

    // Handle built from the shared config source under this key; its value is exposed as the service.
    CategoryCallback handle = new CategoryCallback(ConfigSource.instance, "xml2eb5doctype");
    /**
     * The cast fails at class initialization if the handle's value is not a QrChoiceListener.
     */
    QrChoiceListener service = (QrChoiceListener) AppConfig.handle.value;

    /**
     * Both components come from the implementing class.
     */
    AppComponent primaryComponent();
    AppComponent secondaryComponent();
}
