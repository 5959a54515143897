/*
 * Shows every DetailsItems row stored in Realm as a list of names, and a tap on a name opens that
 * person. onCreateView builds the list once and binds a PeopleAdapter to favoriteList. updateDB
 * can be called again at any time to reload the rows into that same list.
 */
package renvonex.com.psmmcconnect.main.favorite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmObject;
import renvonex.com.psmmcconnect.BaseFragment;
import renvonex.com.psmmcconnect.R;
import renvonex.com.psmmcconnect.details.DetailsItems;
import renvonex.com.psmmcconnect.main.search.people.PeopleAdapter;
import renvonex.com.psmmcconnect.util.RealmController;

/**
 * The favorites page of MainPage: the people stored locally, reloaded by updateDB.
 */
public class FavoritePage extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The adapter keeps a reference to this exact list object, so updateDB has to clear and refill
     * it in place rather than assign a new list.
     */
    private final List<DetailsItems> favoriteList = new ArrayList<>();
    private PeopleAdapter adapter;

    /**
     * The two strings are stored in the fragment's arguments bundle, which Android hands back when
     * it recreates the fragment.
     */
    public static FavoritePage newInstance(String param1, String param2) {
        FavoritePage fragment = new FavoritePage();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_favorite);
        RecyclerView favoriteRecycler = (RecyclerView) findViewById(R.id.favoriteRecycler);
        favoriteRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new PeopleAdapter(favoriteList, null, mActivity);
        favoriteRecycler.setAdapter(adapter);
        // The rows are loaded only after the adapter exists, so the notifyDataSetChanged call
        // inside updateDB reaches it on the first load.
        updateDB();
        return mRootView;
    }

    public void updateDB() {
        favoriteList.clear();
        // Every stored DetailsItems row counts as a favorite. SelectAll hands back RealmObject, so
        // each row is cast before it is added.
        for (RealmObject item : RealmController.with().SelectAll(DetailsItems.class)) {
            favoriteList.add((DetailsItems) item);
        }
        // updateDB can run before onCreateView has created the adapter. In that case it only
        // refills the list, and the adapter shows the rows once it is built over the list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
