/*
 * Fragment counterpart of the tab activity. It inflates the shared tab layout and wires a
 * ViewPager of the subclass's fragments to the TabLayout, with tab labels taken from the page
 * titles.
 */
package com.beldenor.business.ui.base.tab;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.ui.base.improve.IBasePresenter;

import java.util.List;

/**
 * 带Tab切换（TabLayout + ViewPager）的Fragment基类
 */
public abstract class BaseTabFragment<T extends IBasePresenter> extends IBaseFragment<T> {

    @BindView(R.id.common_tab)
    protected TabLayout commonTab;
    @BindView(R.id.line_indicator)
    protected View lineIndicator;
    @BindView(R.id.common_pager)
    protected ViewPager commonPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_tab;
    }

    /**
     * 每个Tab的名称
     */
    protected abstract List<String> getTabNames();

    /**
     * 每个Tab对应的Fragment
     */
    protected abstract List<Fragment> getFragments();

    @Override
    protected void initView(View view) {
        super.initView(view);
        List<String> tabNames = getTabNames();
        // Both lists are fetched once per view creation; tabNames must have an entry for each
        // fragment position.
        List<Fragment> fragments = getFragments();
        // The child fragment manager nests the pages inside this fragment, so they are saved,
        // restored and destroyed with it, and only the visible page is resumed.
        commonPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabNames.get(position);
            }
        });
        // Must follow setAdapter so the tabs are built from the adapter's page titles.
        commonTab.setupWithViewPager(commonPager);
    }
}
