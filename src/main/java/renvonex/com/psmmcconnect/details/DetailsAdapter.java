/*
 * Shows one row per DetailsItems entry with name, department and call level, and hides the
 * call-level fields for entries that are not on call. The save, call and send buttons pass the
 * row's contact fields to the host's onBtnsClick. The favorite icon switches the item's favorite
 * flag: it updates the icon at once, stores or deletes the item in Realm, and sends a local
 * broadcast carrying the item.
 */
package renvonex.com.psmmcconnect.details;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.Realm;

import java.util.List;

import renvonex.com.psmmcconnect.R;
import renvonex.com.psmmcconnect.util.AppConstants;
import renvonex.com.psmmcconnect.util.RealmController;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.MyViewHolder> {


    /**
     * Kept by reference and not copied, so changes the caller makes to this list show only after a
     * notify call.
     */
    private List<DetailsItems> mList;
    private final Context mContext;
    private onBtnsClick onBtnsClick;
    private final Realm realm;
    private final RealmController realmController;
    private boolean isOnCall;


    public DetailsAdapter(List<DetailsItems> list, Context context, onBtnsClick onBtnsClick) {
        mContext = context;
        mList = list;
        this.onBtnsClick = onBtnsClick;
        realmController = RealmController.with();
        realm = realmController.getRealm();
        isOnCall = true;


    }

    @Override
    public DetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.result_row, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The holder may be reused, so every view property set below is set on both branches to
        // clear what the previous item left behind.
        final DetailsItems mItem = mList.get(position);

        holder.name.setText(mItem.getEmpName());
        holder.dept.setText(mItem.getDepratment());
        holder.shortCode.setText(String.valueOf(mItem.getCallLevel()));

        // The label and value are shown or hidden together. Setting VISIBLE explicitly is needed
        // because a recycled row hidden for one item would stay hidden for the next.
        if (!mItem.isOnCall()) {
            holder.txtShortTitle.setVisibility(View.GONE);
            holder.shortCode.setVisibility(View.GONE);
        } else {
            holder.txtShortTitle.setVisibility(View.VISIBLE);
            holder.shortCode.setVisibility(View.VISIBLE);
        }

        if (mItem.isFavorite()) {
            holder.imgFavorite.setImageResource(R.mipmap.remove_favorite_icon);
        } else {
            holder.imgFavorite.setImageResource(R.mipmap.add_favorite_icon);
        }


        // Listeners are reassigned on each bind so they capture this item, not the item the
        // recycled holder showed before.
        setListener(mItem, holder);


    }

    private void setListener(final DetailsItems mItem, final MyViewHolder holder) {
        holder.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnsClick.onSave(mItem.getEmpName(), mItem.getMobileNo(), mItem.getMobileShortNo());
            }
        });

        holder.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCall takes the short number first and the mobile number second, an order
                // different from onSave.
                onBtnsClick.onCall(mItem.getMobileShortNo(), mItem.getMobileNo());
            }
        });

        holder.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnsClick.onSend(mItem.getMobileNo());

            }
        });

        holder.imgFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The branch depends on the item's current favorite flag. The icon and checked
                // state change before the database write.
                if (mItem.isFavorite()) {

                    mItem.setChecked(false);
                    holder.imgFavorite.setImageResource(R.mipmap.add_favorite_icon);

                    // The flag change is wrapped in a write transaction, as Realm requires for
                    // changes to managed objects.
                    realm.beginTransaction();
                    mItem.setFavorite(false);
                    realm.commitTransaction();
                    // Removing a favorite deletes the stored row matched by nationalID, in a
                    // transaction of its own. Adding one upserts the whole item.
                    realmController.Delete(DetailsItems.class, "nationalID", mItem.getNationalID());

                } else {
                    mItem.setChecked(true);
                    holder.imgFavorite.setImageResource(R.mipmap.remove_favorite_icon);

                    realm.beginTransaction();
                    mItem.setFavorite(true);
                    // Inserts the item, or overwrites the stored row that has the same primary
                    // key.
                    realm.copyToRealmOrUpdate(mItem);
                    realm.commitTransaction();

                }

                // Sent after either branch, carrying the item with its new favorite state;
                // putExtra needs DetailsItems to be Parcelable or Serializable.
                Intent intent = new Intent(AppConstants.Broadcast.UpdateUserDetailedFavoriteAction);
                intent.putExtra(AppConstants.Extra.ItemExtra, mItem);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);


            }


        });


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stores the flag and rebinds every row through notifyDataSetChanged.
     */
    public void updateOnCall(boolean isOnCall) {
        this.isOnCall = isOnCall;

        notifyDataSetChanged();

    }


    /**
     * Looks up each row's views once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, dept, shortCode, txtShortTitle;
        public ImageView imgFavorite;
        public Button btnSave, btnSend, btnCall;

        public MyViewHolder(final View view) {
            super(view);
            name = view.findViewById(R.id.txtName);
            dept = view.findViewById(R.id.txtDep);
            imgFavorite = view.findViewById(R.id.imgFavorite);
            shortCode = view.findViewById(R.id.txtShortNum);
            txtShortTitle = view.findViewById(R.id.txtShortTitle);
            btnSave = view.findViewById(R.id.btnSave);
            btnSend = view.findViewById(R.id.btnSend);
            btnCall = view.findViewById(R.id.btnCall);


        }
    }

    /**
     * Implemented by the host. The calls come from click listeners, so they run on the UI thread.
     */
    public interface onBtnsClick {
        void onSave(String Name, String mob, String shortCall);

        void onSend(String mob);

        void onCall(String shortCall, String MobileNo);
    }

}
