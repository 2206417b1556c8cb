package app.core3;

import com.example.retailapllication.bean.ComponentDetailsMainRes;

/** One kiosk home-page component of the font list (Kiosk_MainActivity.fontItems), as SearchItem is of the theme list. */
public class ItemObserver extends ComponentDetailsMainRes {
}
