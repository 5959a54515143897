/*
 * Lists wards as "nurse station - description" rows and filters them by a search key. setFilterKey
 * refills the adapter's list from MainPage's wardList, keeps the rows whose lowercased combined
 * title contains the key, and notifies the view. Tapping a row opens SearchDetails with that
 * ward's nurse station.
 */
package renvonex.com.psmmcconnect.main.search.ward;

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

public class WardAdapter extends RecyclerView.Adapter<WardAdapter.MyViewHolder> {

    private List<WardItems> mList ;
    /**
     * Created anew on each setFilterKey call, and null until the first one.
     */
    private ArrayList<WardItems> searchableList;

    private final Context mContext;
    private String filterKey = "";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }


    public WardAdapter(List<WardItems> mList , Context mContext) {
        this.mList = mList;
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
        // A station "N3" with the description "Ward A" shows as "N3 - Ward A".
        String title = mList.get(position).getNurseStation() + " - " + mList.get(position).getNsDesc1();
        holder.title.setText(title);
        setListener(holder.itemView,position);

    }

    private void setListener(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity)mContext).start(SearchDetails.class,3,mList.get(position).getNurseStation());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The match runs on the same combined title shown in the row, so the key can hit either the
     * station or the description: for the row "N3 - Ward A", both "n3" and "ward" match. An empty
     * key keeps every ward. The context must be a MainPage.
     */
    public void setFilterKey(String str){
        filterKey = str;
        searchableList =  new ArrayList<>();
        mList.clear();

        mList.addAll(((MainPage)mContext).wardList);
        for(int i=0 ; i<mList.size() ; i++){
            String title = mList.get(i).getNurseStation() + " - " + mList.get(i).getNsDesc1();

            if( title.toLowerCase().contains(str) ){
                searchableList.add(mList.get(i));
            }
        }
        mList.clear();
        mList.addAll(searchableList);
        notifyDataSetChanged();
    }
}
