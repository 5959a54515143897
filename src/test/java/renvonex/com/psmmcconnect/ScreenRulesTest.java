/*
 * Robolectric tests that drive the app's screens against the local hospital service and check the
 * dialogs, field errors, list sizes and saved preferences those screens leave behind. Most tests
 * reach their screen through TestSupport: launch goes from the splash screen to the first screen,
 * signIn logs in and waits for the main page's by-name list, and page and search operate the main
 * page's tabs. Dialog text comes from the latest dialog ShadowDialog recorded, so each check sees
 * only the dialog shown most recently before it. Some tests call onSuccess or onFailure directly
 * with hand-made replies to reach error paths.
 */
package renvonex.com.psmmcconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static renvonex.com.psmmcconnect.TestSupport.launch;
import static renvonex.com.psmmcconnect.TestSupport.page;
import static renvonex.com.psmmcconnect.TestSupport.search;
import static renvonex.com.psmmcconnect.TestSupport.signIn;
import static renvonex.com.psmmcconnect.TestSupport.texts;
import static renvonex.com.psmmcconnect.TestSupport.waitFor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import renvonex.com.psmmcconnect.details.SearchDetails;
import renvonex.com.psmmcconnect.main.LoginActivity;
import renvonex.com.psmmcconnect.main.MainPage;
import renvonex.com.psmmcconnect.util.NPermissions;

/** The rules and error paths of the screens, their adapters and BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {

    @Before
    public void setUp() throws Exception {
        // The service starts only on the first call in the JVM, and the hospital.service property
        // is set on every call, so all tests share one service and the login tokens it has issued.
        TestSupport.startService();
    }

    /** The message of the dialog shown last. */
    private static String dialog() {
        // If no dialog was shown, this throws NullPointerException. If the latest dialog is not a
        // MaterialDialog, it throws ClassCastException.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    private static int count(View page) {
        // Reads the adapter's item count rather than the laid-out children, so it counts every
        // filtered item, including rows that are off screen.
        return ((RecyclerView) page.findViewById(R.id.searchRecycler)).getAdapter().getItemCount();
    }

    @Test
    public void loginChecksUserNameThenPasswordAndSendsNothingWhileEmpty() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        EditText user = login.findViewById(R.id.edtNameLogin);
        EditText password = login.findViewById(R.id.edtPassWordLogin);
        // With both fields empty, only the user name gets an error, so the password is checked
        // only after the user name passes.
        login.goLogin(null);
        assertEquals(login.getString(R.string.enterUserName), user.getError());
        assertNull(password.getError());
        user.setText("dr.alice");
        // The password field has text, but three spaces must still count as empty.
        password.setText("   ");
        login.goLogin(null);
        assertEquals(login.getString(R.string.enterPassword), password.getError());
        // Neither failed check may lead to any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginRepliesWithoutATokenShowAnErrorAndStoreNothing() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        ((EditText) login.findViewById(R.id.edtNameLogin)).setText("dr.alice");
        ((EditText) login.findViewById(R.id.edtPassWordLogin)).setText("wrong");
        // For a wrong password the local service replies with IsAuthenticated false and JSON null
        // in every other field, Token included.
        login.goLogin(null);
        // The reply arrives asynchronously, so the main looper runs until its dialog appears.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals(login.getString(R.string.unkownError), dialog());
        // No token was saved, and the screen stays open instead of moving on.
        assertEquals("", login.getToken());
        assertFalse(login.isFinishing());

        // A reply lacking the profile keys fails however short it is.
        login.onSuccess(200, 10, "{\"Token\":\"abc\"}");
        // A reply that carries a Token but lacks the profile keys must still end as unkownError.
        assertEquals(login.getString(R.string.unkownError), dialog());
        // A body that is not JSON gives the same dialog instead of an exception.
        login.onSuccess(200, 10, "<html>");
        assertEquals(login.getString(R.string.unkownError), dialog());
        // The token in the earlier reply was not saved, because that reply as a whole failed.
        assertEquals("", login.getToken());
        login.onFailure(503, 10, "down");
        // A failure callback gets the connection dialog, not the generic error.
        assertEquals(login.getString(R.string.failedConnect), dialog());
    }

    @Test
    public void listRepliesWithAnotherStatusShowAnErrorAndKeepTheList() throws Exception {
        MainPage main = signIn("dr.alice", "alice-pass");
        // A reply with STATUS 500 instead of 200 counts as an error.
        main.onSuccess(200, 92, "[{\"STATUS\":500}]");
        assertEquals(main.getString(R.string.unkownError), dialog());
        // The 10 entries loaded at sign-in stay in the list after the failed reply.
        assertEquals(10, main.byNameList.size());
        main.onFailure(504, 91, "late");
        assertEquals(main.getString(R.string.failedConnect), dialog());
    }

    @Test
    public void detailsWithNobodyOrABrokenReplyShowTheirDialogs() throws Exception {
        MainPage main = signIn("dr.alice", "alice-pass");
        // The test expects this specialty search to come back empty, so the details screen must
        // show its no-data dialog.
        Intent intent = new Intent(main, SearchDetails.class).putExtra("WHO", 1).putExtra("SEARCH_KEY", "DERM");
        SearchDetails details = Robolectric.buildActivity(SearchDetails.class, intent).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog empty = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.noDataTitle), empty.getTitleView().getText().toString());
        assertEquals(details.getString(R.string.noData), dialog());
        // The layout stays visible even when there is no data.
        assertEquals(View.VISIBLE, details.findViewById(R.id.linearLayout).getVisibility());

        // A person entry with only EMP_NAME must give unkownError, not a crash.
        details.onSuccess(200, 102, "[{\"PEOPLELIST_SPECIALTY\":[{\"EMP_NAME\":\"x\"}]}]");
        assertEquals(details.getString(R.string.unkownError), dialog());
    }

    @Test
    public void filtersIgnoreCaseMatchTheShownTextAndRebuildFromTheFullList() throws Exception {
        MainPage main = signIn("dr.alice", "alice-pass");
        View specialties = page(main, 1);
        // Upper-case "PEDIA" matches "Pediatrics", so the comparison ignores case.
        search(specialties, "PEDIA");
        assertEquals(Arrays.asList("Pediatrics"), texts(specialties.findViewById(R.id.searchRecycler)));
        search(specialties, "zzz");
        assertEquals(0, count(specialties));
        // An empty query shows all 4 specialties again.
        search(specialties, "");
        assertEquals(4, count(specialties));
        // Filtering leaves specialtyList at 4 entries, so the filter rebuilds the shown items from
        // the full list without removing anything from it.
        assertEquals(4, main.specialtyList.size());

        View wards = page(main, 2);
        // Exactly one ward matches this text as its row shows it, ignoring case.
        search(wards, "2b - child");
        assertEquals(1, count(wards));
        search(wards, "");
        assertEquals(3, count(wards));

        View names = page(main, 0);
        // "ex" matches exactly one of the 10 names.
        search(names, "ex");
        assertEquals(1, count(names));
        search(names, "");
        assertEquals(10, count(names));
    }

    @Test
    public void tokenLanguageAndStartFollowTheirRules() {
        SearchDetails screen = Robolectric.buildActivity(SearchDetails.class).setup().get();
        // The surrounding double quotes are stripped, so "\"abc\"" is saved as abc.
        screen.saveToken("\"abc\"");
        assertEquals("abc", screen.getToken());

        Context app = RuntimeEnvironment.getApplication();
        // The LANGUAGE value ar_SA gives ar.
        app.getSharedPreferences("PSMMC_PREF", Context.MODE_PRIVATE).edit().putString("LANGUAGE", "ar_SA").commit();
        assertEquals("ar", screen.getLanguage());
        app.getSharedPreferences("PSMMC_PREF", Context.MODE_PRIVATE).edit().putString("LANGUAGE", "fr_FR").commit();
        // fr_FR is expected to give en, not fr.
        assertEquals("en", screen.getLanguage());
        screen.logout();
        // logout empties the whole PSMMC_PREF file, not just the token.
        assertTrue(app.getSharedPreferences("PSMMC_PREF", Context.MODE_PRIVATE).getAll().isEmpty());

        // A null target class is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> screen.start(null));
        screen.mContext = null;
        // With mContext null, even a valid target class is rejected in the same way.
        assertThrows(IllegalArgumentException.class, () -> screen.start(MainPage.class));
    }

    @Test
    public void permissionsCountAsDeniedUntilGranted() {
        Context app = RuntimeEnvironment.getApplication();
        NPermissions call = new NPermissions(NPermissions.CALL);
        // Robolectric grants no permission until told to, so CALL starts out denied.
        assertTrue(call.checkAnyPermissionDeniedMine(app));
        // With no permissions asked for, nothing counts as denied.
        assertFalse(new NPermissions().checkAnyPermissionDeniedMine(app));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertFalse(call.checkAnyPermissionDeniedMine(app));
        // Even after CALL_PHONE is granted, the for-all check is still expected to report a
        // denial.
        assertTrue(call.checkAnyPermissionDeniedForAll(app));
    }
}
