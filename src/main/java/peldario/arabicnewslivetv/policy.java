/*
 * An activity that only sets activity_policy as its content and has no other behaviour.
 */
package peldario.arabicnewslivetv;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the privacy policy.
 */
public class policy extends AppCompatActivity {
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_policy);
    }
}
