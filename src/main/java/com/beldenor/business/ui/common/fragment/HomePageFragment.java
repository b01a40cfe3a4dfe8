/*
 * Shows a home screen with a statistics pager on top and a pager of record lists below, tied
 * together by EventBus codes rather than direct calls. initEvent builds both pagers, fills the
 * fixed period choices and asks the presenter for the park list and the default park. Presenter
 * callbacks fill mParkList, cache the default park and post code 1001. A choice in
 * HomeChooseDialog comes back through onChoose, which updates a label and posts 2001 or 2002 with
 * the chosen id. Pull-to-refresh posts 2003 to 2007, and InOutRecordFragment reloads on 2001, 2002
 * and 2006.
 */
package com.beldenor.business.ui.common.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.ui.common.activity.ParkingListActivity;
import com.beldenor.business.ui.common.adapter.HomePageAdapter;
import com.beldenor.business.ui.common.adapter.TitleStatePageAdapter;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.manager.bean.DefaultParkBean;
import com.beldenor.business.ui.manager.request.HomePageContract;
import com.beldenor.business.ui.manager.request.HomePagePresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.view.CustomViewpager;
import com.beldenor.business.view.dialog.HomeChooseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view side of HomePageContract and as the dialog callback, so presenter results and
 * dialog choices both arrive in this class.
 */
public class HomePageFragment extends IBaseFragment<HomePageContract.Presenter> implements HomePageContract.View, HomeChooseDialog.OnCallBackListener {
    @BindView(R.id.tv_ccsy)
    TextView tvCcsy;
    @BindView(R.id.tv_tfcc)
    TextView tvTfcc;
    @BindView(R.id.tv_zztf)
    TextView tvZztf;
    @BindView(R.id.view_pager)
    CustomViewpager viewPager;
    @BindView(R.id.tv_normal_record)
    TextView tvNormalRecord;
    @BindView(R.id.tv_error_record)
    TextView tvErrorRecord;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.iv_choose_park)
    ImageView ivChoosePark;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.view_pager_list)
    ViewPager viewPagerList;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Titles handed to pageAdapter together with fragmentList.
     */
    private String[] tabNames = {"现金卡", "停车券", "租金"};
    TitleStatePageAdapter pageAdapter;
    TitleStatePageAdapter pageAdapter2;
    private List<Fragment> fragmentList2 = new ArrayList<>();
    private String[] tabNames2 = {"现金卡", "停车券"};
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.view)
    View view;
    HomeChooseDialog homeChooseDialog;
    /**
     * Holds the five fixed period entries built by initDate; their parkId field carries a period
     * code, not a park id.
     */
    List<TotalParkBean> mDayList = new ArrayList<>();
    /**
     * Filled by getParkListSuccess with a leading "全部停车场" entry followed by the parks from the
     * server.
     */
    List<TotalParkBean> mParkList = new ArrayList<>();
    /**
     * Both are set only in onChoose; until a park is chosen mParkId is null and is sent to
     * ParkingListActivity as a null extra.
     */
    private String mDate;
    private String mParkId;

    /**
     * queryCarSuccess clears mData only while this is 1, so page 1 replaces the list and any later
     * page would append to it.
     */
    private int mPage = 1;

    List<HomePageBean> mData;
    HomePageAdapter homePageAdapter;

    public HomePageFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .transparentBar()
                .init();
        CCSYFragment parkReportFragment = new CCSYFragment(viewPager);
        fragmentList.add(parkReportFragment);
        //设置ViewPager预加载
        pageAdapter = new TitleStatePageAdapter(getChildFragmentManager(), fragmentList, Arrays.asList(tabNames));
        // An offscreen limit equal to the page count keeps every page alive, so switching tabs
        // does not recreate a page and lose its loaded data.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(pageAdapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.resetHeight(position);
                // All three labels are cleared first so that only the tab styled in the switch
                // stays highlighted; without this the previous highlight would remain.
                reset();
                switch (position) {
                    case 0:
                        tvCcsy.setTextColor(getResources().getColor(R.color.white));
                        tvCcsy.setBackgroundResource(R.drawable.bg_cornor_blue_wallet_360);
                        EventBus.getDefault().post(new EventCenter<>(2003));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager does not call onPageSelected for the page shown when the adapter is first set,
        // so the first page's height is applied here.
        viewPager.resetHeight(0);
        mData = new ArrayList<>();
        homePageAdapter = new HomePageAdapter(mData);
        recyclerView.setAdapter(homePageAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not scroll on its own and the enclosing layout
        // scrolls instead.
        recyclerView.setNestedScrollingEnabled(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // Each call appends five more entries, so this has to run only once per view setup.
        initDate();
        // Both requests answer asynchronously through getParkListSuccess and
        // getDefaultParkSuccess; opening the park dialog before the answer arrives passes an empty
        // mParkList.
        mPresenter.getParkList();
        mPresenter.getDefaultPark();
        InOutRecordFragment inOutRecordFragment = new InOutRecordFragment();
        fragmentList2.add(inOutRecordFragment);
        fragmentList2.add(new ErrorRecordFragment());
        pageAdapter2 = new TitleStatePageAdapter(getChildFragmentManager(), fragmentList2, Arrays.asList(tabNames2));
        // Same reasoning as the top pager: both record pages stay alive.
        viewPagerList.setOffscreenPageLimit(fragmentList2.size());
        viewPagerList.setAdapter(pageAdapter2);
        viewPagerList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Un-bolds both labels so that only the one chosen below ends up bold.
                resetList();
                switch (position) {
                    case 0:
                        tvNormalRecord.setTextColor(getResources().getColor(R.color.text_33));
                        tvNormalRecord.getPaint().setFakeBoldText(true);
                        break;
                    case 1:
                        tvErrorRecord.setTextColor(getResources().getColor(R.color.text_33));
                        tvErrorRecord.getPaint().setFakeBoldText(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh only broadcasts codes, and the listeners do their own reloading;
                // finishRefresh is called at once, so the spinner stops without waiting for any of
                // those loads to finish.
                EventBus.getDefault().post(new EventCenter<>(2003));
                EventBus.getDefault().post(new EventCenter<>(2004));
                EventBus.getDefault().post(new EventCenter<>(2005));
                EventBus.getDefault().post(new EventCenter<>(2006));
                EventBus.getDefault().post(new EventCenter<>(2007));
                smartRefreshLayout.finishRefresh();
            }
        });

    }

    /**
     * Puts all three statistic labels back to grey text on a transparent background.
     */
    public void reset() {
        tvCcsy.setTextColor(getResources().getColor(R.color.text_99));
        tvZztf.setTextColor(getResources().getColor(R.color.text_99));
        tvTfcc.setTextColor(getResources().getColor(R.color.text_99));
        tvCcsy.setBackgroundResource(R.color.translate);
        tvZztf.setBackgroundResource(R.color.translate);
        tvTfcc.setBackgroundResource(R.color.translate);
    }

    @OnClick({R.id.tv_choose_date, R.id.iv_choose_park, R.id.tv_ccsy, R.id.tv_tfcc, R.id.tv_zztf, R.id.tv_normal_record, R.id.tv_error_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ccsy:
                break;
            case R.id.tv_normal_record:
                // Styles the tab directly; setCurrentItem(0) also fires onPageSelected when the
                // page actually changes, which applies the same styling again.
                resetList();
                tvNormalRecord.setTextColor(getResources().getColor(R.color.text_33));
                tvNormalRecord.getPaint().setFakeBoldText(true);
                viewPagerList.setCurrentItem(0);
                break;
            case R.id.tv_error_record:
                // Styling for this tab comes only from onPageSelected, which ViewPager calls only
                // when the current page changes.
                viewPagerList.setCurrentItem(1);
                break;
            case R.id.tv_tfcc:
                //今日离场车辆
                startActivity(new Intent(getContext(), ParkingListActivity.class).putExtra("timeType", "2").putExtra("parkId", mParkId));
                break;
            case R.id.tv_zztf:
                //在场车辆
                startActivity(new Intent(getContext(), ParkingListActivity.class).putExtra("timeType", "1").putExtra("parkId", mParkId));
                break;
            case R.id.tv_choose_date:
                // The type 10 given to the dialog comes back in onChoose, where it tells a period
                // choice from a park choice (11). Each click builds a new dialog that replaces the
                // field.
                homeChooseDialog = new HomeChooseDialog(getContext(), mDayList, 10);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
            case R.id.iv_choose_park:
                homeChooseDialog = new HomeChooseDialog(getContext(), mParkList, 11);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
        }
    }

    public void resetList() {
        tvNormalRecord.setTextColor(getResources().getColor(R.color.text_99));
        tvNormalRecord.getPaint().setFakeBoldText(false);
        tvErrorRecord.setTextColor(getResources().getColor(R.color.text_99));
        tvErrorRecord.getPaint().setFakeBoldText(false);
    }

    //初始化时间
    public void initDate() {
        // The parkId field is reused for period codes: "10" to "14" become mDate and the payload
        // of code 2001. InOutRecordFragment starts with "10", which matches this first entry.
        TotalParkBean bean = new TotalParkBean();
        bean.setParkName("今日");
        bean.setParkId("10");
        mDayList.add(bean);
        TotalParkBean bean2 = new TotalParkBean();
        bean2.setParkName("昨日");
        bean2.setParkId("11");
        mDayList.add(bean2);
        TotalParkBean bean3 = new TotalParkBean();
        bean3.setParkName("本周");
        bean3.setParkId("12");
        mDayList.add(bean3);
        TotalParkBean bean4 = new TotalParkBean();
        bean4.setParkName("本月");
        bean4.setParkId("13");
        mDayList.add(bean4);
        TotalParkBean bean5 = new TotalParkBean();
        bean5.setParkName("全年");
        bean5.setParkId("14");
        mDayList.add(bean5);
    }


    @Override
    public void getParkListSuccess(List<TotalParkBean> data) {
        // A null list leaves mParkList untouched; otherwise the leading entry has a name but no
        // park id set.
        if (data != null) {
            TotalParkBean bean = new TotalParkBean();
            bean.setParkName("全部停车场");
            mParkList.add(bean);
            mParkList.addAll(data);
        }
    }

    /**
     * 获取默认停车场信息
     */
    @Override
    public void getDefaultParkSuccess(DefaultParkBean data) {
        if (data != null) {
            // The cache is written before 1001 is posted, so listeners that read these keys on
            // that event see the new default park.
            CacheUtils.putString("user_park_id", data.getParkId());
            CacheUtils.putString("user_park_name", data.getParkName());
            EventBus.getDefault().post(new EventCenter<>(1001));
        }
    }


    //停车场流水
    @Override
    public void queryCarSuccess(List<HomePageBean> data) {
        if (data != null) {
            // Page 1 replaces the rows and later pages add to them; a null list changes nothing.
            if (mPage == 1) {
                mData.clear();
            }
            mData.addAll(data);
            homePageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(HomePageContract.Presenter presenter) {
        // Builds the presenter here from this view and the fragment's context instead of keeping
        // the argument.
        mPresenter = new HomePagePresent(this, getContext());
    }

    @Override
    public void onChoose(int chooseType, String name, String id) {
        // Type 10 comes from the period dialog and 11 from the park dialog; any other type is
        // ignored. Example: choosing "昨日" sets the label, stores "11" in mDate and posts 2001 with
        // "11", so InOutRecordFragment requeries with period "11".
        if (chooseType == 10) {
            //今天昨天本周本月全年 name带过来
            tvChooseDate.setText(name);
            mDate = id;
            EventBus.getDefault().post(new EventCenter<>(2001, id));
        } else if (chooseType == 11) {
            //停车场名
            tvParkName.setText(name);
            //停车场传id
            mParkId = id;
            EventBus.getDefault().post(new EventCenter<>(2002, id));
        }

    }
}
