package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/** The app's base activity: the screens extend it, and helpers hold a screen as a BaseActivity. */
public class BaseActivity extends AppCompatActivity {

    /** The fragment manager that hosts this screen's dialogs and pickers. */
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }
}
