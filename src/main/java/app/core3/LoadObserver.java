package app.core3;

import com.example.retailapllication.bean.ComponentDetailsMainRes;

/** One kiosk component of the setup screen's order list (component id, name and options). */
public class LoadObserver extends ComponentDetailsMainRes {
}
