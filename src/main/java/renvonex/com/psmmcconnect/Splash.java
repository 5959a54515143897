/*
 * Splash screen that shows activity_splash and, after 1500 ms, opens LoginActivity when no token
 * is stored or MainPage otherwise, then finishes.
 */
package renvonex.com.psmmcconnect;

import android.os.Bundle;
import android.os.Handler;

import renvonex.com.psmmcconnect.main.LoginActivity;
import renvonex.com.psmmcconnect.main.MainPage;

public class Splash extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext = Splash.this;
        // A Handler created on the main thread, so the delayed runnable also runs on the main
        // thread, where starting activities is allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mContext == null){
                    return;
                }
                // getToken returns "" when nothing was saved, which sends the user to login.
                if (getToken().isEmpty()){
                    start(LoginActivity.class);
                }
                else{
                    start(MainPage.class);
                }
                finish();
            }
        },1500);
    }

    @Override
    protected void onDestroy() {
        // Clearing the context trips the guard, so leaving the splash early opens nothing.
        mContext = null;
        super.onDestroy();
    }
}
