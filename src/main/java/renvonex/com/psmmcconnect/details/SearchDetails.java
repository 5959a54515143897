/*
 * Shows a list of people, either fetched from the server by specialty or by ward, or a single
 * entry handed over by the caller. init reads the mode from the WHO extra and the key from
 * SEARCH_KEY, then sends the matching request. onSuccess routes the JSON reply by that same mode
 * into getDetails, which builds DetailsItems into mList and opens the on-call tab. The two tabs
 * rebuild the adapter from mList, filtered by isOnCall. The adapter's button callbacks come back
 * to onSend, onSave and onCall.
 */
package renvonex.com.psmmcconnect.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import renvonex.com.psmmcconnect.BaseActivity;
import renvonex.com.psmmcconnect.R;
import renvonex.com.psmmcconnect.connections.NConnectionResponse;
import renvonex.com.psmmcconnect.util.API;
import renvonex.com.psmmcconnect.util.NDialog;
import renvonex.com.psmmcconnect.util.RealmController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchDetails extends BaseActivity implements NConnectionResponse, View.OnClickListener, DetailsAdapter.onBtnsClick {

    private RealmController realmController;
    /**
     * The full, unfiltered result; each tab shows a filtered copy built from it, so mList itself
     * is never reordered or trimmed.
     */
    private ArrayList<DetailsItems> mList;
    private RecyclerView resultRecycler;
    private TextView txtTitle;
    private DetailsAdapter detailsAdapter;
    private TextView onCall, individual;
    LinearLayout tabs_layout;
    /**
     * The mode: 1 for specialty, 2 for a single passed-in entry, 3 for ward. Any other value,
     * including the default 0, sends no request and leaves the list without an adapter.
     */
    private int whoFrom;
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details);

        init();

    }

    /**
     * Must run after setContentView, because every findViewById here needs the inflated layout.
     */
    private void init() {
        mContext = this;
        realmController = RealmController.with();
        mList = new ArrayList<>();
        txtTitle = findViewById(R.id.txtTitle);
        onCall = findViewById(R.id.onCallView);
        individual = findViewById(R.id.individualView);
        resultRecycler = findViewById(R.id.resultRecycler);
        tabs_layout = findViewById(R.id.linearLayout);
        resultRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        whoFrom = getIntent().getIntExtra(WHO, 0);
        try {
            // In modes 1 and 3 the SEARCH_KEY extra holds a search string. In mode 2 the same key
            // holds a parcelable DetailsItems, which case 2 reads separately.
            key = getIntent().getStringExtra(SEARCH_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (whoFrom) {
            case 1:
                // Get Specialty Details
                JSONObject obj = new JSONObject();
                tabs_layout.setVisibility(View.VISIBLE);
                try {
                    obj.put(API.SPECIALTY_KEY, key);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                API.getDetailsSpecialty(mContext, getToken(), obj, this);
                break;
            case 2:
                // View Details Of One Item
                DetailsItems items = getIntent().getExtras().getParcelable(SEARCH_KEY);
                // INVISIBLE hides the tabs but keeps their space in the layout.
                tabs_layout.setVisibility(View.INVISIBLE);
                if (items != null) {
                    mList.add(items);
                    // The single entry is shown without tab filtering. An entry that came through
                    // a parcel has isOnCall false anyway.
                    setAdapter();
                }
                break;
            case 3:
                // Get Ward Details
                JSONObject wardObj = new JSONObject();
                tabs_layout.setVisibility(View.VISIBLE);
                try {
                    wardObj.put(API.WARD_KEY, key);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                API.getDetailsByWard(mContext, getToken(), wardObj, this);
                break;
        }
        onCall.setOnClickListener(this);
        individual.setOnClickListener(this);
    }

    @Override
    public void onSuccess(int responseCode, int whichCall, String response) {
        Log.d("Response -> ", response);
        // The response is routed by whoFrom, not by whichCall. Mode 2 sends no request, so nothing
        // arrives for it.
        switch (whoFrom) {
            case 1:
                getSpecialtyDetails(response);
                break;
            case 2:
                break;
            case 3:
                getWardDetails(response);
                break;
        }
    }

    private void getWardDetails(String response) {
        getDetails(response, "PEOPLELIST_WARD");
    }

    private void getSpecialtyDetails(String response) {
        getDetails(response, "PEOPLELIST_SPECIALTY");
    }

    /**
     * Expects a top-level JSON array whose first object holds the people array under fromWhere.
     * For example, [{"PEOPLELIST_WARD":[{...},{...}]}] yields two entries.
     */
    private void getDetails(String response, String fromWhere) {

        try {
            JSONArray jsonArray = new JSONArray(response);
            JSONArray peopleArray = jsonArray.getJSONObject(0).getJSONArray(fromWhere);
            // An empty array shows the no-data dialog but still falls through to onCallMethod,
            // which sets an empty adapter.
            if (peopleArray.length() == 0)
                NDialog.getInstance().show(mContext, getString(R.string.noDataTitle), getString(R.string.noData));
            for (int i = 0; i < peopleArray.length(); i++) {
                JSONObject object = peopleArray.getJSONObject(i);
                // getString and getBoolean throw when a key is missing or the wrong type. That
                // jumps to the catch block, so onCallMethod is skipped and the error dialog shows
                // instead. Entries parsed before the bad one stay in mList.
                String callLevel = object.getString("CALL_LEVEL");
                String callLevelOthers = object.getString("CALL_LEVEL_OTHERS");
                String depratment = object.getString("DEPARTMENT");
                String doctorCode = object.getString("DOCTOR_CODE");
                String empID = object.getString("EMP_ID");
                String empName = object.getString("EMP_NAME");
                String mobileModel = object.getString("MOBILE_MODEL");
                String mobileNo = object.getString("MOBILE_NO");
                String mobileShortNo = object.getString("MOBILE_SHORT_NO");
                String nationalID = object.getString("NATIONAL_ID");
                String phoneHolder = object.getString("PHONE_HOLDER");
                boolean onCall = object.getBoolean("ON_CALL");
                // Marked favorite when Realm already holds at least one DetailsItems with this
                // nationalID. Fetched rows always start with isChecked false.
                boolean isFavorite = !realmController.Select(DetailsItems.class, "nationalID", nationalID).isEmpty();
                DetailsItems items = new DetailsItems(callLevel, callLevelOthers, depratment, doctorCode, empID, empName, mobileModel, mobileNo, mobileShortNo, nationalID, phoneHolder, isFavorite, onCall, false);
                mList.add(items);
            }
            // The on-call tab is the default view after a successful load.
            onCallMethod();
        } catch (JSONException e) {
            NDialog.getInstance().show(mContext, getString(R.string.errorTitle), getString(R.string.unkownError));
        }
    }

    private void setAdapter() {
        detailsAdapter = new DetailsAdapter(mList, mContext, this);
        resultRecycler.setAdapter(detailsAdapter);
    }

    @Override
    public void onFailure(int responseCode, int whichCall, String response) {
        Log.d("Response -> ", response);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.individualView:
                individualMethod();
                break;
            case R.id.onCallView:
                onCallMethod();
                break;
        }
    }

    /**
     * Shows the entries whose isOnCall is false. Because onCallMethod keeps the opposite set,
     * every entry appears in exactly one tab. For example, 3 people with 2 on call give 2 rows
     * there and 1 row here.
     */
    private void individualMethod() {
        changeView(false);
        List<DetailsItems> list = new ArrayList<>();
        for (DetailsItems items : mList) {
            if (!items.isOnCall()) {
                list.add(items);
            }
        }
        // A new adapter is created on every tab switch instead of updating the old one; it only
        // reads the filtered copy.
        detailsAdapter = new DetailsAdapter(list, mContext, this);
        resultRecycler.setAdapter(detailsAdapter);
    }

    /**
     * Also reached from getDetails after a load, so the highlight and the list match even before
     * the user taps anything.
     */
    private void onCallMethod() {
        changeView(true);
        List<DetailsItems> list = new ArrayList<>();
        for (DetailsItems items : mList) {
            if (items.isOnCall()) {
                list.add(items);
            }
        }
        detailsAdapter = new DetailsAdapter(list, mContext, this);
        resultRecycler.setAdapter(detailsAdapter);
    }

    /**
     * The selected tab gets white text on the primary color, and the other tab gets the reverse,
     * so the two always look opposite.
     */
    private void changeView(boolean onCallTab) {
        if (onCallTab) {
            onCall.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            individual.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            onCall.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            individual.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            individual.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            onCall.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            individual.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            onCall.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Opens the system contact-insert screen with the fields filled in. Nothing is saved until the
     * user confirms there.
     */
    public void save(String name, String phone, String secondPhone) {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, secondPhone);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onSend(String phone) {
        // The smsto URI opens a messaging app with the recipient filled in and an empty body.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
    }

    @Override
    public void onSave(String name, String mob, String shortCall) {
        // The mobile number becomes the primary number and the short number the secondary one.
        save(name, mob, shortCall);
    }

    @Override
    public void onCall(String shortCall, String mobileNo) {
        callShort(shortCall, mobileNo);
    }
}
