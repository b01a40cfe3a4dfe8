/*
 * Lets the user fill in and submit a coupon form through a DiscountCouponPresent. Text fields hold
 * the name, the amounts, the limits and a remark. One shared date picker fills three date labels:
 * before each chooseTime call, the click handler sets chooseTimeType to say which label gets the
 * picked day. The confirm click runs its checks in a fixed order and stops at the first failure
 * with a toast. If all pass, it sends every value as a string to saveCouponReduce.
 * saveCouponSuccess posts an EventBus event and closes the screen.
 */
package com.beldenor.business.ui.ticket.activity;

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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.request.DiscountCouponContract;
import com.beldenor.business.ui.ticket.request.DiscountCouponPresent;
import com.beldenor.business.utils.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own TextWatcher, so the remark field drives the character counter in
 * afterTextChanged.
 */
public class ReduceCouponActivity extends IBaseActivity<DiscountCouponContract.Presenter> implements DiscountCouponContract.View, TextWatcher {

    /**
     * The view binding assigns these fields directly, which is why they are package-private rather
     * than private.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_reduce)
    EditText etReduce;
    @BindView(R.id.et_max_number)
    EditText etMaxNumber;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_send_start)
    TextView tvSendStart;
    @BindView(R.id.tv_send_end)
    TextView tvSendEnd;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_bz_number)
    TextView tvBzNumber;

    /**
     * Holds 0 or 1. The iv_switch click flips it together with the switch icon, and it goes to
     * saveCouponReduce as the second argument.
     */
    private int useRange = 0;

    /**
     * The int argument is not read. Any success posts an EventCenter with code 3006 and then
     * closes this screen.
     */
    @Override
    public void saveCouponSuccess(int success) {
        EventBus.getDefault().post(new EventCenter<>(3006));
        finish();
    }

    /**
     * Ignores the passed presenter and builds a DiscountCouponPresent bound to this activity. It
     * also creates dateFormat, which the picker callback in chooseTime uses, so this must run
     * before any date is picked.
     */
    @Override
    public void setPresenter(DiscountCouponContract.Presenter presenter) {

        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mPresenter = new DiscountCouponPresent(this, this);
    }

    /**
     * Rebuilt on every chooseTime call. The picker's finish and cancel buttons read this field, so
     * it must be assigned before either can be tapped.
     */
    TimePickerView mTimePickerView;
    TimePickerBuilder timePickerBuilder;
    DateFormat dateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Chooses which label onTimeSelect fills: 1 is tvUseTime, 2 is the send start, 3 is the send
     * end. Any other value makes a pick do nothing.
     */
    private int chooseTimeType = 1;

    @Override
    protected void initView() {
        super.initView();
        // Keeps tvBzNumber in step with the remark length through afterTextChanged.
        etBz.addTextChangedListener(this);
    }

    /**
     * Builds and shows a year-month-day picker whose initial and earliest selectable point is the
     * current moment, so past days cannot be chosen. The picked Date is written as yyyy-MM-dd, the
     * same pattern the confirm checks parse back.
     */
    public void chooseTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2022, 8 - 1, 1);

        // Used both as the initial selection and as the lower bound of the selectable range.
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        // Upper bound of the selectable range.
        endDate.set(2099, 12 - 1, 31);

        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // chooseTimeType is read when the user confirms, not when the picker is built, so
                // it reflects the last date label tapped.
                if (chooseTimeType == 1) {
                    tvUseTime.setText(dateFormat.format(date));

                } else if (chooseTimeType == 2) {
                    tvSendStart.setText(dateFormat.format(date));
                } else if (chooseTimeType == 3) {
                    tvSendEnd.setText(dateFormat.format(date));
                }
            }
        });
        mTimePickerView = timePickerBuilder.setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {

            @Override
            public void customLayout(View v) {

                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                // A view inside the picker layout; it shadows the activity's tvTitle field.
                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                tvTitle.setText("选择时间");

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delivers the selected wheel values to onTimeSelect before the picker
                        // closes. Cancel below skips this step, so the label keeps its old text.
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
                .setOutSideColor(0x1a000000)// 设置外部遮罩颜色
                .setOutSideCancelable(true)// 点击外部dismiss
                .build();

        mTimePickerView.show();
    }

    /**
     * One handler for all six bound clicks; the binding forwards each view's click here.
     */
    @OnClick({R.id.iv_back, R.id.tv_use_time, R.id.iv_switch, R.id.tv_sure, R.id.tv_send_start, R.id.tv_send_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_use_time:
                chooseTimeType = 1;
                chooseTime();
                break;
            case R.id.iv_switch:

                // Toggle: 0 becomes 1 with the open icon, and anything else becomes 0 with the
                // closed icon.
                if (useRange == 0) {
                    ivSwitch.setImageResource(R.mipmap.icon_switch_open);
                    useRange = 1;
                } else {
                    ivSwitch.setImageResource(R.mipmap.icon_switch_close);
                    useRange = 0;
                }
                break;
            case R.id.tv_sure:
                // Checks run top to bottom, and the first failure shows its toast and returns, so
                // each tap shows one message. The empty-field checks come first so the numeric
                // comparisons below never see empty text.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort("请输入满减券名称");
                    return;
                }
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastUtils.showShort("请输入金额");
                    return;
                }
                if (TextUtils.isEmpty(etReduce.getText().toString())) {
                    ToastUtils.showShort("请输入满减金额上限");
                    return;
                }
                if (TextUtils.isEmpty(etMaxNumber.getText().toString())) {
                    ToastUtils.showShort("请输入单个用户领取上限");
                    return;
                }
                if (TextUtils.isEmpty(etNumber.getText().toString())) {
                    ToastUtils.showShort("请输入数量");
                    return;
                }
                // The total quantity must be at least the per-user limit. For example, 100 total
                // with 5 per user passes, 3 total with 5 per user is rejected, and equal values
                // pass.
                if (Double.parseDouble(etNumber.getText().toString()) < Double.parseDouble(etMaxNumber.getText().toString())) {
                    ToastUtils.showShort("请输入正确的单个用户领取上限数量");
                    return;
                }
                // All three date labels must be filled before their values are compared below.
                if (TextUtils.isEmpty(tvUseTime.getText().toString())) {
                    ToastUtils.showShort("请选择使用期限结束时间");
                    return;
                }
                if (TextUtils.isEmpty(tvSendStart.getText().toString())) {
                    ToastUtils.showShort("发放开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tvSendEnd.getText().toString())) {
                    ToastUtils.showShort("发放结束时间");
                    return;
                }
                // The amount must not be below the reduce cap: money 100 with reduce 20 passes,
                // and money 10 with reduce 20 fails. Text that does not parse as a number gets the
                // same toast through the catch.
                try {
                    if (Double.parseDouble(etMoney.getText().toString()) < Double.parseDouble(etReduce.getText().toString())) {
                        ToastUtils.showShort("请输入正确的折扣金额上限");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确的折扣金额上限");
                    return;
                }
                // Compares the two send dates as DateUtil parses them with the yyyy-MM-dd pattern
                // that chooseTime writes. The test is strictly greater, so a start and end on the
                // same day pass.
                if (DateUtil.getLongTimeByDate(tvSendStart.getText().toString(), "yyyy-MM-dd") > DateUtil.getLongTimeByDate(tvSendEnd.getText().toString(), "yyyy-MM-dd")) {
                    ToastUtils.showShort("请选择正确的发券起止时间");
                    return;
                }
                // The sending period may not start after the use-period end day; equal days pass.
                if (DateUtil.getLongTimeByDate(tvSendStart.getText().toString(), "yyyy-MM-dd") > DateUtil.getLongTimeByDate(tvUseTime.getText().toString(), "yyyy-MM-dd")) {
                    ToastUtils.showShort("请选择正确的消费券使用结束时间");
                    return;
                }

                // Argument order is a constant 1, useRange, name, reduce text, money text,
                // per-user limit, quantity, use end, send start, send end, remark. Note that
                // reduce comes before money here, the reverse of the order in the checks above.
                mPresenter.saveCouponReduce(1, useRange, etName.getText().toString(), etReduce.getText().toString() + "", etMoney.getText().toString() + "", etMaxNumber.getText().toString() + "", etNumber.getText().toString() + "",
                        tvUseTime.getText().toString(), tvSendStart.getText().toString(), tvSendEnd.getText().toString(),etBz.getText().toString()+"");
                break;
            // Each date label sets chooseTimeType before chooseTime, so the shared picker writes
            // back to the label that was tapped.
            case R.id.tv_send_start:
                chooseTimeType = 2;
                chooseTime();

                break;
            case R.id.tv_send_end:
                chooseTimeType = 3;
                chooseTime();

                break;
        }
    }

    /**
     * Shows error as a toast when startData falls after endData under the same DateUtil comparison
     * used on confirm. Nothing is returned, so a caller learns of the failure only through the
     * toast.
     */
    public void selectDataValue(String startData, String endData, String error) {
        if (DateUtil.getLongTimeByDate(startData, "yyyy-MM-dd") > DateUtil.getLongTimeByDate(endData, "yyyy-MM-dd")) {
            ToastUtils.showShort(error);
            return;
        }
    }

    /**
     * beforeTextChanged and onTextChanged exist only to satisfy TextWatcher; the counter needs
     * afterTextChanged alone.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows n/20 from the remark's current length: 7 characters gives 7/20, and empty text
        // gives 0/20.
        if (TextUtils.isEmpty(etBz.getText().toString())) {
            tvBzNumber.setText("0/20");
        } else {
            tvBzNumber.setText(etBz.getText().length() + "/20");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reduce_coupon;
    }
}
