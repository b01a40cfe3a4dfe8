/*
 * Supplies a ViewPager with fragments and their titles from two lists that share positions. The
 * page count comes from fragmentList alone, so titleList must have at least as many entries, or
 * getPageTitle throws for the extra positions. Both lists are stored as passed, not copied.
 */
package com.beldenor.business.ui.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 页面适配器
 */
public class TitleStatePageAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> titleList;

    public TitleStatePageAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
