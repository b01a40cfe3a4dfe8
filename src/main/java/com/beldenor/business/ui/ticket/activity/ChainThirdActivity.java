/*
 * Third step of adding a chain store. It collects a payment account and account name for a store
 * that takes payments separately, and sends them to the presenter together with the store id from
 * the intent. On success it shows one of two toasts depending on the returned status, posts event
 * 3002 and closes itself. Receiving 3002 on the event bus also closes it. The other
 * ThirdSettleInContract callbacks have empty bodies here.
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
import com.beldenor.business.ui.ticket.bean.AuthenticaAccountEneity;
import com.beldenor.business.ui.ticket.bean.JqConfigBean;
import com.beldenor.business.ui.ticket.request.ThirdSettleInContract;
import com.beldenor.business.ui.ticket.request.ThirdSettleInPresent;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加连锁门店第三步：单独收款的门店认证收款账户（支付宝）
 */
public class ChainThirdActivity extends IBaseActivity<ThirdSettleInContract.Presenter> implements ThirdSettleInContract.View {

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
    @BindView(R.id.edt_zfb_name)
    EditText edtZfbName;

    /**
     * 门店id
     */
    private String businessId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chain_third;
    }

    @Override
    public void setPresenter(ThirdSettleInContract.Presenter presenter) {
        // Creates its own ThirdSettleInPresent with this activity as both context and view. The
        // incoming presenter argument is not stored.
        this.mPresenter = new ThirdSettleInPresent(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Taken from the "businessId" intent extra. It is null when the starting screen did not
        // supply it, and is then passed on as null to accountAuthentication.
        businessId = getIntent().getStringExtra("businessId");
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the back icon and the back text just close the screen; neither submits
            // anything.
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Both inputs are trimmed before the emptiness checks, so input made only of
                // spaces is refused. The same trimmed values are what gets sent.
                if (TextUtils.isEmpty(edtAcount.getText().toString().trim())) {
                    ToastUtils.showShort("请输入支付宝账户");
                    return;
                }
                if (TextUtils.isEmpty(edtZfbName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入支付宝姓名");
                    return;
                }
                mPresenter.accountAuthentication(businessId, edtAcount.getText().toString().trim(), edtZfbName.getText().toString().trim());
                break;
        }
    }

    @Override
    public void accountAuthenticationSuccess(AuthenticaAccountEneity data) {
        // A status of 0 shows the "passed" toast and any other value shows the "under review"
        // toast. Both branches then post the same event and finish.
        if (data.getStatus() == 0) {
            ToastUtils.showShort("收款账户认证通过，门店资料已提交");
        } else {
            ToastUtils.showShort("收款账户审核中，门店资料已提交");
        }
        //关闭添加门店的各步骤页面
        EventBus.getDefault().post(new EventCenter<>(3002));
        // Finishes directly after posting, so closing does not depend on this activity receiving
        // its own event.
        finish();
    }

    /**
     * Empty, as are the next two callbacks. In this class only accountAuthentication is called on
     * the presenter.
     */
    @Override
    public void businessAuthenticationSuccess(int data) {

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
        // Any screen that posts 3002 closes this one as well. The base class handling runs first.
        if (eventCenter.getEventCode() == 3002) {
            finish();
        }
    }
}
