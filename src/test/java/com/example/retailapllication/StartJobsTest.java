/*
 * Robolectric tests of how the app starts and signs in: onboarding, the TokenActivity bootstrap,
 * login by PIN, password and OTP, branch choice, MyApplications, plans, biometrics and push
 * notifications. Most tests seed users in the harness's fake backend through seedUsers, drive
 * LoginActivity, and follow the screens it starts. Whether a session opened or closed is read from
 * two places: the backend's user record, through sessionOf, and the app's shared preferences.
 * freshSnackbars runs before each test because refusals are read from the snackbar's text. touch
 * taps views by their position on screen, for the walk that checks the layout of a small phone.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.content.Intent;
import android.os.Bundle;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHarness;
import com.example.retailapllication.KioskSales.KioskSalesHomePageActivity;
import com.example.retailapllication.firebase.MyFirebaseMessagingService;
import com.example.retailapllication.masters.chooseyourplan.ChooseYourPlan;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.NotificationActivity;
import com.example.retailapllication.masters.sales_screen_mobile.ReferAndEarnSplashScreen;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.SplashScreenNew;
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.List;
import java.util.StringJoiner;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Start (JOBS part 1 and "Start and navigation"): onboarding, device bootstrap, login, MyApplications, plans, biometrics, push. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    /**
     * Material's SnackbarManager is a static singleton that Robolectric keeps across tests while it
     * drops the main looper's pending timeouts: a snackbar of an earlier test would stay "current"
     * and hold back this test's one (a fresh app process starts without it).
     */
    @Before
    public void freshSnackbars() throws Exception {
        // The field is static, so set takes null as its target; once it is cleared, the manager is
        // built afresh the next time it is asked for.
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** The device account TokenActivity logs in with, and an employee with a PIN and an app. */
    private void seedUsers() {
        // This first user record has no id; it is the device account.
        app.backend.put("user", "{\"MobileNo\":\"0000000001\",\"Password\":\"<password>\"}");
        // Employee 5 with PIN 4321 for company 3 and branch 4; the appAccess record below gives it
        // app 2.
        app.backend.put("user", "{\"UserId\":5,\"MobileNo\":\"9876543210\",\"UserName\":\"Asha\",\"UserTypeName\":\"Employee\",\"Pin\":\"4321\","
                + "\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4}");
        app.backend.put("appAccess", "{\"UserId\":5,\"Type\":\"Employee\",\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"AppName\":\"Retail\"}");
    }

    /** From the launcher: onboarding, referral splash, bootstrap, PIN login to the phone dashboard, and logout. */
    @Test
    public void employeeStartsTheAppAndLogsInWithPin() throws Exception {
        seedUsers();
        SplashScreenNew splash = app.launch(SplashScreenNew.class, new Intent());
        // Each of the first two taps moves to the next onboarding page; on the last page the label
        // reads Finish, and the third tap leaves.
        splash.nextImageButton.performClick();
        splash.nextImageButton.performClick();
        assertEquals("Finish", splash.nextTV.getText().toString());
        splash.nextImageButton.performClick();
        ReferAndEarnSplashScreen refer = app.next(splash, ReferAndEarnSplashScreen.class);
        refer.findViewById(R.id.LL_close_activity_splash).performClick();
        // TokenActivity's bootstrap talks to the backend first, so the login screen is awaited
        // rather than taken at once.
        TokenActivity token = app.next(refer, TokenActivity.class);
        LoginActivity login = app.awaitNext(token, LoginActivity.class);

        login.userNameInput.setText("9876543210");
        // The login choices appear only after the typed number has been looked up in the backend.
        app.await("the login options", () -> login.moreOptionsText.getVisibility() == View.VISIBLE);
        login.moreOptionsText.performClick();
        login.pinRadio.performClick();
        assertEquals(true, login.pinInput.isShown());
        login.pinInput.setText("4321");
        login.loginButton.performClick();
        DashboardScreenMobile dashboard = app.awaitNext(login, DashboardScreenMobile.class);
        // Mode 0 is MODE_PRIVATE; every test reads this same preferences file.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0);
        assertEquals(5, prefs.getInt("userId", 0));
        assertEquals(2, prefs.getInt("AppId_GLOBAL", 0));
        // The backend's own user record must show the session opened.
        assertEquals("Y", sessionOf("9876543210"));

        // Logout starts TokenActivity at once, while the session is closed by a request that lands
        // later, hence the wait below.
        dashboard.LogOut.performClick();
        TokenActivity back = app.next(dashboard, TokenActivity.class);
        app.await("the session closed", () -> "N".equals(sessionOf("9876543210")));
        assertEquals(false, prefs.contains("userId"));
        assertEquals(false, prefs.contains("AppId_GLOBAL"));
        // The new TokenActivity bootstraps again and reaches the login screen.
        app.awaitNext(back, LoginActivity.class);
    }

    /**
     * The same way in on a phone of 360 by 740 dp, drawn with native graphics and walked by touch:
     * each control is touched at its centre as a finger would, so one that is 0 px, off the screen
     * or under another view stops the walk.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void phoneUserWalksInByTouch() throws Exception {
        seedUsers();
        SplashScreenNew splash = app.launch(SplashScreenNew.class, new Intent());
        touch(splash, splash.nextImageButton);
        touch(splash, splash.nextImageButton);
        assertEquals("Finish", splash.nextTV.getText().toString());
        touch(splash, splash.nextImageButton);
        ReferAndEarnSplashScreen refer = app.next(splash, ReferAndEarnSplashScreen.class);
        touch(refer, refer.findViewById(R.id.LL_close_activity_splash));
        // The bootstrap screen is taken and its login successor awaited in one step.
        LoginActivity login = app.awaitNext(app.next(refer, TokenActivity.class), LoginActivity.class);
        touch(login, login.userNameInput);
        // The text is set directly; the touch before only proves the field can be reached by a
        // finger.
        login.userNameInput.setText("9876543210");
        app.await("the login options", () -> login.moreOptionsText.getVisibility() == View.VISIBLE);
        touch(login, login.moreOptionsText);
        touch(login, login.pinRadio);
        touch(login, login.pinInput);
        login.pinInput.setText("4321");
        touch(login, login.loginButton);
        DashboardScreenMobile dashboard = app.awaitNext(login, DashboardScreenMobile.class);
        // Creating a new bill must open the phone sales screen.
        touch(dashboard, dashboard.createNewBill);
        app.next(dashboard, SalesScreenMobile.class);
    }

    /** Touches the view at its centre (down, then up), after checking that it has a size and lies on the screen. */
    private static void touch(Activity screen, View view) {
        // Idles first so that layout and the previous step's posted work are done before the view
        // is measured.
        ShadowLooper.idleMainLooper();
        // The view's id name labels each failure; a view without an id makes getResourceEntryName
        // throw.
        String name = screen.getResources().getResourceEntryName(view.getId());
        View window = screen.getWindow().getDecorView();
        int[] at = new int[2];
        // The position is taken relative to the window, so it can be compared with the decor
        // view's size.
        view.getLocationInWindow(at);
        assertEquals(name + " shown", true, view.isShown());
        assertEquals(name + " is 0 px: " + view.getWidth() + "x" + view.getHeight(), true, view.getWidth() > 0 && view.getHeight() > 0);
        // The whole rectangle must fit: at w360dp and xhdpi the window is 720 px wide, so a 200 px
        // wide view at x 600 ends at 800 and fails.
        assertEquals(name + " off the screen at " + at[0] + "," + at[1], true, at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        // Aims at the centre: a view at 100,300 that is 80 by 40 px is touched at 140,320.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap; sending them through the
        // activity lets a view lying over the target take the tap instead.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click's posted work before the next step.
        ShadowLooper.idleMainLooper();
    }

    /** A login elsewhere closes the PIN login's session: the phone home's session check notices it and returns to the start. */
    @Test
    public void sessionClosedByALoginElsewhereIsNoticed() throws Exception {
        // The home screen's intent is kept unlaunched, so the session can be closed before the
        // home runs its check.
        Intent phoneHome = logInWithPin();

        // Calls the backend's logout directly over HTTP for user 5, as another login would,
        // outside the app.
        HttpURLConnection elsewhere = (HttpURLConnection) new URL(app.backend.url() + "/common-api/Logout").openConnection();
        elsewhere.setRequestMethod("PUT");
        elsewhere.setDoOutput(true);
        elsewhere.getOutputStream().write("{\"UserId\":5,\"Generate\":\"Y\"}".getBytes());
        // Reading the response code completes the request, and 200 shows the backend accepted it.
        assertEquals(200, elsewhere.getResponseCode());

        DashboardScreenMobile home = app.launch(DashboardScreenMobile.class, phoneHome);
        // peek leaves the intent in place, so started can still take it below.
        app.await("the return to the start", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(TokenActivity.class.getName(), started(home));
        // Exactly two session checks were made: the login's and the home's.
        assertEquals(2, app.backend.requests().stream().filter("GET UserSessionId"::equals).count());
        // Returning to the start also clears the stored user.
        assertEquals(false, RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).contains("userId"));
    }

    /** The phone ledger checks the login's session by its id alone (it names no user): the session is live, so the ledger stays open. */
    @Test
    public void ledgerChecksTheLiveSession() throws Exception {
        logInWithPin();
        LedgerMainActivityMobScreen ledger = app.launch(LedgerMainActivityMobScreen.class, new Intent());
        // The ledger's check is the second one, after the login's.
        app.await("the ledger's session check", () -> app.backend.requests().stream().filter("GET UserSessionId"::equals).count() == 2);
        // Moves the main looper's clock on by a second, gives the background reply time to land,
        // then runs what it posted, so a late redirect would be seen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // No screen was started: the ledger stayed open.
        assertNull(shadowOf(ledger).getNextStartedActivity());
        assertEquals(5, RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).getInt("userId", 0));
    }

    /** The employee logs in by PIN (the login's own session check answered): the phone home it starts. */
    private Intent logInWithPin() throws Exception {
        seedUsers();
        LoginActivity login = app.launch(LoginActivity.class, new Intent());
        login.userNameInput.setText("9876543210");
        app.await("the login options", () -> login.moreOptionsText.getVisibility() == View.VISIBLE);
        login.moreOptionsText.performClick();
        login.pinRadio.performClick();
        login.pinInput.setText("4321");
        login.loginButton.performClick();
        // Waits for both the session check and the next start, since either may come first.
        app.await("the login's session check and next screen",
                () -> app.backend.requests().contains("GET UserSessionId") && shadowOf(login).peekNextStartedActivity() != null);
        // Takes the intent, which removes it, and returns it unlaunched so each caller decides
        // what to do with it.
        return shadowOf(login).getNextStartedActivity();
    }

    /** An admin logs in with the password: a new session, on to MyApplications. */
    @Test
    public void adminLogsInWithPassword() throws Exception {
        seedUsers();
        // An admin with a password is added next to seedUsers' employee.
        app.backend.put("user", "{\"UserId\":8,\"MobileNo\":\"9123456780\",\"UserTypeName\":\"Admin\",\"Password\":\"secret\",\"ActiveStatus\":\"A\",\"CompId\":3}");
        LoginActivity login = app.launch(LoginActivity.class, new Intent());
        login.userNameInput.setText("9123456780");
        // For a password user the login button shows straight away, without the more-options step
        // the PIN needs.
        app.await("the login options", () -> login.loginButton.getVisibility() == View.VISIBLE);
        assertEquals(true, login.passwordInput.isShown());
        login.passwordInput.setText("secret");
        login.loginButton.performClick();
        app.awaitNext(login, MyApplications.class);
        assertEquals("Y", sessionOf("9123456780"));
        // The record's user type is stored in preferences.
        assertEquals("Admin", RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).getString("userType", null));
    }

    /** A user without PIN or password gets an OTP by SMS; the OTP typed logs in, on to MyApplications. */
    @Test
    public void userLogsInWithOtp() throws Exception {
        // This record has no PIN and no password, so only the OTP path is offered.
        app.backend.put("user", "{\"UserId\":9,\"MobileNo\":\"9000000009\",\"UserTypeName\":\"Admin\",\"ActiveStatus\":\"A\",\"CompId\":3}");
        // Granting the SMS permission up front keeps the screen from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        LoginActivity login = app.launch(LoginActivity.class, new Intent());
        login.userNameInput.setText("9000000009");
        app.await("the OTP offer", () -> login.resendButton.getVisibility() == View.VISIBLE);
        login.resendButton.performClick();
        app.await("the OTP sent", () -> login.alternateLayout.getVisibility() == View.VISIBLE);
        // The OTP the screen holds is typed back, so no SMS has to arrive.
        login.otpInput.setText(login.otp);
        app.awaitNext(login, MyApplications.class);
        assertEquals("Y", sessionOf("9000000009"));
        // the session is asked once the multi-login check has landed: its own reply stores it, whichever would land first
        List<String> asked = app.backend.requests();
        // The two requests right after the OTP check must be the user lookup and then the logout,
        // in that order.
        int verified = asked.indexOf("GET AccessTokenByOTP");
        assertEquals(List.of("GET user", "PUT Logout"), asked.subList(verified + 1, verified + 3));
        assertEquals(9, RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).getInt("userId", 0));
    }

    /** A number the backend does not know: no way to log in is offered. */
    @Test
    public void unknownNumberIsRefused() throws Exception {
        LoginActivity login = app.launch(LoginActivity.class, new Intent());
        login.userNameInput.setText("9999999999");
        // The refusal is a snackbar; snackbar returns null until its text view exists, so it can
        // be polled.
        app.await("the refusal", () -> snackbar(login) != null);
        assertEquals("No Users Available", snackbar(login));
        assertEquals(View.GONE, login.loginButton.getVisibility());
        assertEquals(View.GONE, login.resendButton.getVisibility());
    }

    /** On a tablet-wide screen the employee's PIN login opens the tablet dashboard. */
    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void employeeOnATabletLandsOnTheReportDashboard() throws Exception {
        // Same PIN login at 1024 dp wide: only the started intent's target is checked.
        assertEquals(DashBoardReport.class.getName(), logInWithPin().getComponent().getClassName());
    }

    /** Choose branch: the company's branches listed, the one picked saved, on to the sales screen. */
    @Test
    public void branchIsChosen() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"UserId\":8,\"AppId\":2,\"CompId\":3}");
        app.backend.put("Branch", "{\"BrId\":6,\"BrName\":\"East\",\"UserId\":8,\"AppId\":2,\"CompId\":3}");
        // These extras open the login screen straight in branch mode for user 8, app 2 and company
        // 3.
        LoginActivity login = app.launch(LoginActivity.class, new Intent().putExtra("showBranchesDropdown", true)
                .putExtra("UserId", 8).putExtra("AppId", 2).putExtra("CompId", 3));
        app.await("the branches", () -> login.branchLayout.getVisibility() == View.VISIBLE);
        login.branchDropdown.performClick();
        // The dropdown opens a list popup, read back as the latest one Robolectric recorded.
        ListView branches = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // Position 1 is the second branch, id 6; performItemClick needs a row view, built here
        // from the adapter.
        branches.performItemClick(branches.getAdapter().getView(1, null, branches), 1, 1);
        assertEquals(SalesScreenMobile.class.getName(), started(login));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0);
        // The pick is saved together with the app id passed in the intent.
        assertEquals(6, prefs.getInt("BranchId_GLOBAL", 0));
        assertEquals("East", prefs.getString("BranchName_GLOBAL", null));
        assertEquals(2, prefs.getInt("AppId_GLOBAL", 0));
    }

    /** MyApplications of an admin without a PIN: the notifications listed, the PIN asked for and saved. */
    @Test
    public void adminSeesNotificationsAndSetsPin() throws Exception {
        app.backend.put("user", "{\"UserId\":8,\"MobileNo\":\"9123456780\",\"UserTypeName\":\"Admin\",\"Password\":\"secret\",\"ActiveStatus\":\"A\"}");
        app.backend.put("NotificationLogs", "{\"UserId\":8,\"Message\":\"Plan renewed\"}");
        // commit writes synchronously, so the launch below already finds a stored admin without a
        // login.
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("userId", 8).putString("userType", "Admin").putString("Mobile_Number_Login", "9123456780").commit();
        MyApplications apps = app.launch(MyApplications.class, new Intent());
        app.await("the notifications", () -> apps.notificationsRecycler.getAdapter() != null);
        assertEquals(1, apps.notificationsRecycler.getAdapter().getItemCount());

        // The PIN dialog is held in the field named progressDialog, which is set once the admin is
        // found to have no PIN.
        app.await("the PIN dialog", () -> apps.progressDialog != null);
        ((TextView) apps.progressDialog.findViewById(R.id.pinInput)).setText("2468");
        apps.progressDialog.findViewById(R.id.submit).performClick();
        app.await("the PIN saved", () -> !apps.progressDialog.isShowing());
        // The backend's single user record now holds the PIN.
        assertEquals("2468", app.backend.records("user").get(0).get("Pin").getAsString());
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
    }

    /** MyApplications of a user without an app: the empty list said in words, and a logout to tap. */
    @Test
    public void myApplicationsWithoutAppsSaysSoAndLogsOut() throws Exception {
        // Only a user id is stored, and no app access is seeded, so user 8 has no apps.
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit().putInt("userId", 8).commit();
        MyApplications apps = app.launch(MyApplications.class, new Intent());
        app.await("the empty list", () -> apps.emptyText.getVisibility() == View.VISIBLE);
        // Idles once more so that layout has run and the logout row's height is real.
        ShadowLooper.idleMainLooper();
        assertEquals("No Record Found", apps.emptyText.getText().toString());
        assertEquals(true, apps.logoutLay.getHeight() > 0);
        apps.logoutLay.performClick();
        assertEquals(TokenActivity.class.getName(), started(apps));
    }

    /** A push message is shown as a notification; its tap opens the notifications screen. */
    @Test
    public void pushMessageIsShownAndOpensNotifications() throws Exception {
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "Offer");
        payload.putString("gcm.n.body", "20% off today");
        // setupService creates the service through its lifecycle, and calling onMessageReceived
        // hands it the push as the messaging library would.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(payload));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification posted with id 0.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Offer", shadowOf(shown).getContentTitle().toString());
        assertEquals("20% off today", shadowOf(shown).getContentText().toString());
        // The tap's PendingIntent keeps the intent it was made from, which names the screen it
        // opens.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
        // Launching from that intent proves the notifications screen opens with it.
        app.launch(NotificationActivity.class, tap);
    }

    /** Subscription plans: the yearly ones first, side by side, the monthly ones on the toggle. */
    @Test
    public void plansAreShownYearlyAndMonthly() throws Exception {
        // Two yearly plans and one monthly plan, all for app 1.
        app.backend.put("pricingType", "{\"Type\":\"Y\",\"AppId\":1,\"PricingName\":\"Gold yearly\",\"DisplayPrice\":2999,\"NetPrice\":2999,\"NoOfDays\":365}");
        app.backend.put("pricingType", "{\"Type\":\"Y\",\"AppId\":1,\"PricingName\":\"Silver yearly\",\"DisplayPrice\":1999,\"NetPrice\":1999,\"NoOfDays\":365}");
        app.backend.put("pricingType", "{\"Type\":\"M\",\"AppId\":1,\"PricingName\":\"Gold monthly\",\"DisplayPrice\":299,\"NetPrice\":299,\"NoOfDays\":30}");
        ChooseYourPlan plans = app.launch(ChooseYourPlan.class, new Intent());
        app.await("the yearly plans", () -> "Gold yearly".equals(firstPlan(plans)));
        // Both yearly plans are laid out together by firstPlan's layout pass.
        assertEquals(2, plans.recyclerView.getChildCount());
        plans.monthly.performClick();
        app.await("the monthly plans", () -> "Gold monthly".equals(firstPlan(plans)));
        assertEquals(1, plans.recyclerView.getAdapter().getItemCount());
    }

    /** Biometric login: offered where a face or fingerprint is enrolled; the button starts the prompt. */
    @Test
    public void biometricLoginIsOffered() throws Exception {
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // The manager now reports that authentication is available.
        biometrics.setCanAuthenticate(true);
        MainActivity screen = app.launch(MainActivity.class, new Intent());
        assertEquals("You can use Face or Fingerprint authentication to log in.", ((TextView) screen.findViewById(R.id.text)).getText().toString());
        screen.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        // The prompt is hosted by the biometric library's fragment, found by its tag.
        assertEquals(true, screen.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") != null);
    }

    /** Without biometric hardware the login button is not offered. */
    @Test
    public void biometricLoginNeedsHardware() throws Exception {
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        MainActivity screen = app.launch(MainActivity.class, new Intent());
        assertEquals(View.GONE, screen.findViewById(R.id.button).getVisibility());
    }

    /** TokenActivity's bootstrap on a device that the backend knows opens the kiosk, as its user. */
    @Test
    public void registeredDeviceOpensTheKiosk() throws Exception {
        seedUsers();
        // The record matches this device by the address the bootstrap computes, and gives it user
        // 7 of type Kiosk.
        app.backend.put("DeviceInfo", "{\"DeviceAddress\":\"" + deviceAddress() + "\",\"UserId\":7,\"CompId\":3,\"BranchId\":4,\"UserTypeName\":\"Kiosk\"}");
        TokenActivity token = app.launch(TokenActivity.class, new Intent());
        app.await("the kiosk", () -> shadowOf(token).peekNextStartedActivity() != null);
        assertEquals(KioskSalesHomePageActivity.class.getName(), started(token));
        // The stored user is the device record's user 7, not the employee.
        assertEquals(7, RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).getInt("userId", 0));
    }

    /** A wrong PIN is refused: no session, the PIN cleared, the login screen stays. */
    @Test
    public void wrongPinIsRefused() throws Exception {
        seedUsers();
        LoginActivity login = app.launch(LoginActivity.class, new Intent());
        login.userNameInput.setText("9876543210");
        app.await("the login options", () -> login.moreOptionsText.getVisibility() == View.VISIBLE);
        login.moreOptionsText.performClick();
        login.pinRadio.performClick();
        login.pinInput.setText("1111");
        login.loginButton.performClick();
        app.await("the refusal", () -> snackbar(login) != null);
        assertEquals("Enter Valid PIN", snackbar(login));
        assertEquals("", login.pinInput.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused PIN leaves the backend session closed.
        assertEquals("N", sessionOf("9876543210"));
    }

    /** The user record as the backend shows it: whether a session is open. */
    private String sessionOf(String mobile) {
        // Reads the user record by mobile number straight from the backend; the check is a plain
        // substring test, so other spacing in the JSON would read as N.
        try (InputStream user = new URL(app.backend.url() + "/common-api/user?MobileNo=" + mobile).openStream()) {
            return new String(user.readAllBytes()).contains("\"SessionId\":\"Y\"") ? "Y" : "N";
        } catch (IOException e) {
            // Wrapped as unchecked so that sessionOf can be called inside await's lambdas.
            throw new UncheckedIOException(e);
        }
    }

    /** The screen that the activity started (not launched: it belongs to another part). */
    private static String started(Activity from) {
        // Takes and removes the next started intent; if none was started, this fails with an
        // exception.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Lays the list out at 1080 px wide and up to 1920 px high, then returns row 0's plan title,
     * or null while that row is absent, so it can be polled until the plans load.
     */
    private static String firstPlan(ChooseYourPlan screen) {
        RecyclerView list = screen.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_plan_title)).getText().toString();
    }

    /**
     * Returns the login screen's snackbar text, or null while no snackbar is in its layout; it
     * serves as an await condition.
     */
    private static String snackbar(LoginActivity screen) {
        TextView text = screen.findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The address the bootstrap sends (MultiCallback kind 27): eth0's or wlan0's MAC, else the Android id. */
    private static String deviceAddress() throws Exception {
        // eth0 is preferred; wlan0 is used only when no eth0 exists.
        NetworkInterface nic = NetworkInterface.getByName("eth0") != null ? NetworkInterface.getByName("eth0") : NetworkInterface.getByName("wlan0");
        byte[] mac = nic == null ? null : nic.getHardwareAddress();
        // With no interface found, or a MAC that is null or empty, the Android id is used.
        if (mac == null || mac.length == 0) {
            return Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id");
        }
        StringJoiner address = new StringJoiner("-");
        for (byte b : mac) {
            // Each byte becomes two uppercase hex digits, negative ones read as unsigned: bytes
            // 0x0A and 0xB4 give 0A-B4.
            address.add(String.format("%02X", b));
        }
        return address.toString();
    }
}
