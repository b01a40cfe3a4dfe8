/*
 * Same screen as BtListFragment, with the same layout, adapter and presenter, but it asks
 * BtjlListPresent for rows with the constant 4 as the first argument. setPresenter seeds
 * createTime with today's yyyy-MM-dd date. fetchData and onLoadData request the current page, and
 * subsidyAndRewardListSuccess passes any non-null list to onSetAdapter. setData changes the date
 * and reloads through refreshData.
 */
package com.beldenor.business.ui.ticket.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListFragment;
import com.beldenor.business.ui.ticket.adapter.BtjlAdapter;
import com.beldenor.business.ui.ticket.bean.RewardListBean;
import com.beldenor.business.ui.ticket.bean.RewardListEneity;
import com.beldenor.business.ui.ticket.request.BtjlListContract;
import com.beldenor.business.ui.ticket.request.BtjlListPresent;
import com.beldenor.business.utils.DateUtil;

public class JlListFragment extends IBaseListFragment<BtjlListContract.Presenter,RewardListBean> implements BtjlListContract.View  {
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private BtjlAdapter btjlAdapter;
    private String createTime;

    /**
     * Returns a raw-typed BaseQuickAdapter; the base class receives it as its list adapter.
     */
    @Override
    protected BaseQuickAdapter getQuickAdapter() {
        btjlAdapter = new BtjlAdapter();
        return btjlAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_btjl_list;
    }

    @Override
    public void onLoadData() {
        // Only this first argument differs from BtListFragment's request; createTime and page are
        // read when the call is made.
        mPresenter.subsidyAndRewardList(4,createTime,page);
    }

    @Override
    protected void fetchData() {
        onLoadData();

    }

    public void setData(String s) {
        // Must be assigned before refreshData so that the reload sends the new date.
        createTime=s;
        refreshData();
    }

    @Override
    public void setPresenter(BtjlListContract.Presenter presenter) {
        // Ignores the argument and binds a fresh BtjlListPresent to this view; the first load uses
        // today's date.
        createTime= DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(),"yyyy-MM-dd");
        mPresenter=new BtjlListPresent(this,mActivity);
    }


    @Override
    public void subsidyAndRewardListSuccess(RewardListEneity data) {
        // Null data or a null list leaves the adapter untouched.
        if (data!=null&&data.getList()!=null)
            onSetAdapter(data.getList());
    }
}
