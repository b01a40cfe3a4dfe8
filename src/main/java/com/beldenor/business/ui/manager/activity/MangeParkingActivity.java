/*
 * Shows a paged list of parking sites that a presenter loads, filtered by a status picked from
 * tabs. Picking a tab sets mStatus and calls refreshData. onLoadData passes the current page,
 * keyword and status to the presenter, and its success callback hands the list to the base class
 * adapter. Tapping a row caches that site's id and name, posts an EventCenter with code 1001 on
 * the default EventBus, and closes the screen.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.MangeParkingAdapter;
import com.beldenor.business.ui.manager.bean.ManageParkResultBean;
import com.beldenor.business.ui.manager.bean.MangeParkBean;
import com.beldenor.business.ui.manager.request.MangeParkingContract;
import com.beldenor.business.ui.manager.request.MangeParkingPresent;
import com.beldenor.business.utils.CacheUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @ Describe:泊车管家
 */
public class MangeParkingActivity extends IBaseListActivity<MangeParkingContract.Presenter, MangeParkBean> implements MangeParkingContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Tabs appear in this order. Each label must match a case in onTabSelected, because a
     * selection is resolved by its text.
     */
    private String[] tabNames = {"全部", "开放", "关闭", "离线", "故障"};

    List<String> mDataList = Arrays.asList(tabNames);
    private String mKeyword;
    private String mStatus;

    @Override
    protected BaseQuickAdapter<MangeParkBean, BaseViewHolder> getQuickAdapter() {
        return new MangeParkingAdapter(null);
    }

    @Override
    protected void initView() {
        super.initView();
        // One tab is added per label, in list order. The selection listener is attached only after
        // this loop.
        for (int i = 0; i < mDataList.size(); i++) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(mDataList.get(i));
            tabLayout.addTab(tab);

        }
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                String text = tab.getText().toString();

                // A label with no matching case leaves mStatus at its previous value. "全部" clears
                // the filter with an empty string. For example, selecting "离线" sets mStatus to
                // "13" before the refresh.
                switch (text) {
                    case "全部":
                        mStatus = "";
                        break;
                    case "开放":
                        mStatus = "10";
                        break;
                    case "关闭":
                        mStatus = "11";
                        break;
                    case "离线":
                        mStatus = "13";
                        break;
                    case "故障":
                        mStatus = "12";
                        break;
                }
                // refreshData is inherited. The reload it starts goes through onLoadData, which
                // reads the new mStatus.
                refreshData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's id and name are stored under fixed keys before the event is
                // posted, and then the screen finishes.
                CacheUtils.putString("user_park_id", quickAdapter.getItem(position).getParkId());
                CacheUtils.putString("user_park_name", quickAdapter.getItem(position).getParkName());
                EventBus.getDefault().post(new EventCenter<>(1001));
                finish();
            }
        });
    }

    @Override
    public void onLoadData() {
        // mStatus stays null until a tab selection assigns it, so loads before then pass null
        // rather than the empty string used by the "全部" tab.
        mPresenter.manageParkList(page, mKeyword, mStatus);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mange_parking;
    }

    @Override
    public void manageParkListSuccess(ManageParkResultBean data) {
        // A null result or a null list leaves the adapter unchanged.
        if (data != null) {
            if (data.getList() != null) {
                onSetAdapter(data.getList());
            }
        }
    }

    @Override
    public void setPresenter(MangeParkingContract.Presenter presenter) {
        mPresenter = new MangeParkingPresent(this, this);
    }
}
