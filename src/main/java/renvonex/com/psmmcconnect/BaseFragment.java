/*
 * Base fragment for screens hosted by MainPage. onCreateView stores the inflater and container. A
 * subclass then calls setContentView to inflate mRootView, looks views up with findViewById, and
 * returns mRootView itself.
 */
package renvonex.com.psmmcconnect;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import renvonex.com.psmmcconnect.main.MainPage;

public class BaseFragment extends Fragment {

    protected MainPage mActivity;

    protected LayoutInflater mLayoutInflater;
    protected ViewGroup mContainer;
    protected View mRootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any host other than MainPage throws ClassCastException here.
        mActivity = (MainPage) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutInflater=inflater;
        mContainer = container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void setContentView(int layoutID){
        // attachToRoot is false, so the container is used only for layout parameters and the
        // subclass must return mRootView from onCreateView.
        mRootView = mLayoutInflater.inflate(layoutID , mContainer,false);
    }

    protected View findViewById(int id){
        return mRootView.findViewById(id);
    }
}
