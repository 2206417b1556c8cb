/*
 * A JUnit rule that gives each test a running Backend, reached by the screens through the
 * retail.api.host property, with Retrofit on its Android platform and the active network online.
 * after drains the main looper both before and after closing the backend, so late replies land in
 * the test that made them. Tests seed a session with signIn, launch screens with launch or next,
 * and wait for network results with await or awaitNext.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.AutoCompleteTextView;

import java.lang.reflect.Field;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app against the backend stand-in: starts it on a free port of 127.0.0.1 and points
 * retail.api.host at it (cleared after the test), and walks the app's screens under Robolectric.
 * Under Robolectric the JVM is not "Dalvik", so Retrofit would take its plain-Java platform and
 * run callbacks on OkHttp's thread; the harness has Retrofit take its Android platform (callbacks
 * posted to the main looper), as on a device. The calls themselves run on OkHttp's threads:
 * {@link #await} idles the main looper until the screen shows the outcome. The device is online
 * (its network has internet), as the screens check before they call.
 */
public final class AppHarness extends ExternalResource {
    public Backend backend;

    @Override
    protected void before() throws Throwable {
        backend = new Backend().start();
        System.setProperty("retail.api.host", backend.url());
        String vm = System.getProperty("java.vm.name");
        // The name is faked only for Platform's first load below and put back in finally, even if
        // the lookup throws, so nothing else in the test sees Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        Field executor;
        try {
            // Class.forName with initialize set to true, through the sandbox's class loader (the
            // one that loaded Activity), runs Platform's static initialiser while the property
            // reads Dalvik.
            executor = Class.forName("retrofit2.Platform", true, Activity.class.getClassLoader()).getDeclaredField("callbackExecutor");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        executor.setAccessible(true);
        // A null callbackExecutor means Platform had already been initialised in this sandbox
        // under the real VM name, so the faked name came too late. The test fails here at once
        // instead of timing out later in await.
        if (executor.get(null) == null) {
            throw new IllegalStateException("Retrofit was used in this sandbox before AppHarness: its callbacks would not reach the main looper");
        }
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A new capabilities object with only INTERNET, set on the shadow's active network so that
        // this network reports internet access.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), internet);
    }

    @Override
    protected void after() {
        // the calls still in flight answer (or fail, once the backend is closed) here, not in the next test
        drain();
        System.clearProperty("retail.api.host");
        backend.close();
        // Calls that fail because the backend is now closed report during this second drain, still
        // within this test.
        drain();
    }

    /**
     * Runs about 20 rounds: for 200 ms of wall-clock time it idles the main looper and then parks
     * 10 ms, so replies from OkHttp threads arriving in that window are delivered.
     */
    private static void drain() {
        long end = System.currentTimeMillis() + 200;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(10_000_000);
        }
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate and resume and makes the window visible, so the
        // views are attached before the test touches them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen that the activity started last: asserts its class and launches it. */
    public <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a later call sees
        // only activities started after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Idles the main looper (where the Retrofit callbacks land) until the condition holds. */
    public void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before any sleep, so one that is already true returns at once.
        // Otherwise the looper is idled about every 10 ms, for up to 10 s of wall time, before
        // fail throws.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Waits until the activity starts another one. */
    public <T extends Activity> T awaitNext(Activity from, Class<T> type) throws InterruptedException {
        // peek leaves the intent queued, so next can still take it and launch it.
        await(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** The session a login leaves in the preferences: company 3, branch 4, app 2, user 7. */
    public static void signIn() {
        // commit writes synchronously, so the values are stored before the next screen reads the
        // preferences; mode 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).putInt("userId", 7).commit();
    }

    /** Picks the item at the position from the field's dropdown, as a tap on it does. */
    public static void pick(AutoCompleteTextView field, int position) {
        // The first idle lets the popup build its list; performCompletion then fills the field
        // from the selected row and fires the item click, and the second idle runs whatever that
        // click posted.
        field.showDropDown();
        ShadowLooper.idleMainLooper();
        field.setListSelection(position);
        field.performCompletion();
        ShadowLooper.idleMainLooper();
    }
}
