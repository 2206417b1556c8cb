package app.core3;

import com.example.retailapllication.bean.ComponentDetailsMainRes;

/** One kiosk home-page component of the layout list (Kiosk_MainActivity.layoutItems), as SearchItem is of the theme list. */
public class ChangeObserver extends ComponentDetailsMainRes {
}
