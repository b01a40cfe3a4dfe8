/*
 * Lets the current shop edit its coupon setup. On start, the getJqConfig result fills in the
 * coupon name, start date and issue ratios, and keeps the old-user and new-user ratios plus two
 * grant values for the ratio editor. Tapping the ratio row opens TicketManageTicketActivity for a
 * result; the ratios it returns replace the stored ones and are redrawn by showProportion. The
 * date row opens a day-only picker. Submitting validates the inputs, calls jqConfigInfo, and
 * closes the screen on success.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.bean.JqConfigBean;
import com.beldenor.business.ui.ticket.request.TicketProportionContract;
import com.beldenor.business.ui.ticket.request.TicketProportionPresent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 票占比设置（本店）：街券名称、发券比例、开始时间
 */
public class TicketProportionActivity extends IBaseActivity<TicketProportionContract.Presenter> implements TicketProportionContract.View {
    /**
     * Request code that matches the ratio editor's reply in onActivityResult.
     */
    private static final int REQESTCODR_JQ_PP = 0x118;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pp)
    TextView tvPp;
    @BindView(R.id.rel_pp)
    RelativeLayout relPp;
    @BindView(R.id.rel_time)
    RelativeLayout relTime;

    /**
     * Hold the last ratios from either the server or the editor. Both must be non-empty before
     * submit is allowed.
     */
    private String businessOldCoupons;
    private String businessNewCoupons;
    private String lowestGrant;
    /**
     * The two grant values are only passed through to the ratio editor; this screen neither shows
     * nor submits them.
     */
    private String proposalGrant;
    /**
     * Read from the config and sent back unchanged on submit; nothing on this screen edits it.
     */
    private int sendUseLimit;
    /**
     * Rebuilt on every chooseTime call. The custom layout's buttons reach the current picker
     * through this field.
     */
    TimePickerView mTimePickerView;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_proportion;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("票占比设置");
        mPresenter.getJqConfig();
    }

    @Override
    public void getJqConfigSuccess(JqConfigBean data) {
        if (data == null) {
            return;
        }
        edtName.setText(data.getJqName());
        businessOldCoupons = data.getBusinessOldCoupons();
        businessNewCoupons = data.getBusinessNewCoupons();
        lowestGrant = data.getLowestGrant();
        proposalGrant = data.getProposalGrant();
        sendUseLimit = data.getSendUseLimit();
        // An empty issuing time leaves tvTime as it was, so the user must pick a date before
        // submit passes.
        if (!TextUtils.isEmpty(data.getLssuingTime())) {
            tvTime.setText(data.getLssuingTime());
        }
        showProportion();
    }

    /**
     * 显示发券比例
     */
    private void showProportion() {
        // Example: old 10 and new 10 show a single figure, 发券比例10%. Old 10 and new 20 show new
        // user 20% followed by old user 10%. Both empty clears the text.
        if (TextUtils.isEmpty(businessOldCoupons) && TextUtils.isEmpty(businessNewCoupons)) {
            tvPp.setText("");
        } else if (TextUtils.equals(businessOldCoupons, businessNewCoupons)) {
            tvPp.setText("发券比例" + businessOldCoupons + "%");
        } else {
            tvPp.setText("新用户" + businessNewCoupons + "%  老用户" + businessOldCoupons + "%");
        }
    }

    @Override
    public void jqConfigInfoSuccess(Integer data) {
        // Any success closes the screen; the returned Integer is not read.
        ToastUtils.showShort("提交成功");
        finish();
    }

    public void chooseTime() {
        // The same moment serves as both the initial selection and the earliest allowed date, so
        // past days cannot be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December and the last selectable day is 31
        // December 2099.
        endDate.set(2099, 11, 31);
        // The picker shows only year, month and day wheels and can be dismissed by tapping outside
        // it. A confirmed date is written to tvTime as yyyy-MM-dd.
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(dateFormat.format(date));
            }
        }).setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {

            @Override
            public void customLayout(final View v) {
                ((TextView) v.findViewById(R.id.tv_title)).setText("选择时间");
                v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData hands the current wheel date to onTimeSelect, which writes it
                        // to tvTime. Cancel only dismisses, so the old text stays.
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    }
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mTimePickerView.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(getResources().getColor(R.color.background_line_color))
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setOutSideColor(0x1A000000)
                .setOutSideCancelable(true)
                .build();
        mTimePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to this screen's request code is used. Both ratios are overwritten from
        // the extras, and an absent extra becomes null.
        if (resultCode == RESULT_OK && requestCode == REQESTCODR_JQ_PP) {
            businessOldCoupons = data.getStringExtra("businessOldCoupons");
            businessNewCoupons = data.getStringExtra("businessNewCoupons");
            showProportion();
        }
    }

    @OnClick({R.id.iv_back, R.id.rel_time, R.id.tv_sure, R.id.rel_pp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_time:
                chooseTime();
                break;
            case R.id.tv_sure:
                // Checks run in this order: name, both ratios, date. The first failure shows its
                // toast and stops the submit.
                if (TextUtils.isEmpty(edtName.getText())) {
                    ToastUtils.showShort("请输入街券名字");
                    return;
                }
                if (TextUtils.isEmpty(businessOldCoupons) || TextUtils.isEmpty(businessNewCoupons)) {
                    ToastUtils.showShort("请设置发券比例");
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText())) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                //本店：businessId为空，由服务端按登录的商家处理
                mPresenter.jqConfigInfo(null, businessOldCoupons, businessNewCoupons, edtName.getText().toString(), tvTime.getText().toString(), sendUseLimit);
                break;
            case R.id.rel_pp:
                // The current ratios and grant values go to the editor so it can start from them.
                // Its reply returns under REQESTCODR_JQ_PP.
                Intent intent = new Intent();
                intent.setClass(this, TicketManageTicketActivity.class);
                intent.putExtra("businessOldCoupons", businessOldCoupons);
                intent.putExtra("businessNewCoupons", businessNewCoupons);
                intent.putExtra("lowestGrant", lowestGrant);
                intent.putExtra("proposalGrant", proposalGrant);
                startActivityForResult(intent, REQESTCODR_JQ_PP);
                break;
        }
    }

    @Override
    public void setPresenter(TicketProportionContract.Presenter presenter) {
        // The argument is ignored. A TicketProportionPresent is built with this activity passed
        // for both of its arguments.
        mPresenter = new TicketProportionPresent(this, this);
    }
}
