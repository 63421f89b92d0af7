// Stand-in for androidx.appcompat.app.AppCompatActivity: the platform Activity, which has every member the screens use.
package c.b.k;

import android.app.Activity;

public class h_2 extends Activity {
}
