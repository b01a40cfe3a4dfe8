/*
 * Home screen fragment that shows the summary for one park and a paged list of QueryCarBean rows.
 * On creation it builds four period tabs and asks the presenter for the default park. When the
 * park arrives, the park id and name are cached, the summary is requested, event 1001 is posted
 * and the list is refreshed. The tabs, the filter dialog and event 1001 all feed the same fields,
 * and onLoadData reads those fields to query the list. The park id is shared with other code
 * through CacheUtils under "user_park_id".
 */
package com.beldenor.business.ui.common.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseListFragment;
import com.beldenor.business.ui.common.activity.TotalParkActivity;
import com.beldenor.business.ui.common.adapter.HomeParkAdapter;
import com.beldenor.business.ui.common.request.HomeContract;
import com.beldenor.business.ui.common.request.HomePresent;
import com.beldenor.business.ui.manager.bean.DefaultParkBean;
import com.beldenor.business.ui.manager.bean.HomeInfoBean;
import com.beldenor.business.ui.manager.bean.QueryCarBean;
import com.beldenor.business.ui.manager.bean.QueryCarResultBean;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.view.dialog.HomeBottomChooseDialog;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends IBaseListFragment<HomeContract.Presenter, QueryCarBean> implements HomeContract.View, HomeBottomChooseDialog.OnCallBackListener {

    /**
     * The tab listener matches these exact strings, so renaming a label means changing its switch
     * case as well.
     */
    private String[] tabNames = {"今日", "昨日", "本周", "本月"};

    @BindView(R.id.tv_total_park)
    TextView tvTotalPark;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.tv_total_park_num)
    TextView tvTotalParkNum;
    @BindView(R.id.tv_day_earn)
    TextView tvDayEarn;
    @BindView(R.id.tv_day_park_count)
    TextView tvDayParkCount;
    @BindView(R.id.tv_day_park_time)
    TextView tvDayParkTime;
    @BindView(R.id.tv_total_earn)
    TextView tvTotalEarn;

    /**
     * Arrays.asList returns a fixed-size list backed by tabNames, so tabs are built from the same
     * labels in the same order.
     */
    List<String> mDataList = Arrays.asList(tabNames);

    HomeBottomChooseDialog homeBottomChooseDialog;

    private String mParkId;
    private String mCarCode;
    private String mStartTime;
    private String mEndTime;
    private String mCarState;
    /**
     * Starts at "10", the value the switch assigns for the first tab, so the first load uses the
     * first period before any tab is selected.
     */
    private String mDate = "10";

    /**
     * Two decimals are always shown, for example 12.5 becomes "12.50" and 3.456 becomes "3.46".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .transparentBar()
                .init();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Uses whatever park id is already cached, or "" if none is cached, until getDefaultPark
        // answers.
        mParkId = CacheUtils.getString("user_park_id", "");
        for (int i = 0; i < mDataList.size(); i++) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(mDataList.get(i));
            tabLayout.addTab(tab);
        }
        //设置标签选中监听
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A label missing from the cases leaves mDate unchanged, but the list is still
                // refreshed. Reselecting the current tab does nothing because onTabReselected is
                // empty.
                switch (tab.getText().toString()) {
                    case "今日":
                        mDate = "10";
                        break;
                    case "昨日":
                        mDate = "11";
                        break;
                    case "本周":
                        mDate = "12";
                        break;
                    case "本月":
                        mDate = "13";
                        break;
                }
                refreshData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        // This fragment is passed in as the callback, so filters chosen in the dialog arrive in
        // onSelect.
        homeBottomChooseDialog = new HomeBottomChooseDialog(getContext(), this);
        // This call needs mPresenter, which setPresenter creates.
        mPresenter.getDefaultPark();
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        // The argument is not used. A new HomePresent bound to this view and context is created
        // instead.
        mPresenter = new HomePresent(this, getContext());
        mParkId = CacheUtils.getString("user_park_id", "");
    }

    /**
     * Empty. Loading is started by the default-park callback, the tabs, the filters and event
     * 1001.
     */
    @Override
    protected void fetchData() {
    }

    @Override
    public void onLoadData() {
        // Filter fields stay null until onSelect sets them, and they are passed exactly as stored.
        mPresenter.queryCar(mParkId, page, mCarCode, mStartTime, mEndTime, mDate, mCarState);
    }

    @OnClick({R.id.tv_shaixuan, R.id.tv_total_park})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shaixuan:
                homeBottomChooseDialog.show();
                break;
            case R.id.tv_total_park:
                startActivity(new Intent(getActivity(), TotalParkActivity.class));
                break;
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void queryCarSuccess(QueryCarResultBean data) {
        // A null result or a null list leaves the adapter's current rows unchanged.
        if (data != null && data.getList() != null) {
            onSetAdapter(data.getList());
        }
    }

    @Override
    protected BaseQuickAdapter<QueryCarBean, BaseViewHolder> getQuickAdapter() {
        // The adapter starts with no data, and rows are supplied through onSetAdapter.
        return new HomeParkAdapter(null);
    }

    @Override
    public void getDefaultParkSuccess(DefaultParkBean data) {
        if (data != null) {
            tvParkName.setText(data.getParkName());
            CacheUtils.putString("user_park_id", data.getParkId());
            CacheUtils.putString("user_park_name", data.getParkName());
            mPresenter.getHomeInfo(CacheUtils.getString("user_park_id", ""));
            tvParkName.setText(CacheUtils.getString("user_park_name", ""));
            // mParkId is not set here; it is reloaded from the cache when event 1001 reaches
            // eventBusArrived. If this fragment receives its own post, the summary request and the
            // refresh run a second time.
            EventBus.getDefault().post(new EventCenter<>(1001));
            refreshData();
        }
    }

    @Override
    public void getHomeInfo(HomeInfoBean data) {
        if (data != null) {
            // Shows the park count wrapped in fixed text, for example a count of 3 appears as
            // "共3个".
            tvTotalParkNum.setText("共" + data.getParkCount() + "个");
            tvDayEarn.setText(df.format(data.getTodayShareAmount()));
            tvDayParkCount.setText(data.getTodayParkingNumber());
            tvDayParkTime.setText(data.getTodayParkingTime());
            tvTotalEarn.setText(df.format(data.getSumShareAmount()));
        }
    }

    @Override
    public void onSelect(String startDate, String endDate, String carCode, String status) {
        // Every call replaces all four filters at once, so a filter left empty in the dialog
        // replaces the earlier value.
        mStartTime = startDate;
        mEndTime = endDate;
        mCarCode = carCode;
        mCarState = status;
        refreshData();
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Only code 1001 is handled here. It re-reads the park id and name from the cache, so
        // whatever wrote them last decides which park is shown.
        if (eventCenter.getEventCode() == 1001) {
            mParkId = CacheUtils.getString("user_park_id", "");
            mPresenter.getHomeInfo(mParkId);
            tvParkName.setText(CacheUtils.getString("user_park_name", ""));
            refreshData();
        }
    }
}
