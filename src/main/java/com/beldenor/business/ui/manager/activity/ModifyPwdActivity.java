/*
 * Lets the user change their password after checking the three inputs on the device. Tapping
 * confirm runs the checks in order and shows a toast for the first one that fails; only when all
 * pass is changePassword called with the old and new password. The presenter's message is shown as
 * a toast through changePasswordSuccess, and the screen stays open.
 */
package com.beldenor.business.ui.manager.activity;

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
import com.beldenor.business.ui.common.request.ModifyPwdContract;
import com.beldenor.business.ui.common.request.ModifyPwdPresent;

/**
 * @ Describe:修改密码
 */
public class ModifyPwdActivity extends IBaseActivity<ModifyPwdContract.Presenter> implements ModifyPwdContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.edtnew_pwd)
    EditText edtnewPwd;
    @BindView(R.id.edt_again)
    EditText edtAgain;
    @BindView(R.id.tv_comfir)
    TextView tvComfir;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }


    @Override
    public void changePasswordSuccess(String data) {
        // data is the text to display; the screen is not closed here.
        ToastUtils.showLong(data);
    }

    @Override
    public void setPresenter(ModifyPwdContract.Presenter presenter) {
        mPresenter = new ModifyPwdPresent(this, this);
    }

    @OnClick({R.id.iv_back, R.id.tv_comfir})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comfir:
                // Checks run top to bottom and stop at the first failure; e.g. old "abc", new
                // "abc" and an empty confirmation show the same-password message, because that
                // check comes before the confirmation check.
                if (TextUtils.isEmpty(edtPwd.getText().toString())) {
                    ToastUtils.showLong("请输入原密码");
                } else if (TextUtils.isEmpty(edtnewPwd.getText().toString())) {
                    ToastUtils.showLong("请输入新密码");
                } else if (edtPwd.getText().toString().equals(edtnewPwd.getText().toString())) {
                    ToastUtils.showLong("新密码与原密码不能相同");
                } else if (TextUtils.isEmpty(edtAgain.getText().toString())) {
                    ToastUtils.showLong("请再次输入新密码");
                } else if (!edtnewPwd.getText().toString().equals(edtAgain.getText().toString())) {
                    ToastUtils.showLong("请确认两次输入的新密码相同");
                } else {
                    // The confirmation is not sent; it only has to match the new password.
                    mPresenter.changePassword(edtPwd.getText().toString(), edtnewPwd.getText().toString());
                }
                break;
        }
    }

}
