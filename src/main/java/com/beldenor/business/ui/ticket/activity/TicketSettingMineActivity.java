/*
 * Runs the merchant settings screen. It toggles inline panels for changing the login password and
 * for closing the account, opens the pay-password screen, and logs out. Two presenters share the
 * screen: UpdatePasswordPresent reports to the activity itself, while TicketLogOutPresent reports
 * to the inner LogOutView, which forwards errors and lifecycle binding back to the activity. Every
 * code request and submission uses the account phone read from cache in initView. Logging out and
 * a successful account closure both end in logout.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.common.activity.LoginActivity;
import com.beldenor.business.ui.ticket.request.TicketLogOutContract;
import com.beldenor.business.ui.ticket.request.TicketLogOutPresent;
import com.beldenor.business.ui.ticket.request.UpdatePasswordContract;
import com.beldenor.business.ui.ticket.request.UpdatePasswordPresent;
import com.beldenor.business.utils.CacheUtils;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * @ Describe:设置（商户端）：修改密码、支付密码、注销账号、退出登录
 */
public class TicketSettingMineActivity extends IBaseActivity<UpdatePasswordContract.Presenter> implements UpdatePasswordContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_password)
    RelativeLayout relPassword;//修改密码
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.edt_old_pwd)
    EditText edtOldPwd;
    @BindView(R.id.edt_new_pwd)
    EditText edtNewPwd;
    @BindView(R.id.edt_again_pwd)
    EditText edtAgainPwd;
    @BindView(R.id.edt_pwd_code)
    EditText edtPwdCode;
    @BindView(R.id.tv_pwd_get_code)
    TextView tvPwdGetCode;
    @BindView(R.id.tv_pwd_confirm)
    TextView tvPwdConfirm;
    @BindView(R.id.rel_pay_password)
    RelativeLayout relPayPassword;//支付密码
    @BindView(R.id.rel_cancellation)
    RelativeLayout relCancellation;//注销账号
    @BindView(R.id.ll_cancellation)
    LinearLayout llCancellation;
    @BindView(R.id.edt_cancel_code)
    EditText edtCancelCode;
    @BindView(R.id.tv_cancel_get_code)
    TextView tvCancelGetCode;
    @BindView(R.id.tv_cancel_confirm)
    TextView tvCancelConfirm;
    @BindView(R.id.tv_logout)
    TextView tvLogout;//退出登录

    /**
     * Handles the closure code request and the account closure. It is created in setPresenter
     * together with mPresenter.
     */
    private TicketLogOutContract.Presenter mLogOutPresenter;
    /**
     * Read once in initView from the cache key user_account, then sent with both code requests and
     * both submissions.
     */
    private String userPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_setting_mine;
    }

    @Override
    public void setPresenter(UpdatePasswordContract.Presenter presenter) {
        mPresenter = new UpdatePasswordPresent(this, this);
        // Receives a LogOutView rather than this activity, so its getCodeSuccess callback is kept
        // apart from the activity's own method of the same name.
        mLogOutPresenter = new TicketLogOutPresent(new LogOutView(), this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("设置");
        userPhone = CacheUtils.getString("user_account", "");
    }

    @OnClick({R.id.iv_back, R.id.rel_password, R.id.tv_pwd_get_code, R.id.tv_pwd_confirm, R.id.rel_pay_password,
            R.id.rel_cancellation, R.id.tv_cancel_get_code, R.id.tv_cancel_confirm, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_password://修改密码
                // Tapping the row again collapses the panel; text typed into its fields is kept
                // while it is hidden.
                llPassword.setVisibility(llPassword.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_pwd_get_code:
                mPresenter.getCode(userPhone);
                break;
            case R.id.tv_pwd_confirm:
                // Checks run in this order: old password, new password, match, code. The first
                // failure shows a toast and nothing is sent. Passwords are compared untrimmed,
                // while the code is trimmed.
                if (TextUtils.isEmpty(edtOldPwd.getText().toString())) {
                    ToastUtils.showShort("请输入原密码");
                } else if (TextUtils.isEmpty(edtNewPwd.getText().toString())) {
                    ToastUtils.showShort("请输入新密码");
                } else if (!edtNewPwd.getText().toString().equals(edtAgainPwd.getText().toString())) {
                    ToastUtils.showShort("请确认两次输入的新密码相同");
                } else if (TextUtils.isEmpty(edtPwdCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    // The presenter takes the new password before the old one, followed by the
                    // trimmed code.
                    mPresenter.updatePassword(userPhone, edtNewPwd.getText().toString(),
                            edtOldPwd.getText().toString(), edtPwdCode.getText().toString().trim());
                }
                break;
            case R.id.rel_pay_password://支付密码
                startActivity(new Intent(this, TicketPassWordActivity.class));
                break;
            case R.id.rel_cancellation://注销账号
                llCancellation.setVisibility(llCancellation.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_cancel_get_code:
                // This request goes through the logout presenter, so its reply arrives at
                // LogOutView.getCodeSuccess, not at the activity's.
                mLogOutPresenter.getCode(userPhone);
                break;
            case R.id.tv_cancel_confirm:
                if (TextUtils.isEmpty(edtCancelCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    // On success, LogOutView.ticketLogOutSuccess shows a toast and then runs
                    // logout.
                    mLogOutPresenter.cancellationAcount(userPhone, edtCancelCode.getText().toString().trim());
                }
                break;
            case R.id.tv_logout://退出登录
                logout();
                break;
        }
    }

    /**
     * 清除登录信息，回到登录页
     */
    private void logout() {
        // The cache is cleared before the login screen starts.
        CacheUtils.clear();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK empties the back stack, so pressing Back on the login
        // screen cannot return to the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void updatePasswordSuccess(int i) {
        ToastUtils.showShort("密码修改成功");
        edtOldPwd.setText("");
        edtNewPwd.setText("");
        edtAgainPwd.setText("");
        edtPwdCode.setText("");
        // All four inputs are emptied and the panel hidden, so the next change starts from blank
        // fields.
        llPassword.setVisibility(View.GONE);
    }

    @Override
    public void getCodeSuccess(int i) {
        ToastUtils.showShort("验证码已发送");
    }

    /**
     * 注销账号的回调（界面只能实现一个Contract.View，由内部类交给界面处理）
     */
    private class LogOutView implements TicketLogOutContract.View {

        @Override
        public void getCodeSuccess(int code) {
            // Same toast as the activity's own getCodeSuccess; the code value is not read.
            ToastUtils.showShort("验证码已发送");
        }

        @Override
        public void ticketLogOutSuccess(int msg) {
            ToastUtils.showShort("账号已注销");
            // Reuses the activity's logout, so a closed account leaves the app exactly as a manual
            // logout does.
            logout();
        }

        @Override
        public <X> AutoDisposeConverter<X> bindAutoDispose() {
            // Ties the logout presenter's subscriptions to the activity's lifecycle by reusing the
            // activity's converter.
            return TicketSettingMineActivity.this.bindAutoDispose();
        }

        @Override
        public void onError(String msg) {
            // Each error callback forwards to the activity, so errors from both presenters are
            // shown the same way.
            TicketSettingMineActivity.this.onError(msg);
        }

        @Override
        public void onError(String msg, boolean isShowDialog) {
            TicketSettingMineActivity.this.onError(msg, isShowDialog);
        }

        @Override
        public void onError(String msg, String requestUrl, boolean isShowOtherView) {
            TicketSettingMineActivity.this.onError(msg, requestUrl, isShowOtherView);
        }

        /**
         * Does nothing; the logout presenter is assigned in the activity's setPresenter instead.
         */
        @Override
        public void setPresenter(TicketLogOutContract.Presenter presenter) {
        }

        @Override
        public void onNetError(String msg, boolean isShowOtherView) {
            // Network errors are forwarded to the activity with the same flag the presenter
            // passed.
            TicketSettingMineActivity.this.onNetError(msg, isShowOtherView);
        }
    }
}
