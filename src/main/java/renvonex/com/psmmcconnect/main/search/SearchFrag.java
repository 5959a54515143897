/*
 * A search page that shows one of the lists held by the hosting activity, mActivity, and narrows
 * it as the user types. setCurrent picks which list and setAdapter binds it, so setCurrent has to
 * come first. setAdapter can arrive before the views exist; it then only sets adapterPending, and
 * onCreateView does the binding once searchRecycler is built. Each edit to edtSearch is lowercased
 * and passed to whichever adapter is bound.
 */
package renvonex.com.psmmcconnect.main.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;

import renvonex.com.psmmcconnect.BaseFragment;
import renvonex.com.psmmcconnect.R;
import renvonex.com.psmmcconnect.main.search.people.PeopleAdapter;
import renvonex.com.psmmcconnect.main.search.specialty.SearchAdapter;
import renvonex.com.psmmcconnect.main.search.ward.WardAdapter;

/**
 * One search page of MainPage. setCurrent tells it which of MainPage's lists it shows: 0 people by
 * name, 1 specialties, 2 wards, 3 other staff.
 */
public class SearchFrag extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Selects the list setAdapter binds: 0 byNameList, 1 specialtyList, 2 wardList, 3 byOtherList.
     * Any other value leaves adapter unchanged, so the previous adapter is bound again, or null on
     * the first call.
     */
    private int current;
    /**
     * Set when setAdapter ran before onCreateView had made searchRecycler; onCreateView checks it
     * and does the postponed binding.
     */
    private boolean adapterPending = false;
    private RecyclerView searchRecycler;
    /**
     * Held as the base adapter type because it can be any of three adapter classes.
     * afterTextChanged tests the concrete type before it calls setFilterKey.
     */
    private RecyclerView.Adapter adapter;

    public static SearchFrag newInstance(String param1, String param2) {
        SearchFrag fragment = new SearchFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_search);
        searchRecycler = (RecyclerView) findViewById(R.id.searchRecycler);
        searchRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        EditText edtSearch = (EditText) findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The key is lowercased once here. PeopleAdapter compares it with lowercased
                // names, so typing "BRIAN" matches "Brian Sample".
                String key = s.toString().toLowerCase();
                // With no adapter bound yet, none of the branches match and the key is dropped; a
                // later adapter does not receive it.
                if (adapter instanceof SearchAdapter) {
                    ((SearchAdapter) adapter).setFilterKey(key);
                } else if (adapter instanceof WardAdapter) {
                    ((WardAdapter) adapter).setFilterKey(key);
                } else if (adapter instanceof PeopleAdapter) {
                    ((PeopleAdapter) adapter).setFilterKey(key);
                }
            }
        });
        // A list that arrived before this page had views is bound now.
        if (adapterPending) {
            setAdapter();
        }
        return mRootView;
    }

    /**
     * This only records the position. The list on screen does not change until setAdapter is
     * called again.
     */
    public void setCurrent(int position) {
        current = position;
    }

    /**
     * Binds the current list. Each adapter gets its own copy of MainPage's list, since its filter
     * clears and refills the list it holds.
     */
    public void setAdapter() {
        if (searchRecycler == null) {
            adapterPending = true;
            return;
        }
        adapterPending = false;
        switch (current) {
            case 0:
                // The copy is the list that is shown and filtered. MainPage's own list goes in as
                // the full list that every filter starts from, so filtering never empties
                // MainPage's list.
                adapter = new PeopleAdapter(new ArrayList<>(mActivity.byNameList), mActivity.byNameList, mActivity);
                break;
            case 1:
                adapter = new SearchAdapter(new ArrayList<>(mActivity.specialtyList), mActivity);
                break;
            case 2:
                adapter = new WardAdapter(new ArrayList<>(mActivity.wardList), mActivity);
                break;
            case 3:
                adapter = new PeopleAdapter(new ArrayList<>(mActivity.byOtherList), mActivity.byOtherList, mActivity);
                break;
        }
        // A new adapter starts from a full copy and so shows the whole list, even if edtSearch
        // still holds text from before.
        searchRecycler.setAdapter(adapter);
    }
}
