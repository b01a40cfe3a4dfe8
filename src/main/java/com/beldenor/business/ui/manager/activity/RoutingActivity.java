/*
 * Shows paged revenue-share records for one park, filtered by a row of order-type tabs and a row
 * of share-type tabs, with share, compensation and refund totals above the list. Each tab carries
 * its type code as a tag. Selecting a tab copies that code into mOrderType or mShareType, passes
 * it to the adapter and calls refreshData. onLoadData then sends the page, park ID and both codes
 * to the presenter. routingListSuccess fills in the totals and gives the rows to the adapter, and
 * the monthly-detail link on a row opens EarnSplitDetailActivity.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.RoutingAdapter;
import com.beldenor.business.ui.manager.bean.RoutingBean;
import com.beldenor.business.ui.manager.bean.RoutingResultBean;
import com.beldenor.business.ui.manager.request.RoutingContract;
import com.beldenor.business.ui.manager.request.RoutingPresent;

/**
 * 收益（分成）明细
 */
public class RoutingActivity extends IBaseListActivity<RoutingContract.Presenter, RoutingBean> implements RoutingContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_order_type)
    XTabLayout tabOrderType;
    @BindView(R.id.tab_share_type)
    XTabLayout tabShareType;
    @BindView(R.id.tv_off_amount)
    TextView tvOffAmount;
    @BindView(R.id.tv_compensate_amount)
    TextView tvCompensateAmount;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;

    /**
     * Names and codes are paired by index, so orderTypes needs at least as many entries as
     * orderNames. The same holds for shareNames and shareTypes.
     */
    private String[] orderNames = {"停车订单", "月卡订单"};
    private String[] orderTypes = {"11", "12"};//订单类型 11停车订单 12月卡(按月)
    private String[] shareNames = {"分成", "补偿", "退款"};
    private String[] shareTypes = {"10", "11", "12"};//分成类型 12退款

    private String mParkId;
    /**
     * The defaults equal the first tag in each row ("11" and "10"), so the first load matches the
     * first tab of each row.
     */
    private String mOrderType = "11";
    private String mShareType = "10";
    RoutingAdapter routingAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_routing;
    }

    @Override
    protected BaseQuickAdapter<RoutingBean, BaseViewHolder> getQuickAdapter() {
        // Kept in a field so the tab listeners and the row-click handler can update it and read
        // from it.
        routingAdapter = new RoutingAdapter(null);
        return routingAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        // Comes from the launching intent. It stays null if the extra is absent and is then sent
        // as null.
        mParkId = getIntent().getStringExtra("parkId");
        for (int i = 0; i < orderNames.length; i++) {
            XTabLayout.Tab tab = tabOrderType.newTab();
            tab.setText(orderNames[i]);
            // The tag is read back in onTabSelected. For example, selecting 月卡订单 (index 1) sets
            // mOrderType to "12".
            tab.setTag(orderTypes[i]);
            tabOrderType.addTab(tab);
        }
        for (int i = 0; i < shareNames.length; i++) {
            XTabLayout.Tab tab = tabShareType.newTab();
            tab.setText(shareNames[i]);
            tab.setTag(shareTypes[i]);
            tabShareType.addTab(tab);
        }
        // Listeners are attached only after all tabs are added, so building the tabs does not call
        // onTabSelected or refreshData.
        tabOrderType.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                mOrderType = (String) tab.getTag();
                // The adapter gets the code before the refresh, so it already has it when the new
                // rows are bound.
                routingAdapter.setmOrderType(mOrderType);
                refreshData();
            }

            // Unselect and reselect do nothing, so tapping the current tab again does not reload
            // the list.
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        tabShareType.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                mShareType = (String) tab.getTag();
                routingAdapter.setmShareType(mShareType);
                refreshData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        routingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_look_detail_month) {//月卡分成明细
                    // The row's fields and the park ID go to the detail screen. separateType is
                    // turned into text with String.valueOf.
                    RoutingBean item = routingAdapter.getItem(position);
                    Intent intent = new Intent(RoutingActivity.this, EarnSplitDetailActivity.class);
                    intent.putExtra("parkId", mParkId);
                    intent.putExtra("separateType", String.valueOf(item.getSeparateType()));
                    intent.putExtra("umId", item.getUmId());
                    intent.putExtra("orderNumber", item.getOrderNumber());
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadData() {
        mPresenter.routingList(page, mParkId, mShareType, mOrderType);
    }

    @Override
    public void routingListSuccess(RoutingResultBean resultBean) {
        if (resultBean != null) {
            // The totals are updated before the list is checked, so they refresh even when no rows
            // come back.
            tvOffAmount.setText("分成金额：" + resultBean.getOffAmount());
            tvCompensateAmount.setText("补偿金额：" + resultBean.getCompensateAmount());
            tvRefundAmount.setText("退款金额：" + resultBean.getRefundAmount());
            if (resultBean.getList() != null) {
                onSetAdapter(resultBean.getList());
            }
        }
    }

    @Override
    public void setPresenter(RoutingContract.Presenter presenter) {
        // The presenter argument is not used. A RoutingPresent bound to this activity is created
        // here.
        mPresenter = new RoutingPresent(this, this);
    }
}
