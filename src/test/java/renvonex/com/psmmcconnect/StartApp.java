package renvonex.com.psmmcconnect;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the hospital service replacement, then the app as a phone
 * does, and prints the screen reached and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.startService();
        System.out.println("Hospital service replacement: " + System.getProperty("hospital.service"));
        Activity screen = TestSupport.launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : TestSupport.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
