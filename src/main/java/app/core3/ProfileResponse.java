package app.core3;

import com.example.retailapllication.bean.ComponentDetailsMain;

/** The UIKioskComponent reply (data, response, statusCode) of one kiosk setup page. */
public class ProfileResponse extends ComponentDetailsMain {
}
