package app.core3;

import com.example.retailapllication.bean.ComponentDetailsMainRes;

/** One kiosk component of the setup screen's layout list (component id, name and options). */
public class ChangeObserver extends ComponentDetailsMainRes {
}
