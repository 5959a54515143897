/*
 * Shows specialty descriptions in a RecyclerView and narrows them to a search key. setFilterKey
 * reloads the full list from the hosting MainPage's specialtyList, keeps the entries whose
 * lowercased description contains the key, and refills the adapter's list before notifying the
 * view. Binding then reads that same list by position, and tapping a row opens SearchDetails with
 * that row's specialty code.
 */
package renvonex.com.psmmcconnect.main.search.specialty;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import renvonex.com.psmmcconnect.BaseActivity;
import renvonex.com.psmmcconnect.R;
import renvonex.com.psmmcconnect.details.SearchDetails;
import renvonex.com.psmmcconnect.main.MainPage;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {

    /**
     * mList is the caller's own list and is cleared and refilled in place by setFilterKey.
     * searchableList only holds matches during a filter pass.
     */
    private List<Speciality> mList , searchableList;
    private final Context mContext;
    private String filterKey = "";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }


    /**
     * The context must be a MainPage for filtering and a BaseActivity for clicks, because both
     * paths cast it.
     */
    public SearchAdapter(List<Speciality> mList , Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        searchableList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String title = mList.get(position).getDesc();
        holder.title.setText(title);

        setListener(holder.itemView,position);

    }

    /**
     * The listener keeps the position from bind time and looks the item up in mList only when
     * tapped, so it reads whatever sits at that index after the latest filter.
     */
    private void setListener(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity)mContext).start(SearchDetails.class,1,mList.get(position).getCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * An empty key keeps every specialty, since every string contains the empty string. Only the
     * description is lowercased before the check, so "Cardiology" matches the key "card".
     */
    public void setFilterKey(String str){
        searchableList =  new ArrayList<>();
        mList.clear();
        mList.addAll(((MainPage)mContext).specialtyList);
        filterKey = str;
        for(int i=0 ; i<mList.size() ; i++){
            if(mList.get(i).getDesc().toLowerCase().contains(str)){
                searchableList.add(mList.get(i));
            }
        }
        mList.clear();
        mList.addAll(searchableList);
        notifyDataSetChanged();
    }
}
