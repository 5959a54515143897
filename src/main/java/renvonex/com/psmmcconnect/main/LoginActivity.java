/*
 * Signs a user in. It checks the two fields, sends them as a JSON body through API.goLogin, and
 * receives the reply in onSuccess or onFailure, which this activity implements as the
 * NConnectionResponse callback. When the reply has a usable token, the token is saved and the
 * employee profile is written through RealmController. Only when that write reports success does
 * the screen close and open MainPage. A language spinner lists English first when the language is
 * en and Arabic first otherwise, so its second entry switches the language.
 */
package renvonex.com.psmmcconnect.main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import renvonex.com.psmmcconnect.BaseActivity;
import renvonex.com.psmmcconnect.R;
import renvonex.com.psmmcconnect.connections.NConnectionResponse;
import renvonex.com.psmmcconnect.profile.ProfileItems;
import renvonex.com.psmmcconnect.util.API;
import renvonex.com.psmmcconnect.util.NDialog;
import renvonex.com.psmmcconnect.util.RealmController;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements NConnectionResponse {
    /**
     * Key names of the login request body, so the server receives an object with a User and a
     * Password field.
     */
    private static final String USER_KEY = "User";
    private static final String PASS_KEY = "Password";
    private EditText edtUserName, edtPassword;
    /**
     * Set by the first onItemSelected call, which is otherwise ignored; every later call is
     * treated as a user choice.
     */
    private boolean spinnerClickedBefore = false;
    private Spinner langSpinner;
    RealmController realmController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        init();
    }

    private void init() {
        mContext = this;
        realmController = RealmController.with();
        // Stored profile rows are cleared each time this screen is built, so a profile from an
        // earlier session does not stay behind for the next user.
        realmController.DeleteAll(ProfileItems.class);
        edtUserName = findViewById(R.id.edtNameLogin);
        edtPassword = findViewById(R.id.edtPassWordLogin);
        Spinner langSpinner = findViewById(R.id.spinner);

        List<String> languageList = new ArrayList<>();

        // Any language other than en puts Arabic first, so position 0 stands for the language in
        // use when that is en or ar, and position 1 for the other one.
        if (getLanguage().equalsIgnoreCase("en")) {
            languageList.add(getString(R.string.english));
            languageList.add(getString(R.string.arabic));
        } else {
            languageList.add(getString(R.string.arabic));
            languageList.add(getString(R.string.english));
        }

        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, languageList);
        langSpinner.setAdapter(langAdapter);

        langSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback comes from the initial layout, not from the user
                if (!spinnerClickedBefore) {
                    spinnerClickedBefore = true;
                } else {
                    // Position 0 re-applies the current language and position 1 swaps it. Example:
                    // with en in use the list reads English, Arabic, and picking position 1 calls
                    // setLanguage("ar").
                    switch (position) {
                        case 0:
                            if (getLanguage().equalsIgnoreCase("en"))
                                setLanguage("en");
                            else
                                setLanguage("ar");

                            break;
                        case 1:
                            if (getLanguage().equalsIgnoreCase("ar"))
                                setLanguage("en");
                            else
                                setLanguage("ar");

                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    /**
     * Both fields are trimmed before the check, so input of only spaces counts as empty. The user
     * name is checked first, and at most one field error is set per press.
     */
    public void goLogin(View view) {
        String username = edtUserName.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();

        if (username.isEmpty()) {
            edtUserName.setError(getString(R.string.enterUserName));
            return;
        }

        if (password.isEmpty()) {
            edtPassword.setError(getString(R.string.enterPassword));
            return;
        }

        JSONObject json = new JSONObject();

        try {
            json.put(USER_KEY, username);
            json.put(PASS_KEY, password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply arrives later in onSuccess or onFailure of this activity.
        API.goLogin(mContext, json, this);

    }

    @Override
    public void onSuccess(int responseCode, int whichCall, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String department = jsonObject.getString("EmpolyeeDepartment");
            String email = jsonObject.getString("EmpolyeeEmail");
            String mobile = jsonObject.getString("EmpolyeeMobile");
            String name = jsonObject.getString("EmpolyeeName");
            boolean authentication = jsonObject.getBoolean("IsAuthenticated");

            final ProfileItems profileItems = new ProfileItems(department, email, mobile, name, authentication);


            String token = jsonObject.getString("Token");


            // The check against the text null covers a token sent as JSON null, which getString
            // returns as that word. With no token, a reply under 70 characters is shown as the
            // error text itself, and longer replies get the generic message.
            if (token == null || token.isEmpty() || token.equals("null")) {
                if (response.length() < 70) {
                    NDialog.getInstance().show(mContext, getString(R.string.errorTitle),response);
                } else {
                    NDialog.getInstance().show(mContext, getString(R.string.errorTitle), getString(R.string.unkownError));

                }
            } else {
                // The token is saved before the profile write. The activity finishes and opens
                // MainPage only in the write's success callback, so an exception from the write
                // leaves the user on this screen with the token already stored.
                saveToken(token);
                try {
                    realmController.InsertWithNoUpdate(profileItems, new RealmController.DataBaseInterface() {
                        @Override
                        public void onSuccessSave_DB(Object object) {
                            finish();
                            start(MainPage.class);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            NDialog.getInstance().show(mContext, getString(R.string.errorTitle), getString(R.string.unkownError));
        }

    }


    @Override
    public void onFailure(int responseCode, int whichCall, String response) {
        // A connection failure shows a fixed dialog; the server's response text is only printed to
        // standard output.
        NDialog.getInstance().show(mContext, R.string.errorTitle, R.string.failedConnect);
        System.out.print(response);
    }
}
