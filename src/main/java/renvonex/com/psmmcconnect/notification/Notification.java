/*
 * Activity that only shows the notification layout on top of BaseActivity's setup and has no
 * behaviour of its own.
 */
package renvonex.com.psmmcconnect.notification;

import android.os.Bundle;

import renvonex.com.psmmcconnect.BaseActivity;
import renvonex.com.psmmcconnect.R;

public class Notification extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
    }
}
