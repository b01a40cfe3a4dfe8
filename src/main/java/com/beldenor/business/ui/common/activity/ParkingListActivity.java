/*
 * Lists parking records for one time range and park, split by car-type tabs. The time range and
 * park come from the starting Intent, and the selected tab's tag supplies the car type. Every tab
 * change stores that tag and reloads. onLoadData passes these three values and the base class's
 * page to the presenter, and parkingListSuccess hands non-null results to the adapter.
 */
package com.beldenor.business.ui.common.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.common.adapter.ParkingListAdapter;
import com.beldenor.business.ui.common.bean.ParkingListBean;
import com.beldenor.business.ui.common.request.ParkingListContract;
import com.beldenor.business.ui.common.request.ParkingListPresent;

import java.util.Arrays;
import java.util.List;

public class ParkingListActivity extends IBaseListActivity<ParkingListContract.Presenter, ParkingListBean> implements ParkingListContract.View {

    /**
     * Parallel arrays: the label at index i is paired with the tag at the same index, so both must
     * keep the same length and order; the first tag is empty.
     */
    private String[] tabNames = {"全部", "临停", "蓝鹊", "月卡", "免费", "预存"};
    List<String> mDataList = Arrays.asList(tabNames);
    private String[] tabTags = {"", "14", "15", "13", "11", "12"};
    List<String> mTagList = Arrays.asList(tabTags);

    /**
     * Filter values sent on each load; any of them may be null, and mCarType stays null until the
     * listener sees a tab selection.
     */
    private String mCarType, mTimeType, mParkId;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking_list;
    }

    @Override
    protected BaseQuickAdapter getQuickAdapter() {
        return new ParkingListAdapter(null);
    }

    @Override
    public void onLoadData() {
        mPresenter.parkingList(mTimeType, mParkId, mCarType, page);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        // Missing extras leave these null, and they are sent to the presenter as null.
        mTimeType = getIntent().getStringExtra("timeType");
        mParkId = getIntent().getStringExtra("parkId");
        // Each tab stores its tag so the selection listener can read the car type straight from
        // the tab.
        for (int i = 0; i < mDataList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mDataList.get(i)).setTag(mTagList.get(i)));
        }

        // Attached only after all tabs are added, so any selection made while adding them does not
        // reach it.
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The cast holds because every tag was set from mTagList in the loop above.
                mCarType = (String) tab.getTag();
                refreshData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void parkingListSuccess(List<ParkingListBean> data) {
        // A null result is ignored and the current list stays as it is.
        if(data!=null){
            onSetAdapter(data);
        }
    }

    @Override
    public void setPresenter(ParkingListContract.Presenter presenter) {
        // Ignores the passed presenter and builds a ParkingListPresent on this activity.
        mPresenter = new ParkingListPresent(this,this);
    }
}
