/*
 * Loads and shows earnings details for one park. initEvent attaches an adapter over mData, reads
 * the parkId extra and asks the presenter for the details. The presenter answers through
 * earnDetailSuccess, which fills three text views and replaces the list rows. The presenter is
 * created in setPresenter, which must have run before initEvent calls it.
 */
package com.beldenor.business.ui.common.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.common.adapter.EarnDetailAdapter;
import com.beldenor.business.ui.common.bean.EarnDetailBean;
import com.beldenor.business.ui.common.bean.EarnDetailResultBean;
import com.beldenor.business.ui.common.request.EarnDetailContract;
import com.beldenor.business.ui.common.request.EarnDetailPresent;

import java.util.ArrayList;
import java.util.List;

public class EarnDetailActivity extends IBaseActivity<EarnDetailContract.Presenter> implements EarnDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_shuidian)
    TextView tvShuidian;
    @BindView(R.id.tv_wy_money)
    TextView tvWyMoney;
    @BindView(R.id.tv_kg_money)
    TextView tvKgMoney;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    EarnDetailAdapter earnDetailAdapter;
    /**
     * Shared with the adapter, so it is changed in place and never reassigned; a new list object
     * would leave the adapter showing the old one.
     */
    private List<EarnDetailBean> mData = new ArrayList<>();
    private String mParkId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_earn_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        earnDetailAdapter = new EarnDetailAdapter(mData);
        recyclerView.setAdapter(earnDetailAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(EarnDetailActivity.this));
        // Null if the launching intent lacks the extra; it is passed to the presenter unchanged.
        mParkId = getIntent().getStringExtra("parkId");
        mPresenter.earnDetail(mParkId);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setPresenter(EarnDetailContract.Presenter presenter) {
        // Ignores the argument and builds its own presenter tied to this view.
        mPresenter = new EarnDetailPresent(EarnDetailActivity.this, this);
    }

    @Override
    public void earnDetailSuccess(EarnDetailResultBean data) {
        if (data != null) {
            tvShuidian.setText(data.getProcedureCost());
            tvWyMoney.setText(data.getWyProportion());
            tvKgMoney.setText(data.getKgProportion());
            // Old rows are dropped before new ones are added, so repeated responses do not pile up
            // rows.
            mData.clear();
            if (data.getShareRulesEntityList() != null) {
                mData.addAll(data.getShareRulesEntityList());
                earnDetailAdapter.notifyDataSetChanged();
            }
        }
    }
}
