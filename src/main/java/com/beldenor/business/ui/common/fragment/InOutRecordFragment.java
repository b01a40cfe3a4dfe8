/*
 * Shows a list of HomePageBean records in the home screen's lower pager, loaded through
 * InOutRecordPresent with the current park id, page and period code. It starts with period "10"
 * and no park, and reloads when EventBus codes 2001 (period), 2002 (park) or 2006 arrive. Results
 * go to the base list's onSetAdapter, and load-more is switched off, so only the refresh path
 * fetches.
 */
package com.beldenor.business.ui.common.fragment;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseListFragment;
import com.beldenor.business.ui.common.activity.NormalRecordActivity;
import com.beldenor.business.ui.common.adapter.HomePageAdapter;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.request.InOutRecordContract;
import com.beldenor.business.ui.common.request.InOutRecordPresent;

import java.util.List;

public class InOutRecordFragment extends IBaseListFragment<InOutRecordContract.Presenter, HomePageBean> implements InOutRecordContract.View {
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    private String mParkId;
    /**
     * "10" is the code of the first period entry HomePageFragment offers, so the first query uses
     * that period; mParkId stays null until a 2002 event.
     */
    private String mDate = "10";

    @Override
    protected BaseQuickAdapter getQuickAdapter() {
        // The adapter starts with no rows; they arrive through onSetAdapter.
        return new HomePageAdapter(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_in_out_record;
    }

    @Override
    public void onLoadData() {
        // page comes from the base list class and is sent with the park and period filters.
        mPresenter.queryCar(mParkId, page, mDate);
    }

    @Override
    protected void fetchData() {
        onLoadData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setEnableLoadMore(false);
        //不需要上拉加载
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void queryCarSuccess(List<HomePageBean> data) {
        if (data != null) {
            // A null result leaves the current rows as they are.
            onSetAdapter(data);
        }
    }

    @Override
    public void setPresenter(InOutRecordContract.Presenter presenter) {
        mPresenter = new InOutRecordPresent(this, getContext());
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // The casts rely on HomePageFragment posting the chosen id as a String. Each field is
        // updated before refreshData so the reload uses the new value.
        if (eventCenter.getEventCode() == 2001) {
            mDate = (String) eventCenter.getData();
            refreshData();
        } else if (eventCenter.getEventCode() == 2002) {
            mParkId = (String) eventCenter.getData();
            refreshData();
        } else if (eventCenter.getEventCode() == 2006) {
            refreshData();
        }
    }

    @OnClick(R.id.tv_look_more)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), NormalRecordActivity.class));
    }
}
