/*
 * Runs the main screen: a ViewPager of five fixed pages (four search pages and one favorites page)
 * whose tab icons change with the selection. Selecting a search page sets the title and fetches
 * that page's list through API only while the list is null or empty. onSuccess tells the replies
 * apart by whichCall, parses them into the public list fields and asks the matching fragment to
 * rebind with setAdapter, while the favorites page is refreshed through updateDB instead. A local
 * broadcast receiver, registered in onCreate and removed in onDestroy, copies favorite changes
 * made elsewhere into the loaded people lists.
 */
package renvonex.com.psmmcconnect.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renvonex.com.psmmcconnect.BaseActivity;
import renvonex.com.psmmcconnect.R;
import renvonex.com.psmmcconnect.connections.NConnectionResponse;
import renvonex.com.psmmcconnect.details.DetailsItems;
import renvonex.com.psmmcconnect.main.favorite.FavoritePage;
import renvonex.com.psmmcconnect.main.search.SearchFrag;
import renvonex.com.psmmcconnect.main.search.specialty.Speciality;
import renvonex.com.psmmcconnect.main.search.ward.WardItems;
import renvonex.com.psmmcconnect.notification.Notification;
import renvonex.com.psmmcconnect.profile.ProfilePage;
import renvonex.com.psmmcconnect.util.API;
import renvonex.com.psmmcconnect.util.AppConstants;
import renvonex.com.psmmcconnect.util.NDialog;
import renvonex.com.psmmcconnect.util.RealmController;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainPage extends BaseActivity implements ViewPager.OnPageChangeListener, NConnectionResponse {
    private TextView txtTitle;
    /**
     * One instance per search page, kept so that onSuccess can tell the matching page to rebind.
     */
    private SearchFrag byNameFrag, specialtyFrag, wardFrag, byOtherFrag;
    private FavoritePage favoriteFrag;
    public ViewPager mPager;
    private TabLayout tabLayout;
    public MyPagerAdapter mAdapter;
    /**
     * Each list is null until its page is first selected, then an empty list until a reply fills
     * it.
     */
    public List<Speciality> specialtyList;
    public List<DetailsItems> byNameList;
    public List<DetailsItems> byOtherList;
    public List<WardItems> wardList;
    private RealmController realmController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // init must run first, because onPageSelected below needs mAdapter and txtTitle.
        init();

        // Called by hand because the page change listener only hears later changes; without this
        // call the first page's data would never be requested.
        onPageSelected(0);

        // Registered here and removed in onDestroy, so updates are received only while this
        // activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter(AppConstants.Broadcast.UpdateUserDetailedFavoriteAction));

    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no broadcast reaches the activity after it is
        // torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    // Keeps the favorite flag of the loaded people lists in sync with changes made elsewhere
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AppConstants.Broadcast.UpdateUserDetailedFavoriteAction.equals(intent.getAction())) {
                DetailsItems entity = intent.getParcelableExtra(AppConstants.Extra.ItemExtra);

                // Both people lists are patched, each one that is loaded.
                for (List<DetailsItems> tmpList : Arrays.asList(byNameList, byOtherList))
                    if (tmpList != null && entity != null) {
                        // Matching relies on DetailsItems' equals. Only the favorite flag of the
                        // found item changes, and an item missing from a list is skipped.
                        int index = tmpList.indexOf(entity);
                        if (index != -1)
                            tmpList.get(index).setFavorite(entity.isFavorite());
                    }
            }
        }
    };


    private void init() {
        mContext = this;
        // All four search pages share one fragment class and the same arguments; which list a page
        // shows follows from the position passed to setCurrent in onPageSelected.
        byNameFrag = SearchFrag.newInstance("SEARCH", "SEARCH1");
        specialtyFrag = SearchFrag.newInstance("SEARCH", "SEARCH1");
        wardFrag = SearchFrag.newInstance("SEARCH", "SEARCH1");
        byOtherFrag = SearchFrag.newInstance("SEARCH", "SEARCH1");
        favoriteFrag = FavoritePage.newInstance("SEARCH", "SEARCH1");

        realmController = RealmController.with();
        mPager = findViewById(R.id.viewpager);
        txtTitle = findViewById(R.id.txtTitle);
        // With five pages, a limit of 4 keeps every page alive on either side of any selection, so
        // the fragments held in the fields are not torn down while swiping.
        mPager.setOffscreenPageLimit(4);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), byNameFrag, specialtyFrag, wardFrag, byOtherFrag, favoriteFrag);
        mPager.setAdapter(mAdapter);
        tabLayout = findViewById(R.id.tabLayout);
        // setupWithViewPager creates one tab per page; the adapter's empty titles leave the icons
        // as the only tab content.
        tabLayout.setupWithViewPager(mPager);

        // Tab 0 starts with its active icon because page 0 is the one selected at start; the other
        // tabs start inactive.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            switch (i) {
                case 0:
                    tabLayout.getTabAt(i).setIcon(R.mipmap.specialist_active);
                    break;
                case 1:
                    tabLayout.getTabAt(i).setIcon(R.mipmap.ward);
                    break;
                case 2:
                    tabLayout.getTabAt(i).setIcon(R.mipmap.name);
                    break;
                case 3:
                    tabLayout.getTabAt(i).setIcon(R.mipmap.name);
                    break;
                case 4:
                    tabLayout.getTabAt(i).setIcon(R.mipmap.favorite);
                    break;
            }
        }
        // Each tab swaps between its active and inactive icon as it gains or loses the selection;
        // tabs 2 and 3 use the same pair.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        tabLayout.getTabAt(0).setIcon(R.mipmap.specialist_active);
                        break;
                    case 1:
                        tabLayout.getTabAt(1).setIcon(R.mipmap.ward_active);
                        break;
                    case 2:
                        tabLayout.getTabAt(2).setIcon(R.mipmap.name_active);
                        break;
                    case 3:
                        tabLayout.getTabAt(3).setIcon(R.mipmap.name_active);
                        break;
                    case 4:
                        tabLayout.getTabAt(4).setIcon(R.mipmap.favorite_active);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        tabLayout.getTabAt(0).setIcon(R.mipmap.specia_list);
                        break;
                    case 1:
                        tabLayout.getTabAt(1).setIcon(R.mipmap.ward);
                        break;
                    case 2:
                        tabLayout.getTabAt(2).setIcon(R.mipmap.name);
                        break;
                    case 3:
                        tabLayout.getTabAt(3).setIcon(R.mipmap.name);
                        break;
                    case 4:
                        tabLayout.getTabAt(4).setIcon(R.mipmap.favorite);
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Later page selections reach onPageSelected through this listener.
        mPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public void onPageSelected(int position) {
        // Page 4 holds a FavoritePage, so the cast throws there, and the catch branch is the path
        // that calls updateDB. For pages 0 to 3 the fragment learns its position through
        // setCurrent. Example: selecting page 4 prints the cast exception and then refreshes the
        // favorites.
        try {
            ((SearchFrag) mAdapter.getItem(position)).setCurrent(position);
        } catch (Exception e) {
            e.printStackTrace();
            if (mAdapter.getItem(position) instanceof FavoritePage) {
                FavoritePage fragment = (FavoritePage) mAdapter.getItem(position);
                fragment.updateDB();
            }
        }

        switch (position) {
            case 0:
                txtTitle.setText(R.string.searchByName);
                // A request is sent only when the list is null or empty. The new empty list is
                // created before the request so the reply can fill it. Leaving and returning
                // before the reply arrives sends a second request; each reply empties the list
                // before filling it.
                if (byNameList == null || byNameList.isEmpty()) {
                    byNameList = new ArrayList<>();
                    API.getAllByName(mContext, getToken(), "", this);
                } else {
                    setByNameAdapter();

                }
                break;
            case 1:
                txtTitle.setText(R.string.searchBySpecialty);
                // Unlike pages 0 and 3, an already loaded specialty or ward list is not rebound on
                // a later visit; only a fresh reply calls setAdapter.
                if (specialtyList == null || specialtyList.isEmpty()) {
                    specialtyList = new ArrayList<>();
                    API.getAllSpecialty(mContext, getToken(), this);
                }
                break;
            case 2:
                txtTitle.setText(R.string.searchByWard);

                if (wardList == null || wardList.isEmpty()) {
                    wardList = new ArrayList<>();
                    API.getAllByWard(mContext, getToken(), this);
                }
                break;
            case 3:
                txtTitle.setText(R.string.searchByOther);

                if (byOtherList == null || byOtherList.isEmpty()) {
                    byOtherList = new ArrayList<>();
                    API.getAllByOther(mContext, getToken(), "", this);
                } else {
                    setByOtherAdapter();
                }
                break;
            case 4:
                txtTitle.setText(R.string.favorite);

                break;
        }
    }

    @Override
    public void onSuccess(int responseCode, int whichCall, String response) {
        // Every reply is expected as a JSON array whose first object carries STATUS and a data
        // array under a key specific to the call. Any other STATUS, a parse error or a missing key
        // shows the generic error dialog. The list is cleared only once the data array has been
        // found, so a failure before that point keeps what the list held.
        switch (whichCall) {
            // specialties
            case API.SPECIALTY_ID:
                try {
                    if (new JSONArray(response).getJSONObject(0).getInt("STATUS") == 200) {
                        JSONArray array = new JSONArray(response).getJSONObject(0).getJSONArray("SPECIALTY");
                        // Clearing first makes a repeated reply replace the list instead of adding
                        // to it, for example when quick page changes leave two requests in flight.
                        specialtyList.clear();

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String code = object.getString("CODE");
                            String desc = object.getString("DESC36");

                            specialtyList.add(new Speciality(code, desc));
                        }

                        // An empty reply leaves the fragment unbound and the list empty, so the
                        // next visit to this page requests the list again.
                        if (!specialtyList.isEmpty()) {
                            setSpecialtyAdapter();
                        }

                    } else {
                        NDialog.getInstance().show(mContext, getString(R.string.errorTitle), getString(R.string.unkownError));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    NDialog.getInstance().show(mContext, getString(R.string.errorTitle), getString(R.string.unkownError));
                }

                break;
            // people by name
            case API.BY_NAME_ID:
                try {
                    if (new JSONArray(response).getJSONObject(0).getInt("STATUS") == 200) {
                        JSONArray array = new JSONArray(response).getJSONObject(0).getJSONArray("PEOPLELIST_NAME");
                        byNameList.clear();

                        // All twelve fields are required in every entry. One missing key aborts
                        // the rest of the reply into the catch and keeps the partly filled list,
                        // so a later visit to page 0 binds that list instead of fetching again.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String callLevel = object.getString("CALL_LEVEL");
                            String callLevelOthers = object.getString("CALL_LEVEL_OTHERS");
                            String department = object.getString("DEPARTMENT");
                            String doctorCode = object.getString("DOCTOR_CODE");
                            String empID = object.getString("EMP_ID");
                            String empName = object.getString("EMP_NAME");
                            String mobileModel = object.getString("MOBILE_MODEL");
                            String mobileNo = object.getString("MOBILE_NO");
                            String mobileShortNo = object.getString("MOBILE_SHORT_NO");
                            String nationalID = object.getString("NATIONAL_ID");
                            String phoneHolder = object.getString("PHONE_HOLDER");
                            boolean onCall = object.getBoolean("ON_CALL");


                            // A person counts as a favorite when the local store holds a
                            // DetailsItems with the same nationalID. The flag is fixed when the
                            // reply is parsed, and later changes arrive through mReceiver.
                            boolean isFav = !realmController.Select(DetailsItems.class, "nationalID", nationalID).isEmpty();
                            byNameList.add(new DetailsItems(callLevel, callLevelOthers, department, doctorCode, empID, empName, mobileModel, mobileNo, mobileShortNo, nationalID, phoneHolder, isFav, onCall, false));
                        }
                        if(!byNameList.isEmpty()){
                            setByNameAdapter();
                        }

                    } else {
                        NDialog.getInstance().show(mContext, getString(R.string.errorTitle), getString(R.string.unkownError));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    NDialog.getInstance().show(mContext, getString(R.string.errorTitle), getString(R.string.unkownError));
                }

                break;

            // people by other
            case API.BY_OTHER_ID:
                try {
                    if (new JSONArray(response).getJSONObject(0).getInt("STATUS") == 200) {

                        JSONArray array = new JSONArray(response).getJSONObject(0).getJSONArray("PEOPLELIST_OTHERS");
                        byOtherList.clear();

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String callLevel = object.getString("CALL_LEVEL");
                            String callLevelOthers = object.getString("CALL_LEVEL_OTHERS");
                            String department = object.getString("DEPARTMENT");
                            String doctorCode = object.getString("DOCTOR_CODE");
                            String empID = object.getString("EMP_ID");
                            String empName = object.getString("EMP_NAME");
                            String mobileModel = object.getString("MOBILE_MODEL");
                            String mobileNo = object.getString("MOBILE_NO");
                            String mobileShortNo = object.getString("MOBILE_SHORT_NO");
                            String nationalID = object.getString("NATIONAL_ID");
                            String phoneHolder = object.getString("PHONE_HOLDER");
                            boolean onCall = object.getBoolean("ON_CALL");


                            // Same favorite lookup as in the by-name list, matched on nationalID.
                            boolean isFav = !realmController.Select(DetailsItems.class, "nationalID", nationalID).isEmpty();

                            byOtherList.add(new DetailsItems(callLevel, callLevelOthers, department, doctorCode, empID, empName, mobileModel, mobileNo, mobileShortNo, nationalID, phoneHolder, isFav, onCall, false));
                        }

                        if(!byOtherList.isEmpty()){
                            setByOtherAdapter();
                        }

                    } else {
                        NDialog.getInstance().show(mContext, getString(R.string.errorTitle), getString(R.string.unkownError));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    NDialog.getInstance().show(mContext, getString(R.string.errorTitle), getString(R.string.unkownError));
                }

                break;

            // wards
            case API.BY_WARD_ID:
                try {
                    if (new JSONArray(response).getJSONObject(0).getInt("STATUS") == 200) {
                        // Ward entries carry no favorite flag, so the receiver leaves this list
                        // alone.
                        JSONArray array = new JSONArray(response).getJSONObject(0).getJSONArray("WARDDETAILS");
                        wardList.clear();

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String availStatus = object.getString("AVAIL_STATUS");
                            String hospCode = object.getString("HOSP_CODE");
                            String nsDescrip1 = object.getString("NS_DESCRIP1");
                            String nsDescrip2 = object.getString("NS_DESCRIP2");
                            String nurseStation = object.getString("NURSE_STATION");

                            wardList.add(new WardItems(availStatus, hospCode, nsDescrip1, nsDescrip2, nurseStation));
                        }
                        if(!wardList.isEmpty()){
                            setByWardAdapter();
                        }

                    } else {
                        NDialog.getInstance().show(mContext, getString(R.string.errorTitle), getString(R.string.unkownError));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    NDialog.getInstance().show(mContext, getString(R.string.errorTitle), getString(R.string.unkownError));
                }

                break;

        }
    }

    /**
     * These helpers forward to the fragment that shows the list just filled; each is one of the
     * instances created in init.
     */
    private void setSpecialtyAdapter() {
        specialtyFrag.setAdapter();
    }

    private void setByNameAdapter() {
        byNameFrag.setAdapter();
    }

    private void setByOtherAdapter() {
        byOtherFrag.setAdapter();
    }

    private void setByWardAdapter() {
        wardFrag.setAdapter();
    }

    @Override
    public void onFailure(int responseCode, int whichCall, String response) {
        // The list for the failed call stays empty, so selecting that page again sends a new
        // request.
        NDialog.getInstance().show(mContext, R.string.errorTitle, R.string.failedConnect);
    }

    /**
     * Click handlers that open the profile and notification screens through BaseActivity.start.
     */
    public void goProfile(View view) {
        start(ProfilePage.class);
    }

    public void goNotification(View view) {
        start(Notification.class);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * Returns the five fragments built in init rather than creating them, so getItem gives the
     * same instances MainPage holds and calls directly. Positions outside 0 to 4 give null.
     */
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Must match the cases in getItem and the tab icon switches in MainPage.
         */
        private static int NUM_ITEMS = 5;
        private SearchFrag byNameFrag, specialtyFrag, wardFrag, byOtherFrag;
        private FavoritePage favoriteFrag;


        public MyPagerAdapter(FragmentManager fm, SearchFrag byNameFrag, SearchFrag specialtyFrag, SearchFrag wardFrag, SearchFrag byOtherFrag, FavoritePage favoriteFrag) {
            super(fm);
            this.byNameFrag = byNameFrag;
            this.specialtyFrag = specialtyFrag;
            this.wardFrag = wardFrag;
            this.byOtherFrag = byOtherFrag;
            this.favoriteFrag = favoriteFrag;
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return byNameFrag;
                case 1:
                    return specialtyFrag;
                case 2:
                    return wardFrag;
                case 3:

                    return byOtherFrag;
                case 4:
                    return favoriteFrag;
                default:
                    return null;
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty titles keep text off the tabs built by setupWithViewPager.
            return "";
        }
    }


}
