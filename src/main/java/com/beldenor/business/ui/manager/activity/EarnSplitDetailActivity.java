/*
 * Shows the split detail rows for one record. initView sets up an empty list, and initEvent passes
 * the "parkId", "separateType", "umId" and "orderNumber" extras to the presenter. The presenter's
 * reply then replaces the adapter's rows in parkRechargeDetailSuccess.
 */
package com.beldenor.business.ui.manager.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.adapter.EarnSplitDetailAdapter;
import com.beldenor.business.ui.manager.bean.EarnSplitDetailBean;
import com.beldenor.business.ui.manager.request.EarnSplitDetailContract;
import com.beldenor.business.ui.manager.request.EarnSplitDetailPresent;

import java.util.List;

/**
 * 月卡分成明细
 */
public class EarnSplitDetailActivity extends IBaseActivity<EarnSplitDetailContract.Presenter> implements EarnSplitDetailContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    EarnSplitDetailAdapter earnSplitDetailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_earn_split_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts with no data, so rows appear only once parkRechargeDetailSuccess
        // runs.
        earnSplitDetailAdapter = new EarnSplitDetailAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(earnSplitDetailAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Any extra missing from the intent is passed as null.
        mPresenter.parkRechargeDetail(getIntent().getStringExtra("parkId"),
                getIntent().getStringExtra("separateType"),
                getIntent().getStringExtra("umId"),
                getIntent().getStringExtra("orderNumber"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void parkRechargeDetailSuccess(List<EarnSplitDetailBean> userInfo) {
        // A null reply keeps the current rows, while an empty list clears them.
        if (userInfo != null) {
            earnSplitDetailAdapter.setNewData(userInfo);
        }
    }

    @Override
    public void setPresenter(EarnSplitDetailContract.Presenter presenter) {
        // The presenter is built here with this activity as both constructor arguments; initEvent
        // needs it before it asks for the detail.
        mPresenter = new EarnSplitDetailPresent(this, this);
    }
}
