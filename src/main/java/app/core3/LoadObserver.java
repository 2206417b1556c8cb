package app.core3;

import com.example.retailapllication.bean.ComponentDetailsMainRes;

/** One kiosk home-page component of the order list (Kiosk_MainActivity.orderItems), as SearchItem is of the theme list. */
public class LoadObserver extends ComponentDetailsMainRes {
}
