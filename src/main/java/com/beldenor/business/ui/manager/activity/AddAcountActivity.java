/*
 * Collects a shop name and an account in two text fields and sends them to the presenter when
 * confirm is pressed. Each edit to either field re-checks both, so confirm is tinted and enabled
 * only while both are non-empty. The presenter reports back through addAcountSuccess, which shows
 * its message and closes the screen. The presenter is built inside setPresenter, and the argument
 * passed in is ignored.
 */
package com.beldenor.business.ui.manager.activity;

import android.graphics.drawable.ColorDrawable;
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
import com.beldenor.business.ui.manager.request.AddAcountContract;
import com.beldenor.business.ui.manager.request.AddAcountPresent;

public class AddAcountActivity extends IBaseActivity<AddAcountContract.Presenter> implements AddAcountContract.View, TextWatcher {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_shopname)
    EditText etShopname;
    @BindView(R.id.et_acount)
    EditText etAcount;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    public void addAcountSuccess(String data) {
        ToastUtils.showShort(data);
        finish();
    }

    @Override
    public void setPresenter(AddAcountContract.Presenter presenter) {
        // A new AddAcountPresent is created with this activity as both of its arguments; the
        // presenter parameter is not used.
        mPresenter = new AddAcountPresent(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to the views in this activity's
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both fields share this activity as their watcher, so an edit in either one re-evaluates
        // the button.
        etShopname.addTextChangedListener(this);
        etAcount.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_acount;
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Sends the raw text of both fields with no trimming or further checks; the button
                // can only be clicked once both are non-empty.
                mPresenter.addAcount(etShopname.getText().toString(), etAcount.getText().toString());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads both fields instead of s, because s holds only the field that just changed.
        if (!TextUtils.isEmpty(etShopname.getText().toString()) && !TextUtils.isEmpty(etAcount.getText().toString())) {
            btnSelector();
        } else {
            btnGray();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void btnSelector() {
        // The background must be a plain ColorDrawable, or this cast throws; setColor recolours
        // that same drawable in place.
        ColorDrawable colorDrawable = (ColorDrawable) tvConfirm.getBackground();
        colorDrawable.setColor(getResources().getColor(R.color.theme_color));
        tvConfirm.setEnabled(true);
    }

    private void btnGray() {
        ColorDrawable colorDrawable = (ColorDrawable) tvConfirm.getBackground();
        colorDrawable.setColor(getResources().getColor(R.color.theme_color_30));
        // Disabling the view stops clicks from reaching onViewClicked until both fields are filled
        // again.
        tvConfirm.setEnabled(false);
    }
}
