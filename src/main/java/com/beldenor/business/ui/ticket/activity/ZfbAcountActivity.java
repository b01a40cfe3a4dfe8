/*
 * Lets the user bind or change the Alipay account used for withdrawals, confirmed by a
 * verification code sent to the phone number cached at login. initView prefills the account and
 * name from the starting intent and shows the cached phone. The code button and the confirm button
 * both go through the presenter, which answers through getCodeSuccess and zfbUpdateSuccess.
 */
package com.beldenor.business.ui.ticket.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.request.ChangeAcountContract;
import com.beldenor.business.ui.ticket.request.ChangeAcountPresent;
import com.beldenor.business.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定 / 修改提现的支付宝账号（验证码发到登录手机号）
 */
public class ZfbAcountActivity extends IBaseActivity<ChangeAcountContract.Presenter> implements ChangeAcountContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_account)
    EditText edtAccount;//支付宝账号
    @BindView(R.id.edt_name)
    EditText edtName;//支付宝实名
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Read once in initView; empty when nothing is cached, and then passed as is to getCode.
     */
    private String userPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zfb_acount;
    }

    @Override
    protected void initView() {
        super.initView();
        edtAccount.setText(getIntent().getStringExtra("aliAcount"));
        edtName.setText(getIntent().getStringExtra("alipayName"));
        userPhone = CacheUtils.getString("user_account", "");
        tvPhone.setText(userPhone);
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Requests a code for the cached phone with no local check of the number.
                mPresenter.getCode(userPhone);
                break;
            case R.id.tv_sure:
                // All three fields are trimmed, and each empty one stops the save with its own
                // message, checked in account, name, code order.
                if (TextUtils.isEmpty(edtAccount.getText().toString().trim())) {
                    ToastUtils.showShort("请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入支付宝实名姓名");
                    return;
                }
                if (TextUtils.isEmpty(edtCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                // Sends the same trimmed values that passed validation, so leading or trailing
                // spaces never reach the presenter.
                mPresenter.zfbUpdate(edtAccount.getText().toString().trim(), edtName.getText().toString().trim(),
                        edtCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getCodeSuccess(int data) {
        ToastUtils.showShort("验证码已发送");
    }

    @Override
    public void zfbUpdateSuccess(String data) {
        ToastUtils.showShort("支付宝账号已保存");
        //钱包界面刷新
        EventBus.getDefault().post(new EventCenter<>(1006));
        finish();
    }

    @Override
    public void setPresenter(ChangeAcountContract.Presenter presenter) {
        // Builds its own ChangeAcountPresent from this activity regardless of the argument.
        mPresenter = new ChangeAcountPresent(this, this);
    }
}
