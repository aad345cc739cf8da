/*
 * Base fragment that inflates its view through bindLayout, binds ButterKnife to it and runs
 * initView then initData. It holds back loadData until the view exists and the fragment is
 * visible. Visibility comes from setUserVisibleHint, which MainActivity calls when it switches
 * tabs.
 */
package com.ixvera.tracingsource.base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ToastUtils;

/**
 * loadData runs once, the first time the fragment is visible after its view exists.
 */
public abstract class LazyBaseFragments extends Fragment {

    protected View mRootView;
    protected Activity mContext;
    /**
     * This starts as true, so a fragment that never receives a hint still loads as soon as its
     * view is made.
     */
    protected boolean isVisible = true;
    private boolean isPrepared;
    private boolean isLoaded;

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    protected void loadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = bindLayout(inflater);
        ButterKnife.bind(this, mRootView);
        initView();
        initData();
        isPrepared = true;
        // This covers a visible hint that arrived before the view existed; that earlier lazyLoad
        // did nothing because isPrepared was false.
        lazyLoad();
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        lazyLoad();
    }

    private void lazyLoad() {
        // isLoaded is set before loadData runs, so later hint changes, such as hiding and showing
        // a tab again, never load a second time.
        if (isPrepared && isVisible && !isLoaded) {
            isLoaded = true;
            loadData();
        }
    }

    protected void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
