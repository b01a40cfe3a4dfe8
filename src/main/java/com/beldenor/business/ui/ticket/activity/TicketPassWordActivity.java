/*
 * Lets the user set a six-digit password entered twice. While the user types, afterTextChanged
 * keeps the submit label grey and unclickable until both fields hold text. On submit,
 * onViewClicked checks both entries and sends their MD5 hashes to the presenter. The success
 * callback stores a flag in the cache and closes the screen.
 */
package com.beldenor.business.ui.ticket.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.request.TicketPassWordContract;
import com.beldenor.business.ui.ticket.request.TicketPassWordPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.Md5Utils;

public class TicketPassWordActivity extends IBaseActivity<TicketPassWordContract.Presenter> implements TicketPassWordContract.View, TextWatcher {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_first)
    EditText edtFirst;
    @BindView(R.id.edt_second)
    EditText edtSecond;
    @BindView(R.id.tv_tx)
    TextView tvTx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The checks run in a fixed order and stop at the first failure, each with its own toast:
     * first field empty, second field empty, first not 6 characters, second not 6 characters, then
     * a mismatch. For example "12345" twice fails at the first length check, while "123456" twice
     * passes and is sent.
     */
    @OnClick({R.id.iv_back, R.id.tv_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tx:
                if (TextUtils.isEmpty(edtFirst.getText().toString())) {
                    ToastUtils.showShort("请输入密码！");
                    return;
                }
                if (TextUtils.isEmpty(edtSecond.getText().toString())) {
                    ToastUtils.showShort("请再次输入密码！");
                    return;
                }
                if (edtFirst.getText().toString().length() != 6) {
                    ToastUtils.showShort("请再次输入六位正确的密码！");
                    return;
                }
                if (edtSecond.getText().toString().length() != 6) {
                    ToastUtils.showShort("请再次输入六位正确的确认密码！");
                    return;
                }
                if (!edtFirst.getText().toString().equals(edtSecond.getText().toString())) {
                    ToastUtils.showShort("请输入相同的密码！");
                    return;
                }
                // Both hashes are sent, although after the equality check they hold the same
                // value.
                mPresenter.settingPassword(Md5Utils.getMD5(edtFirst.getText().toString()), Md5Utils.getMD5(edtSecond.getText().toString()));
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Both fields share this activity as their watcher, so an edit in either one re-evaluates
        // the submit state.
        edtFirst.addTextChangedListener(this);
        edtSecond.addTextChangedListener(this);
    }
    private void BtnGray(){
        // The label's background must be a GradientDrawable, or this cast throws
        // ClassCastException. setColor changes its fill in place.
        GradientDrawable myGrad = (GradientDrawable) tvTx.getBackground();
        myGrad.setColor(getResources().getColor(R.color.text_99));
    }

    private void BtnSelector(){
        GradientDrawable myGrad = (GradientDrawable) tvTx.getBackground();
        myGrad.setColor(getResources().getColor(R.color.theme_color));
    }

    @Override
    public void settingPasswordSuccess(int data) {
        // Stores 1 under "sp_wallet_password" before finishing; the int passed in is not read.
        CacheUtils.putInt("sp_wallet_password", 1);
        finish();
    }
    @Override
    public void setPresenter(TicketPassWordContract.Presenter presenter) {
        mPresenter = new TicketPassWordPresent(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_password;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only emptiness is tested here; length and matching are left to the click handler.
        if (!edtFirst.getText().toString().equals("") && !(edtSecond.getText().toString().equals(""))) {
            tvTx.setClickable(true);
            BtnSelector();
        } else {
            tvTx.setClickable(false);
            BtnGray();
        }
    }
}
