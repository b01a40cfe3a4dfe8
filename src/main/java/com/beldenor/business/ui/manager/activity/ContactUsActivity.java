/*
 * Shows the support phone, email and address that the presenter fetches when the screen starts,
 * and lets the user open the dialer with that phone number. aboutUsSuccess fills the three texts
 * and stores the number in mPhone, which the call button reads.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.common.bean.AboutUsBean;
import com.beldenor.business.ui.common.request.AboutUsContract;
import com.beldenor.business.ui.common.request.AboutUsPresent;

/**
 * 联系我们：客服电话、邮箱、地址，可拨打客服电话
 */
public class ContactUsActivity extends IBaseActivity<AboutUsContract.Presenter> implements AboutUsContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_call)
    TextView tvCall;

    /**
     * This is set only in aboutUsSuccess and stays null until the reply arrives, so a tap on call
     * before then does nothing.
     */
    private String mPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mPresenter.aboutUs();
    }

    @OnClick({R.id.iv_back, R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call:
                if (!TextUtils.isEmpty(mPhone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call and needs no call permission.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone)));
                }
                break;
        }
    }

    @Override
    public void aboutUsSuccess(AboutUsBean userInfo) {
        // A null reply leaves the texts and mPhone unchanged.
        if (userInfo != null) {
            mPhone = userInfo.getPhone();
            tvPhone.setText("客服电话：" + userInfo.getPhone());
            tvEmail.setText("邮箱：" + userInfo.getEmail());
            tvAddress.setText("地址：" + userInfo.getAddress());
        }
    }

    @Override
    public void setPresenter(AboutUsContract.Presenter presenter) {
        // The presenter is built here with this activity as both constructor arguments, and
        // initEvent needs it set before it calls aboutUs.
        mPresenter = new AboutUsPresent(this, this);
    }
}
