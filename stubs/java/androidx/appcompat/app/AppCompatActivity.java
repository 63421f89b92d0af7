// Stand-in for androidx.appcompat.app.AppCompatActivity: the platform Activity, which has every member the screens use.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
