/*
 * Shows a feedback form with a content field, a phone field and a submit button that is only
 * clickable, and drawn with the blue background, when both trimmed fields are non-empty.
 * Submitting passes the trimmed text to the presenter's customerServicen; on success the input
 * panel is hidden and the success panel shown, and tapping its text closes the screen.
 */
package com.beldenor.business.ui.ticket.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.request.ServiceContract;
import com.beldenor.business.ui.ticket.request.ServicePresent;
import com.beldenor.business.utils.CacheUtils;

public class TicketServiceActivity extends IBaseActivity<ServiceContract.Presenter> implements ServiceContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;

    /**
     * Both are refreshed by the watcher on every edit and read again on submit, so they always
     * hold trimmed text.
     */
    private String content = "";
    private String phoneNum = "";

    /**
     * 监听输入框文本
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // One watcher serves both fields and rechecks both on any edit; for example, content "hi"
        // with phone "  " trims to an empty phone, so submit stays unclickable and gray.
        @Override
        public void afterTextChanged(Editable s) {
            content = etContent.getText().toString().trim();
            phoneNum = etPhone.getText().toString().trim();

            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(phoneNum)) {
                tvSubmit.setClickable(true);
                tvSubmit.setBackgroundResource(R.drawable.bg_cornor_blue_wallet_360);
            } else {
                tvSubmit.setClickable(false);
                tvSubmit.setBackgroundResource(R.drawable.bg_cornor_999_360);
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_service;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setPresenter(ServiceContract.Presenter presenter) {
        // Ignores the argument and builds its own ServicePresent, passing this activity to it
        // twice.
        mPresenter = new ServicePresent(this, this);
    }

    @Override
    public void customerServicenSuccess(int data) {
        // Success swaps the panels instead of closing, and the result value is not used.
        llInput.setVisibility(View.GONE);
        llSuccess.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initView() {
        super.initView();
        // The service phone comes from CacheUtils and is appended to the greeting; an uncached
        // value leaves the text ending after the colon.
        tvName.setText("您好，有问题请您先填写以下内容， 如无反馈请致电：" + CacheUtils.getString("sp_service_phone", ""));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Submit starts disabled because the watcher only runs after an edit, not for the initial
        // empty fields.
        tvSubmit.setClickable(false);
        tvSubmit.setBackgroundResource(R.drawable.bg_cornor_999_360);
        etContent.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.tv_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // The fields are read and trimmed again at click time, so the presenter gets
                // exactly what is on screen.
                content = etContent.getText().toString().trim();
                phoneNum = etPhone.getText().toString().trim();
                mPresenter.customerServicen(content, phoneNum);
                break;
            case R.id.tv_success:
                finish();
                break;
        }
    }
}
