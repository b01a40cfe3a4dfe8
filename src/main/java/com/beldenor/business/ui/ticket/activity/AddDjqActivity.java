/*
 * Screen for creating a cash voucher. The user enters face value, purchase price, issue count,
 * per-use limit, validity in days and an optional remark, then picks an issue date from a day
 * picker. Confirm runs the checks in a fixed order, stopping at the first failure with a toast,
 * and hands all values as strings to the presenter's insertCashCoupon. When the presenter calls
 * back insertCashCouponSuccess, the screen posts an event with code 1001 on the default EventBus
 * and closes itself.
 */
package com.beldenor.business.ui.ticket.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.request.AddDjqContract;
import com.beldenor.business.ui.ticket.request.AddDjqPresent;

import org.greenrobot.eventbus.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 新增代金券
 */
public class AddDjqActivity extends IBaseActivity<AddDjqContract.Presenter> implements AddDjqContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_quota)
    EditText etQuota;//代金券面值
    @BindView(R.id.et_purchase_amount)
    EditText etPurchaseAmount;//购买金额
    @BindView(R.id.et_coupon_number)
    EditText etCouponNumber;//派发数量
    @BindView(R.id.et_receive_limit)
    EditText etReceiveLimit;//单次使用张数
    @BindView(R.id.et_valid_time)
    EditText etValidTime;//有效期（天）
    @BindView(R.id.tv_grant_time)
    TextView tvGrantTime;//发放时间
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * The picker is rebuilt on each chooseTime call; the finish and cancel buttons in its custom
     * layout reach the current instance through this field.
     */
    TimePickerView mTimePickerView;
    /**
     * Formats a chosen date as a four-digit year, two-digit month and two-digit day joined by
     * hyphens; this text is both shown and sent as the grant time.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_djq;
    }

    @OnClick({R.id.iv_back, R.id.tv_grant_time, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_grant_time:
                chooseTime();
                break;
            case R.id.tv_sure:
                String quota = etQuota.getText().toString();
                String purchaseAmount = etPurchaseAmount.getText().toString();
                String couponNumber = etCouponNumber.getText().toString();
                String receiveLimit = etReceiveLimit.getText().toString();
                String validTime = etValidTime.getText().toString();
                // Empty checks come before parsing, so a blank field gets its own prompt instead
                // of reaching parseDouble.
                if (TextUtils.isEmpty(quota)) {
                    ToastUtils.showShort("请输入代金券面值");
                    return;
                }
                if (TextUtils.isEmpty(purchaseAmount)) {
                    ToastUtils.showShort("请输入购买金额");
                    return;
                }
                // Both amounts must parse and be positive; non-numeric text and values such as 0
                // or -5 get the same toast.
                try {
                    if (Double.parseDouble(quota) <= 0 || Double.parseDouble(purchaseAmount) <= 0) {
                        ToastUtils.showShort("请输入正确的金额");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确的金额");
                    return;
                }
                // Reparsing here cannot throw because the try block already returned for
                // unparseable amounts. Equal amounts pass: a face value of 50 with a price of 50
                // is accepted, while a price of 60 is rejected.
                if (Double.parseDouble(purchaseAmount) > Double.parseDouble(quota)) {
                    ToastUtils.showShort("购买金额不能大于代金券面值");
                    return;
                }
                // isEmpty is tested first and short-circuits, so parseLong only sees non-empty
                // text; a count of zero or below shows the same prompt as an empty field.
                if (TextUtils.isEmpty(couponNumber) || Long.parseLong(couponNumber) <= 0) {
                    ToastUtils.showShort("请输入派发数量");
                    return;
                }
                if (TextUtils.isEmpty(receiveLimit) || Long.parseLong(receiveLimit) <= 0) {
                    ToastUtils.showShort("请输入单次使用张数");
                    return;
                }
                // A per-use limit of 3 with 2 vouchers issued is rejected; equal values such as 2
                // and 2 pass.
                if (Long.parseLong(receiveLimit) > Long.parseLong(couponNumber)) {
                    ToastUtils.showShort("单次使用张数不能大于派发数量");
                    return;
                }
                if (TextUtils.isEmpty(validTime) || Long.parseLong(validTime) <= 0) {
                    ToastUtils.showShort("请输入有效期天数");
                    return;
                }
                // Blocks submission until the grant-date text has been filled.
                if (TextUtils.isEmpty(tvGrantTime.getText().toString())) {
                    ToastUtils.showShort("请选择发放时间");
                    return;
                }
                // The raw entered strings are passed, not the parsed numbers, so text such as
                // "10.0" reaches the presenter unchanged; the remark may be empty.
                mPresenter.insertCashCoupon(quota, purchaseAmount, couponNumber, receiveLimit, validTime,
                        tvGrantTime.getText().toString(), etRemark.getText().toString());
                break;
        }
    }

    /**
     * Opens a year-month-day picker that starts on the current day and only allows days from now
     * up to the end date below, so past grant dates cannot be chosen.
     */
    public void chooseTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 12 - 1 selects December and the range ends on its
        // 31st.
        endDate.set(2099, 12 - 1, 31);
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                tvGrantTime.setText(dateFormat.format(date));
            }
        }).setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {

            @Override
            public void customLayout(View v) {
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                ((TextView) v.findViewById(R.id.tv_title)).setText("选择发放时间");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData delivers the wheels' current date to onTimeSelect, which
                        // writes it into tvGrantTime; cancel only dismisses and leaves the earlier
                        // text in place.
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTimePickerView.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(getResources().getColor(R.color.background_line_color))
                .setContentTextSize(20)
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setOutSideColor(0x1a000000)
                .setOutSideCancelable(true)
                .build();
        mTimePickerView.show();
    }

    @Override
    public void insertCashCouponSuccess(Integer data) {
        ToastUtils.showShort("添加成功");
        //通知代金券列表刷新
        EventBus.getDefault().post(new EventCenter<>(1001));
        finish();
    }

    @Override
    public void setPresenter(AddDjqContract.Presenter presenter) {
        mPresenter = new AddDjqPresent(this, this);
    }
}
