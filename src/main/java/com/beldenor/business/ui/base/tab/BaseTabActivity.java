/*
 * Base activity showing a title bar above a TabLayout synced with a ViewPager. Subclasses supply
 * the title, the tab names and the fragments. initView builds a FragmentPagerAdapter from those
 * lists and lets the TabLayout take its labels from the page titles. The back icon finishes the
 * activity, while the right-side text and icon forward clicks to an optional OnTabOperateListener.
 */
package com.beldenor.business.ui.base.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.BaseActivity;

import java.util.List;

/**
 * 带标题栏和Tab切换（TabLayout + ViewPager）的界面基类
 */
public abstract class BaseTabActivity extends BaseActivity {

    @BindView(R.id.tab_title)
    protected TextView tabTitle;
    @BindView(R.id.tab_operate_text)
    protected TextView tabOperateText;
    @BindView(R.id.tab_operate_icon)
    protected ImageView tabOperateIcon;
    @BindView(R.id.common_tab)
    protected TabLayout commonTab;
    @BindView(R.id.line_indicator)
    protected View lineIndicator;
    @BindView(R.id.common_pager)
    protected ViewPager commonPager;
    @BindView(R.id.iv_back)
    protected ImageView ivBack;

    private OnTabOperateListener onTabOperateListener;

    @Override
    protected int getLayoutId() {
        // An overriding layout must contain every view bound below, because each one is a required
        // binding.
        return R.layout.activity_base_tab;
    }

    /**
     * 标题
     */
    protected abstract String getTabTitle();

    /**
     * 每个Tab的名称
     */
    protected abstract List<String> getTabNames();

    /**
     * 每个Tab对应的Fragment
     */
    protected abstract List<Fragment> getFragments();

    @Override
    protected void initView() {
        super.initView();
        tabTitle.setText(getTabTitle());
        // Each list is fetched once and captured by the adapter; tabNames needs an entry for every
        // fragment position, since getPageTitle indexes it by page.
        List<String> tabNames = getTabNames();
        List<Fragment> fragments = getFragments();
        commonPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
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
        // Called after setAdapter so TabLayout creates one tab per page, labelled with that page's
        // title.
        commonTab.setupWithViewPager(commonPager);
    }

    /**
     * 设置标题栏右侧文字/图标的点击监听
     */
    public void setOnTabOperateListener(OnTabOperateListener onTabOperateListener) {
        this.onTabOperateListener = onTabOperateListener;
    }

    @OnClick({R.id.tab_operate_text, R.id.tab_operate_icon, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tab_operate_text:
                // If no listener is registered, these clicks do nothing.
                if (onTabOperateListener != null) {
                    onTabOperateListener.onTextOperate();
                }
                break;
            case R.id.tab_operate_icon:
                if (onTabOperateListener != null) {
                    onTabOperateListener.onIconOperate();
                }
                break;
        }
    }
}
