/*
 * Shows the stored employee profile as a titled list and offers a language switch and logout. init
 * reads the first ProfileItems from Realm and builds seven values in the order the profile titles
 * expect. initSpinnerAndLogout then fills the language spinner with the current language first, so
 * a selection either keeps the language or flips it.
 */
package renvonex.com.psmmcconnect.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import renvonex.com.psmmcconnect.BaseActivity;
import renvonex.com.psmmcconnect.R;
import renvonex.com.psmmcconnect.util.RealmController;

public class ProfilePage extends BaseActivity {
    private ListView mListView;
    /**
     * Becomes true after the first spinner callback, and only later callbacks change the language.
     */
    private boolean spinnerClickedBefore = false ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_page);
        init();
    }

    private void init() {
        // Set before the adapter is built, because the adapter reads its inflater and title array
        // from this context.
        mContext = this;
        mListView = findViewById(R.id.profList);
        ProfileItems profPerson = (ProfileItems) RealmController.with().SelectFirst(ProfileItems.class);
        // Position matters: entry i is shown under title i of profileTitles, and each "-" fills a
        // title that has no profile field here.
        List<String> list = new ArrayList<>();
        list.add(profPerson.getEmpName());
        list.add("-");
        list.add(profPerson.getEmpDept());
        list.add("-");
        list.add("-");
        list.add(profPerson.getEmpMail());
        list.add(profPerson.getEmpMobile());
        mListView.setAdapter(new ProfileAdapter(mContext,list));

        initSpinnerAndLogout();
    }

    private void initSpinnerAndLogout() {
        Spinner langSpinner = findViewById(R.id.spinner2);
        final List<String> spinnerList = new ArrayList<>();
        // The comparison ignores case, and any language other than "en" puts Arabic first.
        if(getLanguage().equalsIgnoreCase("en")){
            spinnerList.add(getString(R.string.english));
            spinnerList.add(getString(R.string.arabic));
        }else
        {
            spinnerList.add(getString(R.string.arabic));
            spinnerList.add(getString(R.string.english));
        }
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinnerList);
        langSpinner.setAdapter(stringArrayAdapter);

        // set listener; the first callback comes from the initial selection and is ignored
        langSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(spinnerClickedBefore) {
                    // Index 0 is always the current language. With "en", index 0 sets "en" and
                    // index 1 sets "ar"; with "ar", index 0 sets "ar" and index 1 sets "en".
                    if (i == 0) {
                        if (getLanguage().equalsIgnoreCase("en")) {
                            setLanguage("en", true);

                        } else {
                            setLanguage("ar", true);
                        }
                    } else if (i == 1) {
                        if (getLanguage().equalsIgnoreCase("ar")) {
                            setLanguage("en", true);
                        } else
                            setLanguage("ar", true);
                    }
                }
                else
                    spinnerClickedBefore = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Public with one View parameter, which is the signature a layout's android:onClick attribute
     * calls.
     */
    public void logoutClick(View view) {
        logout();
    }
}
