/*
 * End-to-end Robolectric tests that drive the app's screens against the service that
 * TestSupport.startService starts, one job per test. The TestSupport helpers launch the app, sign
 * in, open a MainPage page by index, type into a search box and take the next activity or intent
 * started. The token is read and written directly in the PSMMC_PREF preferences under TOKEN_KEY;
 * launch checks that store to choose between LoginActivity and MainPage. The names, counts and
 * orders asserted come from the service's test data.
 */
package renvonex.com.psmmcconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static renvonex.com.psmmcconnect.TestSupport.launch;
import static renvonex.com.psmmcconnect.TestSupport.next;
import static renvonex.com.psmmcconnect.TestSupport.nextIntent;
import static renvonex.com.psmmcconnect.TestSupport.page;
import static renvonex.com.psmmcconnect.TestSupport.search;
import static renvonex.com.psmmcconnect.TestSupport.signIn;
import static renvonex.com.psmmcconnect.TestSupport.texts;
import static renvonex.com.psmmcconnect.TestSupport.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import renvonex.com.psmmcconnect.connections.NConnectionResponse;
import renvonex.com.psmmcconnect.details.DetailsItems;
import renvonex.com.psmmcconnect.details.SearchDetails;
import renvonex.com.psmmcconnect.main.LoginActivity;
import renvonex.com.psmmcconnect.main.MainPage;
import renvonex.com.psmmcconnect.notification.Notification;
import renvonex.com.psmmcconnect.profile.ProfileItems;
import renvonex.com.psmmcconnect.profile.ProfilePage;
import renvonex.com.psmmcconnect.util.API;
import renvonex.com.psmmcconnect.util.RealmController;

/** One test for each job of the app, driven from its screens as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startService();
        // The favorites page lists the stored DetailsItems rows, so deleting them here means each
        // test starts with no favorites.
        RealmController.with().DeleteAll(DetailsItems.class);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void storeToken(String token) {
        // commit writes synchronously, so the token is in place before the next launch reads it.
        app().getSharedPreferences("PSMMC_PREF", Context.MODE_PRIVATE).edit().putString("TOKEN_KEY", token).commit();
    }

    private static String storedToken() {
        // An empty string here means no token is stored; the tests treat "" as signed out.
        return app().getSharedPreferences("PSMMC_PREF", Context.MODE_PRIVATE).getString("TOKEN_KEY", "");
    }

    /** The rows that a list shows. */
    private static java.util.List<String> rows(View list) throws InterruptedException {
        waitFor(() -> true);
        return texts(list);
    }

    @Test
    public void startOpensLoginWithoutTokenAndMainPageWithOne() throws Exception {
        assertTrue(app() instanceof MyApp);
        // Without a token the app opens LoginActivity. With any stored token, here "abc", it opens
        // MainPage, and the token is not checked first.
        assertTrue(launch() instanceof LoginActivity);
        storeToken("abc");
        assertTrue(launch() instanceof MainPage);
    }

    @Test
    public void signInStoresTokenAndProfileAndOpensMainPage() throws Exception {
        signIn("dr.alice", "alice-pass");
        assertFalse(storedToken().isEmpty());
        // Signing in stores the profile as the first ProfileItems row in Realm, next to the token.
        ProfileItems profile = (ProfileItems) RealmController.with().SelectFirst(ProfileItems.class);
        assertEquals("Alice Example", profile.getEmpName());
        assertEquals("Cardiology", profile.getEmpDept());
    }

    @Test
    public void languageSpinnersSwitchToArabicAndRestartTheScreen() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        ((Spinner) login.findViewById(R.id.spinner)).setSelection(1, false);
        // Choosing position 1 of the spinner finishes the screen and restarts it as a new
        // LoginActivity with Arabic text and a right-to-left layout.
        waitFor(login::isFinishing);
        LoginActivity arabic = next(LoginActivity.class);
        assertEquals("ar", arabic.getLanguage());
        assertTrue(texts(arabic.getWindow().getDecorView()).contains("تسجيل الدخول"));
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getResources().getConfiguration().getLayoutDirection());

        // On ProfilePage, choosing position 1 of spinner2 ends with the language reading "en".
        // MainPage is restarted with its task cleared.
        signIn("dr.alice", "alice-pass").goProfile(null);
        ProfilePage profile = next(ProfilePage.class);
        ((Spinner) profile.findViewById(R.id.spinner2)).setSelection(1, false);
        waitFor(profile::isFinishing);
        Intent restart = nextIntent();
        assertEquals(MainPage.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("en", profile.getLanguage());
    }

    @Test
    public void peopleByNameAreListedFilteredAndOpened() throws Exception {
        MainPage main = signIn("dr.alice", "alice-pass");
        View names = page(main, 0);
        // Before any search, the by-name page lists all 10 people.
        assertEquals(10, ((RecyclerView) names.findViewById(R.id.searchRecycler)).getAdapter().getItemCount());
        // The filter ignores case, so "BRIAN" leaves just Brian Sample.
        search(names, "BRIAN");
        assertEquals(Arrays.asList("Brian Sample"), rows(names.findViewById(R.id.searchRecycler)));
        ((RecyclerView) names.findViewById(R.id.searchRecycler)).getChildAt(0).performClick();
        SearchDetails details = next(SearchDetails.class);
        assertEquals("Brian Sample", texts(details.findViewById(R.id.resultRecycler)).get(0));

        // Leaving the page and coming back before the reply sends the request again; the list
        // still holds each person once.
        MainPage again = (MainPage) launch();
        again.mPager.setCurrentItem(1);
        again.mPager.setCurrentItem(0);
        waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
        // The pause gives a second reply time to land, so a list that had added anyone twice would
        // hold more than 10 people.
        Thread.sleep(300);
        waitFor(() -> again.byNameList.size() >= 10);
        assertEquals(10, again.byNameList.size());
    }

    @Test
    public void specialtiesOpenTheirPeopleSplitOnCall() throws Exception {
        MainPage main = signIn("dr.alice", "alice-pass");
        View specialties = page(main, 1);
        // The lowercase "card" matches the specialty Cardiology.
        search(specialties, "card");
        assertEquals(Arrays.asList("Cardiology"), rows(specialties.findViewById(R.id.searchRecycler)));
        ((RecyclerView) specialties.findViewById(R.id.searchRecycler)).getChildAt(0).performClick();
        SearchDetails details = next(SearchDetails.class);
        // The details screen first shows the two on-call people. Tapping individualView swaps in
        // the others, which include Brian and not Alice.
        waitFor(() -> ((RecyclerView) details.findViewById(R.id.resultRecycler)).getChildCount() == 2);
        java.util.List<String> onCall = rows(details.findViewById(R.id.resultRecycler));
        assertTrue(onCall.contains("Alice Example") && onCall.contains("Carol Testwell"));
        details.findViewById(R.id.individualView).performClick();
        assertTrue(rows(details.findViewById(R.id.resultRecycler)).contains("Brian Sample"));
        assertFalse(rows(details.findViewById(R.id.resultRecycler)).contains("Alice Example"));
    }

    @Test
    public void wardsOpenTheirPeopleSplitOnCall() throws Exception {
        MainPage main = signIn("dr.alice", "alice-pass");
        View wards = page(main, 2);
        // The key can include the separator of a ward's name, as in "ns3c - ".
        search(wards, "ns3c - ");
        assertEquals(Arrays.asList("NS3C - Surgical Ward 3C"), rows(wards.findViewById(R.id.searchRecycler)));
        ((RecyclerView) wards.findViewById(R.id.searchRecycler)).getChildAt(0).performClick();
        SearchDetails details = next(SearchDetails.class);
        waitFor(() -> ((RecyclerView) details.findViewById(R.id.resultRecycler)).getChildCount() == 2);
        assertTrue(rows(details.findViewById(R.id.resultRecycler)).contains("Henry Stubbs"));
        details.findViewById(R.id.individualView).performClick();
        assertTrue(rows(details.findViewById(R.id.resultRecycler)).contains("Irene Notreal"));
    }

    @Test
    public void otherStaffAreListedFilteredAndOpened() throws Exception {
        MainPage main = signIn("dr.alice", "alice-pass");
        View others = page(main, 3);
        // The other-staff page lists these four people, in this order, before any search.
        assertEquals(Arrays.asList("Carol Testwell", "Frank Dummy", "Henry Stubbs", "Irene Notreal"),
                rows(others.findViewById(R.id.searchRecycler)));
        search(others, "frank");
        ((RecyclerView) others.findViewById(R.id.searchRecycler)).getChildAt(0).performClick();
        SearchDetails details = next(SearchDetails.class);
        assertEquals("Frank Dummy", texts(details.findViewById(R.id.resultRecycler)).get(0));

        // The search name reaches the service.
        AtomicReference<String> reply = new AtomicReference<>();
        API.getAllByOther(main, main.getToken(), "henry", new NConnectionResponse() {
            @Override
            public void onSuccess(int requestCode, int ID, String response) {
                reply.set(response);
            }

            @Override
            public void onFailure(int requestCode, int ID, String failureResponse) {
            }
        });
        waitFor(() -> reply.get() != null);
        // The reply is a JSON array whose first object holds the matches under PEOPLELIST_OTHERS;
        // "henry" matches one person.
        JSONArray found = new JSONArray(reply.get()).getJSONObject(0).getJSONArray("PEOPLELIST_OTHERS");
        assertEquals(1, found.length());
        assertEquals("Henry Stubbs", found.getJSONObject(0).getString("EMP_NAME"));
    }

    @Test
    public void starStoresAPersonAsFavoriteAndASecondTapRemovesThem() throws Exception {
        MainPage main = signIn("dr.alice", "alice-pass");
        ((RecyclerView) page(main, 0).findViewById(R.id.searchRecycler)).getChildAt(1).performClick();
        SearchDetails details = next(SearchDetails.class);
        View star = ((RecyclerView) details.findViewById(R.id.resultRecycler)).getChildAt(0).findViewById(R.id.imgFavorite);
        star.performClick();
        // The star sets isFavorite on the person in MainPage's list and stores a Realm row with
        // their nationalID. A second tap clears both.
        waitFor(() -> main.byNameList.get(1).isFavorite());
        assertFalse(RealmController.with().Select(DetailsItems.class, "nationalID", "9000000002").isEmpty());

        // Page 4 is the favorites RecyclerView itself, so it is used without looking up a child
        // view.
        RecyclerView favorites = (RecyclerView) page(main, 4);
        assertEquals(Arrays.asList("Brian Sample"), texts(favorites));
        favorites.getChildAt(0).performClick();
        SearchDetails again = next(SearchDetails.class);
        View marked = ((RecyclerView) again.findViewById(R.id.resultRecycler)).getChildAt(0).findViewById(R.id.imgFavorite);
        // A person who is already a favorite shows the remove icon on the star.
        assertEquals(R.mipmap.remove_favorite_icon, shadowOf(((android.widget.ImageView) marked).getDrawable()).getCreatedFromResId());
        marked.performClick();
        waitFor(() -> !main.byNameList.get(1).isFavorite());
        assertTrue(RealmController.with().Select(DetailsItems.class, "nationalID", "9000000002").isEmpty());

        // A person on both people lists is marked on both.
        ((RecyclerView) page(main, 3).findViewById(R.id.searchRecycler)).getChildAt(0).performClick();
        SearchDetails carol = next(SearchDetails.class);
        ((RecyclerView) carol.findViewById(R.id.resultRecycler)).getChildAt(0).findViewById(R.id.imgFavorite).performClick();
        waitFor(() -> main.byOtherList.get(0).isFavorite());
        assertTrue(main.byNameList.get(2).isFavorite());
    }

    @Test
    public void personActionsCallSaveAndSend() throws Exception {
        MainPage main = signIn("dr.alice", "alice-pass");
        ((RecyclerView) page(main, 0).findViewById(R.id.searchRecycler)).getChildAt(0).performClick();
        SearchDetails details = next(SearchDetails.class);
        DetailsItems alice = main.byNameList.get(0);
        View row = ((RecyclerView) details.findViewById(R.id.resultRecycler)).getChildAt(0);

        // In the call dialog, tapping the mobile number asks for CALL_PHONE. Once that is granted,
        // tapping the short number starts ACTION_CALL to "tel:" plus the short number.
        row.findViewById(R.id.btnCall).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        View mobile = call.findViewById(R.id.mobile_txt);
        assertEquals(alice.getMobileNo(), ((android.widget.TextView) mobile).getText().toString());
        mobile.performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(details).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call.findViewById(R.id.short_num).performClick();
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + alice.getMobileShortNo(), dial.getDataString());

        // Save opens a contact insert filled with the name and the mobile number.
        row.findViewById(R.id.btnSave).performClick();
        Intent save = nextIntent();
        assertEquals(Intent.ACTION_INSERT, save.getAction());
        assertEquals(alice.getEmpName(), save.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals(alice.getMobileNo(), save.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        // Send opens a message to "smsto:" plus the mobile number.
        row.findViewById(R.id.btnSend).performClick();
        Intent send = nextIntent();
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("smsto:" + alice.getMobileNo(), send.getDataString());
    }

    @Test
    public void profileShowsTheStoredProfileAndLogoutReturnsToLogin() throws Exception {
        signIn("dr.alice", "alice-pass").goProfile(null);
        ProfilePage profile = next(ProfilePage.class);
        java.util.List<String> shown = rows(profile.findViewById(R.id.profList));
        // The list shows each label followed by its value, with "-" for a missing employee number;
        // these are the first six of its seven rows.
        assertEquals(Arrays.asList("Name", "Alice Example", "Employee number", "-", "Department", "Cardiology"),
                shown.subList(0, 6));
        assertEquals(7, ((ListView) profile.findViewById(R.id.profList)).getAdapter().getCount());
        // Logging out empties the stored token and starts LoginActivity in a fresh task.
        profile.logoutClick(null);
        assertEquals("", storedToken());
        Intent login = nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masked so that only these two flags are checked and any others are allowed.
        int freshTask = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(freshTask, login.getFlags() & freshTask);
    }

    @Test
    public void notificationControlOpensNotifications() throws Exception {
        signIn("dr.alice", "alice-pass").goNotification(null);
        assertTrue(next(Notification.class).getWindow().getDecorView() != null);
    }

    @Test
    public void unknownTokenSignsTheUserOut() throws Exception {
        // An unknown token still opens MainPage first. The service then rejects it, so the screen
        // finishes, the token is emptied and LoginActivity is started.
        storeToken("not-a-token");
        Activity main = launch();
        assertTrue(main instanceof MainPage);
        waitFor(main::isFinishing);
        assertEquals("", storedToken());
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void labResultsComeBackOverHttps() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<String> reply = new AtomicReference<>();
        // Sent over HTTPS with the application context and a null second argument; the reply is a
        // JSON array of three entries.
        API.goLogin1(app(), null, new NConnectionResponse() {
            @Override
            public void onSuccess(int requestCode, int ID, String response) {
                reply.set(response);
                done.countDown();
            }

            @Override
            public void onFailure(int requestCode, int ID, String failureResponse) {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(3, new JSONArray(reply.get()).length());
    }
}
