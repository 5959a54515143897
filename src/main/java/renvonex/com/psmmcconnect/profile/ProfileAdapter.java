/*
 * Feeds a ListView of profile rows. Each value in the given list is paired with the title at the
 * same index in the profileTitles string array.
 */
package renvonex.com.psmmcconnect.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import renvonex.com.psmmcconnect.R;

public class ProfileAdapter extends BaseAdapter {

    private final List<String> mList;
    private final LayoutInflater layoutInflater ;
    private final Context mContext;
    private final String[] titles;

    public ProfileAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.layoutInflater = LayoutInflater.from(mContext);
        // The titles are read once and indexed by position, so the array needs at least as many
        // entries as the value list or getView throws ArrayIndexOutOfBoundsException.
        titles = mContext.getResources().getStringArray(R.array.profileTitles);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View myView = layoutInflater.inflate(R.layout.profile_item_row,parent,false);
        TextView txtTitle = myView.findViewById(R.id.txtTitle);
        TextView txtDesc = myView.findViewById(R.id.txtDesc);

        txtTitle.setText(titles[position]);
        txtDesc.setText(mList.get(position));
        return myView;
    }
}
