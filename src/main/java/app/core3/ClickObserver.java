package app.core3;

import com.example.retailapllication.bean.ComponentDetailsMainRes;

/** One kiosk component of the setup screen's card list (component id, name and options). */
public class ClickObserver extends ComponentDetailsMainRes {
}
