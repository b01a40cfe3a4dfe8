/*
 * Shows cash coupons in a refreshable list and lets the user delete one, add one or open the ratio
 * screen. The presenter built in setPresenter loads the list in initView, and loads it again after
 * a deletion or an event with code 1001. Results come back through selectCashCouponSuccess, which
 * switches between the list and the empty placeholder. Tapping a row's child view opens a
 * confirmation dialog holding that row's voucher id, and the dialog calls back delectStaff to run
 * the deletion.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.ticket.adapter.DjqListAdapter;
import com.beldenor.business.ui.ticket.bean.DjqListBean;
import com.beldenor.business.ui.ticket.dialog.DelectDjqDialog;
import com.beldenor.business.ui.ticket.request.DjqListContract;
import com.beldenor.business.ui.ticket.request.DjqListPresent;

import java.util.List;

/**
 * Discount Coupon List
 */

public class DjqListActivity extends IBaseListActivity<DjqListContract.Presenter, DjqListBean> implements DjqListContract.View, DelectDjqDialog.CallBackListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    /**
     * Set in getQuickAdapter; the row listener and the success callback dereference it, so it must
     * exist before they run.
     */
    private DjqListAdapter djqListAdapter;
    /**
     * Replaced with a new instance on every row tap; delectStaff dismisses whichever one was shown
     * last.
     */
    private DelectDjqDialog delectDjqDialog;

    @Override
    protected BaseQuickAdapter getQuickAdapter() {
        // Starts with no data; rows arrive later through setNewData.
        djqListAdapter = new DjqListAdapter(null);
        return djqListAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts the first load; the reply arrives in selectCashCouponSuccess.
        mPresenter.selectCashCoupon();

        // Fires for clicks on a row's child views, not on the row itself. The row's voucher id
        // travels through the dialog and comes back in delectStaff.
        djqListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                delectDjqDialog = new DelectDjqDialog();
                delectDjqDialog.setCallbackListener(DjqListActivity.this);
                delectDjqDialog.setData(djqListAdapter.getItem(position).getVoucherId());
                delectDjqDialog.show(getSupportFragmentManager(), "");
            }
        });

    }

    @Override
    public void onLoadData() {
        // Only ends the refresh and load-more animations; it does not request any data.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back,
            R.id.tv_right,
            R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, AddDjqActivity.class));
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, DjqRateActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_djq_list;
    }

    @Override
    public void selectCashCouponSuccess(List<DjqListBean> data) {
        // A null list changes nothing. An empty list hides the list and shows the placeholder,
        // leaving the adapter's data untouched.
        if (data != null) {
            if (data.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                relEmpty.setVisibility(View.GONE);
                djqListAdapter.setNewData(data);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            } else {
                recyclerView.setVisibility(View.GONE);
                relEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void deleteCashCouponSuccess(Integer data) {
        // Reloads the whole list after a deletion instead of removing the row locally.
        mPresenter.selectCashCoupon();
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Only event code 1001 triggers a reload; other events get only the base class handling.
        if (eventCenter.getEventCode() == 1001) {
            mPresenter.selectCashCoupon();
        }
    }

    @Override
    public void setPresenter(DjqListContract.Presenter presenter) {
        // Ignores the argument and builds its own presenter bound to this view.
        mPresenter = new DjqListPresent(this, this);
    }

    @Override
    public void delectStaff(long consumerId) {
        // Dismissed before the request is sent, so the dialog closes whatever the outcome.
        delectDjqDialog.dismiss();
        mPresenter.deleteCashCoupon(consumerId);
    }

    @Override
    public int getEmptyIcon() {
        return R.mipmap.tg_empty;
    }

    @Override
    public int getEmptyInfo() {
        return R.string.empty_data;
    }
}
