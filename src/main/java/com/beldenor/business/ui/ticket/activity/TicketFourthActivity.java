/*
 * Collects the coupon-issuing ratios for old and new users as the last entry step and submits
 * them. initView shows the category's lowest and recommended ratios from the Intent; the confirm
 * button checks both ratios against the lowest one through isBelowLowest and calls the presenter.
 * On success it opens TicketMainActivity and closes, and an event with code 3002 also closes it.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.bean.AuthenticaAccountEneity;
import com.beldenor.business.ui.ticket.bean.JqConfigBean;
import com.beldenor.business.ui.ticket.request.ThirdSettleInContract;
import com.beldenor.business.ui.ticket.request.ThirdSettleInPresent;

/**
 * 商家入驻第四步：设置发券比例（新老用户可分开设置，不低于所选分类的最低比例），提交后入驻资料进入审核
 */
public class TicketFourthActivity extends IBaseActivity<ThirdSettleInContract.Presenter> implements ThirdSettleInContract.View {

    @BindView(R.id.iv_switch)
    Switch ivSwitch;
    @BindView(R.id.rel_new)
    RelativeLayout relNew;
    @BindView(R.id.edt_new)
    EditText edtNew;
    @BindView(R.id.edt_old)
    EditText edtOld;
    @BindView(R.id.tv_dy)
    TextView tvDy;
    @BindView(R.id.tv_zj)
    TextView tvZj;

    /**
     * Both are strings from the launching Intent and may be null if the caller did not set them.
     */
    private String lowestGrant;
    private String proposalGrant;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_fourth;
    }

    @Override
    public void setPresenter(ThirdSettleInContract.Presenter presenter) {
        this.mPresenter = new ThirdSettleInPresent(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        lowestGrant = getIntent().getStringExtra("lowestGrant");
        proposalGrant = getIntent().getStringExtra("proposalGrant");
        tvDy.setText("最低发券比例：" + lowestGrant + "%");
        tvZj.setText("推荐发券比例：" + proposalGrant + "%");
        //新老用户同一比例时隐藏新用户比例
        ivSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> relNew.setVisibility(isChecked ? View.GONE : View.VISIBLE));
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                String businessOldCoupons = edtOld.getText().toString().trim();
                // With the switch on, the old-user value is used for new users too and the
                // new-user field is ignored even if filled.
                String businessNewCoupons = ivSwitch.isChecked() ? businessOldCoupons : edtNew.getText().toString().trim();
                if (TextUtils.isEmpty(businessOldCoupons)) {
                    ToastUtils.showShort("请输入发券比例");
                    return;
                }
                if (TextUtils.isEmpty(businessNewCoupons)) {
                    ToastUtils.showShort("请输入新用户发券比例");
                    return;
                }
                // Either value below the minimum blocks the submit.
                if (isBelowLowest(businessOldCoupons) || isBelowLowest(businessNewCoupons)) {
                    ToastUtils.showShort("发券比例不能低于" + lowestGrant + "%");
                    return;
                }
                // Arguments go new-user ratio first, old-user second.
                mPresenter.setUpProportion(businessNewCoupons, businessOldCoupons);
                break;
        }
    }

    /**
     * 低于所选分类的最低发券比例
     */
    private boolean isBelowLowest(String coupons) {
        // With no minimum known, any value passes.
        if (TextUtils.isEmpty(lowestGrant)) {
            return false;
        }
        double value;
        try {
            value = Double.parseDouble(coupons);
        } catch (NumberFormatException e) {
            // Text that is not a number counts as below the minimum, so it is rejected.
            return true;
        }
        // Example with lowest "5": "4.5" is below, while "5" and "6" are not.
        return value < Double.parseDouble(lowestGrant);
    }

    @Override
    public void setUpProportionSuccess(int data) {
        ToastUtils.showShort("入驻资料已提交，请等待审核");
        //进入商家首页（首页会通知关闭入驻的各步骤页面）
        startActivity(new Intent(this, TicketMainActivity.class));
        finish();
    }

    /**
     * These callbacks belong to the shared contract; this screen calls only setUpProportion, so
     * they do nothing.
     */
    @Override
    public void accountAuthenticationSuccess(AuthenticaAccountEneity data) {

    }

    @Override
    public void businessAuthenticationSuccess(int data) {

    }

    @Override
    public void getJqConfigSuccess(JqConfigBean data) {

    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // super runs for every event; only code 3002 also closes this page.
        if (eventCenter.getEventCode() == 3002) {
            finish();
        }
    }
}
