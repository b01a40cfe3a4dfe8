/*
 * Start screen with three paths. A user who is already logged in goes straight to the home screen
 * for the saved side. The property side logs in with phone and password. The merchant side logs in
 * with phone and SMS code, with an optional staff checkbox. The activity can implement only one
 * contract view, so it holds the LoginContract presenter directly and gives the merchant and staff
 * presenters inner SubView objects, which pass lifecycle binding and errors back to the activity.
 * Each successful login writes the token, account and login side to CacheUtils, starts the next
 * screen and finishes; initView checks that cached token on the next launch.
 */
package com.beldenor.business.ui.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.UserInfoBean;
import com.beldenor.business.ui.manager.request.LoginContract;
import com.beldenor.business.ui.manager.request.LoginPresent;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.activity.TicketSettleInActivity;
import com.beldenor.business.ui.ticket.bean.LoginBean;
import com.beldenor.business.ui.ticket.request.SendCodeContract;
import com.beldenor.business.ui.ticket.request.SendCodePresent;
import com.beldenor.business.ui.ticket.request.StaffLoginContract;
import com.beldenor.business.ui.ticket.request.StaffLoginPresent;
import com.beldenor.business.utils.CacheUtils;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * @ Describe:登录（启动页）：物业端手机号+密码登录，商户端手机号+验证码登录（可选员工登录）
 */
public class LoginActivity extends IBaseActivity<LoginContract.Presenter> implements LoginContract.View {

    /**
     * 登录端：1 物业端，2 商户端（保存在"user_login_type"，再次打开时直接进入对应首页）
     */
    private static final int TYPE_PROPERTY = 1;
    /**
     * initView compares the stored user_login_type against this value. Any other value, including
     * the TYPE_PROPERTY default when nothing is stored, opens the property home.
     */
    private static final int TYPE_MERCHANT = 2;
    /**
     * 物业端登录方式：1 账号密码登录
     */
    private static final int LOGIN_TYPE_PASSWORD = 1;
    /**
     * 商户入驻审核状态：0 未入驻（1 审核中，2 审核通过，3 审核失败）
     */
    private static final int AUDIT_STATUS_NONE = 0;

    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.cb_staff)
    CheckBox cbStaff;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    private SendCodeContract.Presenter mSendCodePresenter;//商户验证码登录
    private StaffLoginContract.Presenter mStaffLoginPresenter;//员工验证码登录
    /**
     * Mirrors the selected tab. It is set only by switchType and read by the login click to choose
     * password or code login.
     */
    private boolean isMerchant;//当前是否商户端

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        // The passed presenter is ignored and all three presenters are created here. The two code
        // presenters get inner views so that their callbacks reach this activity.
        mPresenter = new LoginPresent(this, this);
        mSendCodePresenter = new SendCodePresent(new MerchantView(), this);
        mStaffLoginPresenter = new StaffLoginPresent(new StaffView(), this);
    }

    @Override
    protected void initView() {
        super.initView();
        //已登录：直接进入对应的首页
        if (!TextUtils.isEmpty(CacheUtils.getString("token", ""))) {
            if (CacheUtils.getInt("user_login_type", TYPE_PROPERTY) == TYPE_MERCHANT) {
                startActivity(new Intent(this, TicketMainActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            // finish followed by return skips switchType, so no login form is set up on an
            // activity that is closing.
            finish();
            return;
        }
        // Opens on the property side, which also sets isMerchant to false to match the visible
        // password row.
        switchType(false);
    }

    @OnClick({R.id.tv_property, R.id.tv_merchant, R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // The phone is trimmed, the code is trimmed later, and the password is sent exactly as
        // typed.
        String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_property:
                switchType(false);
                break;
            case R.id.tv_merchant:
                switchType(true);
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                } else if (cbStaff.isChecked()) {
                    mStaffLoginPresenter.getCode(phone);
                } else {
                    mSendCodePresenter.getCode(phone);
                }
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                } else if (!isMerchant) {
                    if (TextUtils.isEmpty(edtPassword.getText().toString())) {
                        ToastUtils.showShort("请输入密码");
                    } else {
                        // LOGIN_TYPE_PASSWORD tells the presenter this is account-and-password
                        // login.
                        mPresenter.userLogin(phone, LOGIN_TYPE_PASSWORD, edtPassword.getText().toString());
                    }
                } else if (TextUtils.isEmpty(edtCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码");
                } else if (cbStaff.isChecked()) {
                    mStaffLoginPresenter.staffCodeLogin(phone, edtCode.getText().toString().trim());
                } else {
                    mSendCodePresenter.verificationCodeLogin(phone, edtCode.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 切换物业端/商户端
     */
    private void switchType(boolean merchant) {
        isMerchant = merchant;
        // The selected tab gets text_theme and the other gets text_66. For example, merchant=true
        // shows the code row and the staff checkbox and hides the password row.
        tvProperty.setTextColor(getResources().getColor(merchant ? R.color.text_66 : R.color.text_theme));
        tvMerchant.setTextColor(getResources().getColor(merchant ? R.color.text_theme : R.color.text_66));
        llPassword.setVisibility(merchant ? View.GONE : View.VISIBLE);
        llCode.setVisibility(merchant ? View.VISIBLE : View.GONE);
        cbStaff.setVisibility(merchant ? View.VISIBLE : View.GONE);
    }

    /**
     * 物业端登录成功：保存登录信息、默认停车场，进入物业端首页
     */
    @Override
    public void userInfoSuccess(UserInfoBean data) {
        // The park and install values cached here are read elsewhere. For example, user_is_install
        // is the flag that ErrorRecordSearchActivity sends with its query.
        CacheUtils.putString("token", data.getAuthorization());
        CacheUtils.putString("user_account", data.getPhone());
        CacheUtils.putString("user_park_id", data.getParkId());
        CacheUtils.putString("user_park_name", data.getParkName());
        CacheUtils.putString("user_is_install", data.getIsInstall());
        // Recording the side lets the next launch skip this screen and open MainActivity.
        CacheUtils.putInt("user_login_type", TYPE_PROPERTY);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 商户端登录成功：保存登录信息，未入驻的先去入驻，否则进入商户端首页
     *
     * @param staff 1 员工登录，0 商户登录
     */
    private void merchantLoginSuccess(LoginBean data, int staff) {
        CacheUtils.putString("token", data.getAuthorization());
        CacheUtils.putString("user_account", data.getDetailsVo().getPhone());
        // sp_login_staff holds 1 after a staff login and 0 after a merchant login, as passed by
        // StaffView and MerchantView.
        CacheUtils.putInt("sp_login_staff", staff);
        CacheUtils.putInt("user_login_type", TYPE_MERCHANT);
        // Audit status 0 sends the user to the settle-in screen first; every other status opens
        // the merchant home directly.
        if (data.getDetailsVo().getAuditStatus() == AUDIT_STATUS_NONE) {
            startActivity(new Intent(this, TicketSettleInActivity.class));
        } else {
            startActivity(new Intent(this, TicketMainActivity.class));
        }
        finish();
    }

    /**
     * 商户验证码登录的回调
     */
    private class MerchantView extends SubView<SendCodeContract.Presenter> implements SendCodeContract.View {

        @Override
        public void getCodeSuccess(int data) {
            // The returned value is unused; any success only shows a toast.
            ToastUtils.showShort("验证码已发送");
        }

        @Override
        public void verificationCodeLoginSuccess(LoginBean data) {
            // 0 marks a merchant login, not a staff login.
            merchantLoginSuccess(data, 0);
        }
    }

    /**
     * 员工验证码登录的回调
     */
    private class StaffView extends SubView<StaffLoginContract.Presenter> implements StaffLoginContract.View {

        @Override
        public void getCodeSuccess(int data) {
            // Same handling as the merchant code request; only the presenter that sent the code
            // differs.
            ToastUtils.showShort("验证码已发送");
        }

        @Override
        public void staffCodeLoginSuccess(LoginBean data) {
            // 1 marks a staff login.
            merchantLoginSuccess(data, 1);
        }
    }

    /**
     * 界面只能实现一个Contract.View，其它Presenter的回调由内部类交给界面处理（生命周期、错误提示）
     */
    private abstract class SubView<P> implements IBaseView<P> {

        @Override
        public <X> AutoDisposeConverter<X> bindAutoDispose() {
            // Subscriptions started by the merchant and staff presenters use the activity's
            // AutoDispose converter, so they share the activity's lifecycle.
            return LoginActivity.this.bindAutoDispose();
        }

        @Override
        public void onError(String msg) {
            // Errors from the other presenters are shown by the activity in the same way as its
            // own.
            LoginActivity.this.onError(msg);
        }

        @Override
        public void onError(String msg, boolean isShowDialog) {
            LoginActivity.this.onError(msg, isShowDialog);
        }

        @Override
        public void onError(String msg, String requestUrl, boolean isShowOtherView) {
            LoginActivity.this.onError(msg, requestUrl, isShowOtherView);
        }

        /**
         * Stores nothing, because the activity keeps its own references to the presenters.
         */
        @Override
        public void setPresenter(P presenter) {
        }

        @Override
        public void onNetError(String msg, boolean isShowOtherView) {
            LoginActivity.this.onNetError(msg, isShowOtherView);
        }
    }
}
