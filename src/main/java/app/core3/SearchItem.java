package app.core3;

import com.example.retailapllication.bean.ComponentDetailsMainRes;

/** One kiosk home-page component of the theme list (component id, name and options). */
public class SearchItem extends ComponentDetailsMainRes {
}
