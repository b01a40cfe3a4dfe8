/*
 * Lets the user withdraw part of a caller-supplied balance to a bound Alipay account. initView
 * reads the balance and the account from the starting intent. The confirm click checks, in order,
 * the account, whether a payment password exists, the amount and the password length, then hands
 * the request to the presenter. The presenter reports back through zfbTransferSuccess, which
 * closes the screen with RESULT_OK.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.request.ZfbTransferContract;
import com.beldenor.business.ui.ticket.request.ZfbTransferPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.Md5Utils;

/**
 * 提现到支付宝
 */
public class TicketWithdrawalActivity extends IBaseActivity<ZfbTransferContract.Presenter> implements ZfbTransferContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account)
    TextView tvAccount;//支付宝账号
    @BindView(R.id.tv_balance)
    TextView tvBalance;//可提现余额
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.edt_password)
    EditText edtPassword;//支付密码
    @BindView(R.id.tv_description)
    TextView tvDescription;//提现说明
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * 可提现余额
     */
    private String balance;
    /**
     * Alipay account from the intent; an empty or null value means none is bound, and confirmation
     * is blocked.
     */
    private String alipayAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_withdrawal;
    }

    @Override
    protected void initView() {
        super.initView();
        balance = getIntent().getStringExtra("money");
        alipayAccount = getIntent().getStringExtra("alipayAccount");
        // Falling back to "0" gives the later comparison a number to parse; with "0" every
        // positive amount is rejected as over the balance.
        if (TextUtils.isEmpty(balance)) {
            balance = "0";
        }
        tvBalance.setText("可提现余额" + balance + "元");
        tvAccount.setText(TextUtils.isEmpty(alipayAccount) ? "未绑定支付宝账号" : alipayAccount);
        tvDescription.setText(CacheUtils.getString("sp_write_decscription", ""));
    }

    @OnClick({R.id.iv_back, R.id.tv_all, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all:
                // Fills in the whole balance string and puts the cursor after it, e.g. balance
                // "25.50" puts the cursor at index 5.
                edtMoney.setText(balance);
                edtMoney.setSelection(edtMoney.getText().length());
                break;
            case R.id.tv_sure:
                if (TextUtils.isEmpty(alipayAccount)) {
                    ToastUtils.showShort("请先绑定支付宝账号");
                    return;
                }
                // A stored 0, also the default when the key is missing, means no payment password
                // is set, so the user is sent to set one instead.
                if (CacheUtils.getInt("sp_wallet_password", 0) == 0) {
                    //还没有设置支付密码
                    ToastUtils.showShort("请先设置支付密码");
                    startActivity(new Intent(this, TicketPassWordActivity.class));
                    return;
                }
                String money = edtMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                double amount;
                try {
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确的提现金额");
                    return;
                }
                if (amount <= 0) {
                    ToastUtils.showShort("请输入正确的提现金额");
                    return;
                }
                // Compares as doubles: balance "100" with input "100.5" gives 100.5 > 100.0, so
                // the request is refused; input "100" passes.
                if (amount > Double.parseDouble(balance)) {
                    ToastUtils.showShort("提现金额不能大于可提现余额");
                    return;
                }
                if (edtPassword.getText().toString().length() != 6) {
                    ToastUtils.showShort("请输入六位支付密码");
                    return;
                }
                // Sends the trimmed amount text rather than the parsed double, and the password
                // only as its MD5 hash.
                mPresenter.zfbTransfer(money, Md5Utils.getMD5(edtPassword.getText().toString()));
                break;
        }
    }

    @Override
    public void zfbTransferSuccess(int id) {
        ToastUtils.showShort("提现申请已提交");
        //钱包界面刷新余额
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setPresenter(ZfbTransferContract.Presenter presenter) {
        // Builds a ZfbTransferPresent on this activity rather than using the argument.
        mPresenter = new ZfbTransferPresent(this, this);
    }
}
