package app.core3;

import com.example.retailapllication.bean.ComponentDetailsMainRes;

/** One kiosk component of the setup screen's font list (component id, name and options). */
public class ItemObserver extends ComponentDetailsMainRes {
}
