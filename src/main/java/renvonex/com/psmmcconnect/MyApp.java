/*
 * Initializes Realm with the application context when the process starts, before any activity is
 * created.
 */
package renvonex.com.psmmcconnect;

import android.app.Application;

import io.realm.Realm;

public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(getApplicationContext());
    }
}
