package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activities share this base.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
