package app.core3;

import com.example.retailapllication.bean.ComponentDetailsMainRes;

/** One kiosk home-page component of the card list (Kiosk_MainActivity.cardItems), as SearchItem is of the theme list. */
public class ClickObserver extends ComponentDetailsMainRes {
}
