/*
 * Lets a merchant confirm the small verification amount for a collection account, then moves on to
 * the next step. initView reads two grant values from the launching intent and shows the account
 * saved earlier under a key built from the cached user account. Tapping confirm checks the entered
 * amount and sends it through the ThirdSettleInPresent presenter. On businessAuthenticationSuccess
 * the grant values are passed on to TicketFourthActivity, and an event with code 3002 closes this
 * screen.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.beldenor.business.utils.CacheUtils;

/**
 * 商家入驻：收款账户审核中，填写平台打入支付宝账户的小额金额完成验证，验证通过后设置发券比例
 */
public class AcountExamineActivity extends IBaseActivity<ThirdSettleInContract.Presenter> implements ThirdSettleInContract.View {

    @BindView(R.id.tv_acount)
    TextView tvAcount;
    @BindView(R.id.edt_money)
    EditText edtMoney;

    private String lowestGrant;
    private String proposalGrant;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acount_examine;
    }

    @Override
    public void setPresenter(ThirdSettleInContract.Presenter presenter) {
        // The passed presenter is not used. A new ThirdSettleInPresent is built instead, with this
        // activity as both view and context.
        this.mPresenter = new ThirdSettleInPresent(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both values stay null if the intent lacks them, and they are forwarded as they are on
        // success.
        lowestGrant = getIntent().getStringExtra("lowestGrant");
        proposalGrant = getIntent().getStringExtra("proposalGrant");
        //上一步提交认证的支付宝账户
        String userPhone = CacheUtils.getString("user_account", "");
        // The lookup key joins a fixed prefix with the cached account, so each account has its own
        // stored value.
        tvAcount.setText("支付宝账户：" + CacheUtils.getString("user_shop_zfb_acount" + userPhone, ""));
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                String amount = edtMoney.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showShort("请输入收到的金额");
                    return;
                }
                // The pattern check runs first and short-circuits, so parseDouble only ever sees
                // strings like 12 or 0.50 and cannot throw. 0.00 passes the pattern but fails the
                // > 0 check, while 1.234 and .5 fail the pattern.
                if (!amount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amount) <= 0) {
                    ToastUtils.showShort("请输入正确的金额");
                    return;
                }
                mPresenter.businessAuthentication("", amount);
                break;
        }
    }

    @Override
    public void businessAuthenticationSuccess(int data) {
        // This activity is not finished here, so going back returns to it.
        Intent intent = new Intent(this, TicketFourthActivity.class);
        intent.putExtra("lowestGrant", lowestGrant);
        intent.putExtra("proposalGrant", proposalGrant);
        startActivity(intent);
    }

    @Override
    public void accountAuthenticationSuccess(AuthenticaAccountEneity data) {

    }

    @Override
    public void setUpProportionSuccess(int data) {

    }

    @Override
    public void getJqConfigSuccess(JqConfigBean data) {

    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        if (eventCenter.getEventCode() == 3002) {
            finish();
        }
    }
}
