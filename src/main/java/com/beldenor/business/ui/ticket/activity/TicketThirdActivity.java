/*
 * Collects an account and a name for the logged-in user, prefilled from CacheUtils entries keyed
 * by that user's account, and submits them through the presenter for authentication. On confirm,
 * both fields must be non-empty after trimming; they are then cached and sent, and the presenter
 * calls back accountAuthenticationSuccess. That callback opens TicketFourthActivity when the
 * status is 0 and AcountExamineActivity otherwise, forwarding the two grant strings this screen
 * received in its launch intent. An event with code 3002 closes the screen.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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

public class TicketThirdActivity extends IBaseActivity<ThirdSettleInContract.Presenter> implements ThirdSettleInContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_acount)
    EditText edtAcount;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Read from the launch intent in initView and only passed on to the next screen; null when the
     * extra is absent.
     */
    private String proposalGrant;
    private String lowestGrant;
    @BindView(R.id.edt_zfb_name)
    EditText edtZfbName;
    /**
     * Value cached under "user_account", appended to both cache keys so each user keeps separate
     * saved values; e.g. "u1" gives the key "user_shop_zfb_acountu1".
     */
    private String userPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_third;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        proposalGrant = getIntent().getStringExtra("proposalGrant");
        lowestGrant = getIntent().getStringExtra("lowestGrant");
        userPhone = CacheUtils.getString("user_account", "");
        // A field is filled only when a non-empty value is cached, so otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_zfb_acount" + userPhone, ""))) {
            edtAcount.setText(CacheUtils.getString("user_shop_zfb_acount" + userPhone, ""));
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_zfb_name" + userPhone, ""))) {
            edtZfbName.setText(CacheUtils.getString("user_shop_zfb_name" + userPhone, ""));
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Validation trims, so input made only of spaces is rejected, while the account
                // text that is stored and sent is the untrimmed value.
                if (TextUtils.isEmpty(edtAcount.getText().toString().trim())) {
                    ToastUtils.showShort("请输入支付宝账户");
                    return;
                }

                if (TextUtils.isEmpty(edtZfbName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入支付宝姓名");
                    return;
                }
                // Values are cached before the request is made, so they are prefilled next time
                // whatever the authentication result.
                CacheUtils.putString("user_shop_zfb_name" + userPhone, edtZfbName.getText().toString());
                CacheUtils.putString("user_shop_zfb_acount" + userPhone, edtAcount.getText().toString());
                mPresenter.accountAuthentication("", edtAcount.getText().toString().toString(), edtZfbName.getText().toString().trim());
                break;
        }
    }

    @Override
    public void accountAuthenticationSuccess(AuthenticaAccountEneity data) {
        Intent intent = new Intent();
        // Only status 0 leads to TicketFourthActivity; any other status leads to
        // AcountExamineActivity, with the same two extras.
        if (data.getStatus() == 0) {
            intent.putExtra("lowestGrant", lowestGrant);
            intent.putExtra("proposalGrant", proposalGrant);
            intent.setClass(this, TicketFourthActivity.class);
            startActivity(intent);
        } else {
            intent.putExtra("lowestGrant", lowestGrant);
            intent.putExtra("proposalGrant", proposalGrant);
            intent.setClass(this, AcountExamineActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void businessAuthenticationSuccess(int data) {

    }

    @Override
    public void getJqConfigSuccess(JqConfigBean data) {

    }

    @Override
    public void setUpProportionSuccess(int data) {

    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Other event codes get only the base class handling above.
        if (eventCenter.getEventCode() == 3002) {
            finish();
        }
    }

    @Override
    public void setPresenter(ThirdSettleInContract.Presenter presenter) {
        // Builds the presenter here with this activity as both arguments and assigns mPresenter
        // directly.
        this.mPresenter = new ThirdSettleInPresent(this, this);
    }


}
