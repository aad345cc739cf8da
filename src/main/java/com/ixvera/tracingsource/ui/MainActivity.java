/*
 * Hosts two tab fragments in one container and switches between them from two tab labels, starting
 * on the home tab. showFragment hides the current fragment, then shows or adds the chosen one. It
 * sets the visible hints first so LazyBaseFragments can start its first load. It then marks the
 * matching tab label selected.
 */
package com.ixvera.tracingsource.ui;

import android.app.FragmentTransaction;
import android.widget.TextView;

import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.base.BaseActivity;
import com.ixvera.tracingsource.base.LazyBaseFragments;
import com.ixvera.tracingsource.ui.home.fragment.HomeSelectedFragment;
import com.ixvera.tracingsource.ui.mine.fragment.MineFragment;

/**
 * 主页：底部两个 tab，首页和我的。一个 tab 的页面第一次显示时才加进来，之后只显示/隐藏。
 */
public class MainActivity extends BaseActivity {

    /**
     * Both fragments are created with the activity and reused, so switching back keeps their views
     * and loaded data.
     */
    private final HomeSelectedFragment mHomeFragment = new HomeSelectedFragment();
    private final MineFragment mMineFragment = new MineFragment();
    private LazyBaseFragments mCurrentFragment;
    private TextView mTvTabHome;
    private TextView mTvTabMine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        mTvTabHome = findViewById(R.id.tv_tab_home);
        mTvTabMine = findViewById(R.id.tv_tab_mine);
        mTvTabHome.setOnClickListener(v -> showFragment(mHomeFragment));
        mTvTabMine.setOnClickListener(v -> showFragment(mMineFragment));
        showFragment(mHomeFragment);
    }

    /**
     * The visible hint tells LazyBaseFragments when a tab is shown, so its loadData runs then.
     */
    private void showFragment(LazyBaseFragments fragment) {
        // Tapping the tab that is already current does nothing.
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            // The outgoing fragment's hint is cleared before it is hidden, so its isVisible flag
            // is false.
            mCurrentFragment.setUserVisibleHint(false);
            transaction.hide(mCurrentFragment);
        }
        // The hint is set before add, so when onCreateView runs during this transaction, lazyLoad
        // sees the fragment as visible and loads.
        fragment.setUserVisibleHint(true);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // On first selection the fragment is added into fl_content; on later selections it is
            // only shown.
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commit();
        // Done now, so that isAdded above holds for the next tap.
        getFragmentManager().executePendingTransactions();
        mCurrentFragment = fragment;
        // Exactly one tab label is selected at a time, matching the current fragment.
        mTvTabHome.setSelected(fragment == mHomeFragment);
        mTvTabMine.setSelected(fragment == mMineFragment);
    }
}
