package renvonex.com.psmmcconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import hospital.service.HospitalService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import renvonex.com.psmmcconnect.main.LoginActivity;
import renvonex.com.psmmcconnect.main.MainPage;

/** Shared steps of the tests and the start command: the service replacement, waiting, screens. */
public final class TestSupport {
    private static HospitalService service;

    private TestSupport() {
    }

    /** Starts the hospital service replacement once and points the app at it. */
    public static void startService() throws Exception {
        if (service == null) {
            service = HospitalService.start(0, new File(System.getProperty("service.data")),
                    new File(System.getProperty("service.keystore")), "changeit");
        }
        System.setProperty("hospital.service", "https://localhost:" + service.getPort());
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            Thread.sleep(10);
        }
    }

    /** The next intent that the app started, as another process receives it: through a parcel. */
    public static Intent nextIntent() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /** Builds the screen that the next started intent names, as the phone would. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Selects a page of the main page and returns its view once its list is shown. */
    public static View page(MainPage main, int position) throws InterruptedException {
        main.mPager.setCurrentItem(position);
        View view = main.mAdapter.getItem(position).getView();
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view : view.findViewById(R.id.searchRecycler);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return view;
    }

    /** Types into a page's search field. */
    public static void search(View page, String text) throws InterruptedException {
        ((EditText) page.findViewById(R.id.edtSearch)).setText(text);
        waitFor(() -> true);
    }

    /** From the app's start: Splash, its delay run out, then the screen it opens. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws Exception {
        Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent intent = nextIntent();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Signs in through the login screen and returns the main page it opens. */
    public static MainPage signIn(String user, String password) throws Exception {
        startService();
        LoginActivity login = (LoginActivity) launch();
        ((EditText) login.findViewById(R.id.edtNameLogin)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassWordLogin)).setText(password);
        login.goLogin(null);
        waitFor(login::isFinishing);
        MainPage main = next(MainPage.class);
        waitFor(() -> main.byNameList != null && !main.byNameList.isEmpty());
        return main;
    }

    /** The texts (or, where empty, the hints) of the visible text views under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
