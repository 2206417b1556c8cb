/*
 * A base activity that gives helpers the support fragment manager and shows a transient popup
 * message that removes itself after a fixed delay.
 */
package base;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.retailapllication.R;

/** The app's base activity: the screens extend it, and helpers hold a screen as a BaseActivity. */
public class BaseActivity extends AppCompatActivity {

    /** The fragment manager that hosts this screen's dialogs and pickers. */
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    /** Shows the message with its icon in a popup near the bottom of the screen for two seconds. */
    public void showPopupMessage(int iconRes, String message) {
        // Inflated with no parent, so layout params in the popup's root are dropped and the
        // PopupWindow size set next applies.
        View view = LayoutInflater.from(this).inflate(R.layout.custom_toast_popup, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((TextView) view.findViewById(R.id.toastMessage)).setText(message);
        ((ImageView) view.findViewById(R.id.toastIcon)).setImageResource(iconRes);
        // 150dp in pixels: at density 2.0 the popup sits 300px above the bottom edge.
        int bottomOffset = (int) (150 * view.getResources().getDisplayMetrics().density);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // The decor view only supplies the window token, so the activity's window must already be
        // attached when this runs.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, bottomOffset);
        new Handler(Looper.getMainLooper()).postDelayed(popupWindow::dismiss, 2000L);
    }
}
