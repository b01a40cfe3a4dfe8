/*
 * Shows a ticket management menu whose rows open other screens. Which rows appear and respond
 * depends on a cached staff flag and on a judge result fetched through the presenter. initView
 * hides staff-restricted rows and asks the presenter to judge, and pull-to-refresh asks again.
 * judgeSuccess applies the answer: the chain-store row, the proportion-configured badge and flag,
 * and the shop audit badge and clickability. It then ends the refresh animation. onViewClicked
 * opens the screen for the tapped row, and the proportion row is gated by the stored flag.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.ui.ticket.activity.ConsumerCouponActivity;
import com.beldenor.business.ui.ticket.activity.DjqListActivity;
import com.beldenor.business.ui.ticket.activity.ManagetCommentActivity;
import com.beldenor.business.ui.ticket.activity.MangeShopActivity;
import com.beldenor.business.ui.ticket.activity.TicketProportionActivity;
import com.beldenor.business.ui.ticket.activity.TicketStoreActivity;
import com.beldenor.business.ui.ticket.bean.JudgeBean;
import com.beldenor.business.ui.ticket.request.TicketManageContract;
import com.beldenor.business.ui.ticket.request.TicketManagePresent;
import com.beldenor.business.utils.CacheUtils;

/**
 * 票管理
 */
public class TicketManageFragment extends IBaseFragment<TicketManageContract.Presenter> implements TicketManageContract.View, OnRefreshLoadMoreListener {
    /**
     * These fields are filled by the fragment's view binding and set to null on unbind, so they
     * can be used only between those two points.
     */
    @BindView(R.id.rel_shop)
    RelativeLayout relShop;
    @BindView(R.id.rel_lsd)
    RelativeLayout relLsd;
    @BindView(R.id.rel_pz)
    RelativeLayout relPz;
    @BindView(R.id.rel_comment)
    RelativeLayout relComment;
    @BindView(R.id.tv_shz)
    TextView tvShz;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.view_three)
    View viewThree;
    @BindView(R.id.view_fourth)
    View viewFourth;
    @BindView(R.id.rel_xfq)
    RelativeLayout relXfq;
    @BindView(R.id.view_five)
    View viewFive;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_dpsh)
    TextView tvDpsh;
    // 是否配置比例 true已配置 false 未配置
    private boolean isConfig;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ticket_manage;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // relLsd and viewOne are set both by the staff block below and by judgeSuccess, so
        // whichever runs last decides their visibility.
        mPresenter.judge();
        smartRefreshLayout.setOnRefreshListener(this);
        // Load-more is switched off, so onLoadMore can stay empty and only pull-down refresh
        // triggers a new judge.
        smartRefreshLayout.setEnableLoadMore(false);
        // A cached staff value of 1 marks a staff login. The default of 0 for a missing key treats
        // the user as non-staff and shows every row. Both branches leave the comment and
        // evaluation rows and viewFourth as the layout has them.
        if (CacheUtils.getInt("sp_login_staff", 0) == 1) {
            //员工
            relShop.setVisibility(View.GONE);
            viewOne.setVisibility(View.GONE);
            relLsd.setVisibility(View.GONE);
            viewTwo.setVisibility(View.GONE);
            relPz.setVisibility(View.GONE);
            viewThree.setVisibility(View.GONE);
            relXfq.setVisibility(View.GONE);
            viewFive.setVisibility(View.GONE);
        } else {
            relShop.setVisibility(View.VISIBLE);
            viewOne.setVisibility(View.VISIBLE);
            relLsd.setVisibility(View.VISIBLE);
            viewTwo.setVisibility(View.VISIBLE);
            relPz.setVisibility(View.VISIBLE);
            viewThree.setVisibility(View.VISIBLE);
            relXfq.setVisibility(View.VISIBLE);
            viewFive.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down reloads the same judge data. judgeSuccess then closes the refresh indicator.
        mPresenter.judge();
    }

    @OnClick({R.id.rel_shop, R.id.rel_lsd, R.id.rel_pz, R.id.rel_comment,
            R.id.rel_xfq, R.id.rel_djq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 门店管理
            case R.id.rel_shop:
                startActivity(new Intent(mActivity, MangeShopActivity.class));
                break;
            // 零售点
            case R.id.rel_lsd:
                startActivity(new Intent(mActivity, TicketStoreActivity.class));
                break;
            // 票占比设置
            case R.id.rel_pz:
                // isConfig stays false until a judgeSuccess with configFlag true arrives, so a tap
                // before the first answer shows the under-review toast instead of opening the
                // screen.
                if (isConfig) {
                    startActivity(new Intent(mActivity, TicketProportionActivity.class));
                } else {
                    ToastUtils.showShort("正在审核中");
                }
                break;
            // 评价
            case R.id.rel_comment:
                startActivity(new Intent(mActivity, ManagetCommentActivity.class));
                break;
            // 消费券
            case R.id.rel_xfq:
                startActivity(new Intent(mActivity, ConsumerCouponActivity.class));
                break;
            case R.id.rel_djq:
                // 抵金券
                startActivity(new Intent(mActivity, DjqListActivity.class));
                break;
        }
    }

    @Override
    public void setPresenter(TicketManageContract.Presenter presenter) {
        // Ignores the passed presenter and builds a TicketManagePresent tied to this view and the
        // host activity. The judge calls in initView and onRefresh go to this instance.
        mPresenter = new TicketManagePresent(this, mActivity);
    }

    @Override
    public void judgeSuccess(JudgeBean data) {
        // A null result changes no views but still reaches the finish calls below, so the refresh
        // indicator is closed anyway.
        if (data != null) {
            // true  有子门店信息   false 无子门店信息
            if (data.isChainFlag() && CacheUtils.getInt("sp_login_staff", 0) != 1) {
                relLsd.setVisibility(View.VISIBLE);
                viewOne.setVisibility(View.VISIBLE);
            } else {
                relLsd.setVisibility(View.GONE);
                viewOne.setVisibility(View.GONE);
            }
            // true  已配置票占比   false 未配置票占比
            isConfig = data.isConfigFlag();
            if (data.isConfigFlag()) {
                tvShz.setVisibility(View.GONE);
            } else {
                tvShz.setVisibility(View.VISIBLE);
            }

            // Status 1 makes the shop row unclickable, which keeps taps from reaching
            // onViewClicked until status 2 or 3 turns clicking back on. Any other status value
            // leaves the badge text, its visibility and the clickability as they were.
            if (data.getAuditStatus() == 1) {//审核中
                tvDpsh.setText("审核中");
                relShop.setClickable(false);
                tvDpsh.setVisibility(View.VISIBLE);
            } else if (data.getAuditStatus() == 2) {
                relShop.setClickable(true);
                tvDpsh.setVisibility(View.GONE);
            } else if (data.getAuditStatus() == 3) {//审核失败
                relShop.setClickable(true);
                tvDpsh.setText("审核失败");
                tvDpsh.setVisibility(View.VISIBLE);
            }

        }
        // This ends the pull-down animation started by onRefresh. It runs on every success,
        // whether the data was null or not.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
