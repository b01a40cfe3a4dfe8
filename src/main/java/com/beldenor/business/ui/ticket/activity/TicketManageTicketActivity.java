/*
 * Edits a coupon ratio and a new-user coupon ratio, which arrive in the launching Intent and go
 * back through it. initView reads four string extras, shows the lowest and suggested values, and
 * sets the switch and the new-user row according to whether the two incoming ratios match.
 * Confirming checks the required fields, writes the edited values into the same Intent and
 * finishes with RESULT_OK. Back finishes without setting a result.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.BaseActivity;

public class TicketManageTicketActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_switch)
    Switch ivSwitch;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.edt_new)
    EditText edtNew;
    @BindView(R.id.edt_old)
    EditText edtOld;
    @BindView(R.id.iv_view)
    View ivView;
    @BindView(R.id.rel_new)
    RelativeLayout relNew;
    @BindView(R.id.tv_dy)
    TextView tvDy;
    @BindView(R.id.tv_zj)
    TextView tvZj;

    /**
     * True when one value serves both ratios. It decides whether the new-user row is visible and
     * what onViewClicked sends back.
     */
    private boolean isSame;
    private String businessOldCoupons, businessNewCoupons, lowestGrant, proposalGrant;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_ticket_ticket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        businessOldCoupons = getIntent().getStringExtra("businessOldCoupons");
        businessNewCoupons = getIntent().getStringExtra("businessNewCoupons");
        lowestGrant = getIntent().getStringExtra("lowestGrant");
        proposalGrant = getIntent().getStringExtra("proposalGrant");

        // equals is called on businessOldCoupons, so the caller must supply that extra. For
        // example, 5 and 5 start in merged mode with the new-user row hidden, while 5 and 8 show
        // both fields.
        if (businessOldCoupons.equals(businessNewCoupons)) {
            isSame = true;
            ivSwitch.setChecked(true);
            relNew.setVisibility(View.GONE);
            ivView.setVisibility(View.GONE);
            edtOld.setText(businessOldCoupons);
        } else {
            isSame = false;
            ivSwitch.setChecked(false);
            relNew.setVisibility(View.VISIBLE);
            ivView.setVisibility(View.VISIBLE);
            edtOld.setText(businessOldCoupons);
            edtNew.setText(businessNewCoupons);
        }
        // The lowest value gets a percent sign, so 3 is shown as 3%; the suggested value is shown
        // as given.
        tvDy.setText(lowestGrant + "%");
        tvZj.setText(proposalGrant);

        // Each click flips isSame and shows or hides the new-user row and divider to match; the
        // Switch changes its own checked state.
        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSame) {
                    ivView.setVisibility(View.VISIBLE);
                    relNew.setVisibility(View.VISIBLE);
                    isSame = false;
                } else {
                    ivView.setVisibility(View.GONE);
                    relNew.setVisibility(View.GONE);
                    isSame = true;
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // The first field is always required. The new-user field is required only when the
                // row is shown, and an empty field stops with a toast and nothing is returned.
                if (TextUtils.isEmpty(edtOld.getText().toString())) {
                    ToastUtils.showShort("请输入发券比例");
                    return;
                } else if (!isSame && TextUtils.isEmpty(edtNew.getText().toString())) {
                    ToastUtils.showShort("请输入新用户发券比例");
                    return;
                }
                // In merged mode the single field is written to both ratios, so entering 6 returns
                // 6 and 6, and edtNew is ignored even if it holds text.
                if (isSame) {
                    businessOldCoupons = edtOld.getText().toString();
                    businessNewCoupons = edtOld.getText().toString();
                } else {
                    businessNewCoupons = edtNew.getText().toString();
                    businessOldCoupons = edtOld.getText().toString();
                }
                // Reusing the launch Intent means lowestGrant and proposalGrant go back to the
                // caller as well, unchanged.
                Intent intent = getIntent();
                intent.putExtra("businessOldCoupons", businessOldCoupons);
                intent.putExtra("businessNewCoupons", businessNewCoupons);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
