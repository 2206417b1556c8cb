/*
 * Activity base holding errorBinding, which stays null until something assigns the bound views.
 */
package layouts;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The recorded-error screen of the HTTP inspector (Chucker 4 has none): its views are bound in
 * errorBinding.
 */
public class ThrowableActivity extends AppCompatActivity {
    public ThrowableBinding errorBinding;
}
