/*
 * Finds the activity class from the package's launch intent and launches it through the harness,
 * so its network calls reach the harness backend. It then walks the window's views depth first and
 * collects the text of every shown, non-empty TextView into one string, which is printed at the
 * end.
 */
package backend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way its host does on this machine (the README's Start command; not run by
 * {@code mvn -B test}): the backend stand-in on 127.0.0.1, the manifest's launcher activity
 * created, started and resumed under Robolectric, then the screen that shows printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public AppHarness app = new AppHarness();

    @Test
    public void start() throws ClassNotFoundException {
        // getLaunchIntentForPackage resolves the activity that this package's manifest declares
        // with the MAIN action and the LAUNCHER category.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Activity screen = app.launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getName() + "\n");
        print(screen.getWindow().getDecorView(), out);
        System.out.print(out);
    }

    private static void print(View view, StringBuilder out) {
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // group's children are skipped along with it.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts extend TextView, so their labels and typed text are printed too;
        // every line gets the same two-space indent whatever its depth.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
