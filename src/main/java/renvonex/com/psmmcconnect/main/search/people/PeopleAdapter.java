package renvonex.com.psmmcconnect.main.search.people;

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
import renvonex.com.psmmcconnect.details.DetailsItems;
import renvonex.com.psmmcconnect.details.SearchDetails;

/**
 * Lists people by name and narrows them with setFilterKey; tapping a row opens that person in
 * SearchDetails.
 */
public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.MyViewHolder> {

    /**
     * mList is the shown list, cleared and refilled in place by setFilterKey. allList is the full
     * list it is rebuilt from, so the two must not be the same list object.
     */
    private List<DetailsItems> mList, allList;
    private final Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }

    public PeopleAdapter(List<DetailsItems> mList, List<DetailsItems> allList, Context mContext) {
        this.mList = mList;
        this.allList = allList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.title.setText(mList.get(position).getEmpName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) mContext).start(SearchDetails.class, 2, mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the people whose lowercased name contains str; an empty key keeps everyone.
     */
    public void setFilterKey(String str) {
        List<DetailsItems> searchableList = new ArrayList<>();
        for (DetailsItems items : allList) {
            if (items.getEmpName().toLowerCase().contains(str)) {
                searchableList.add(items);
            }
        }
        mList.clear();
        mList.addAll(searchableList);
        notifyDataSetChanged();
    }
}
