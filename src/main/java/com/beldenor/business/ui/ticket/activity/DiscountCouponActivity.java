/*
 * Form for creating a discount coupon. It collects a name, a discount between 0 and 10 exclusive,
 * a maximum deduction, a per-user limit, a total count, a use end date, issuing start and end
 * dates, a range switch and a remark. All three dates come from one date picker; chooseTimeType,
 * set just before opening it, decides which field receives the date. Submitting runs the checks in
 * order and stops at the first failure with a toast, otherwise it calls saveCoupon. Success posts
 * event 3006 and closes.
 */
package com.beldenor.business.ui.ticket.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.beldenor.business.ui.ticket.request.DiscountCouponContract;
import com.beldenor.business.ui.ticket.request.DiscountCouponPresent;
import com.beldenor.business.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 新建折扣券
 */
public class DiscountCouponActivity extends IBaseActivity<DiscountCouponContract.Presenter> implements DiscountCouponContract.View, TextWatcher {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;//折扣券名称
    @BindView(R.id.et_reduce)
    EditText etReduce;//折扣（折）
    @BindView(R.id.et_discount_max)
    EditText etDiscountMax;//单个用户领取上限
    @BindView(R.id.et_max_money)
    EditText etMaxMoney;//最高抵扣金额
    @BindView(R.id.et_number)
    EditText etNumber;//发券数量
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_send_start)
    TextView tvSendStart;
    @BindView(R.id.tv_send_end)
    TextView tvSendEnd;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_bz_number)
    TextView tvBzNumber;

    /**
     * Either 0 or 1, flipped by the switch icon and sent unchanged to saveCoupon.
     */
    private int useRange = 0;
    /**
     * Which text field the picker fills: 1 is the use end date, 2 the issuing start and 3 the
     * issuing end.
     */
    private int chooseTimeType = 1;
    /**
     * Rebuilt on every chooseTime call. The finish and cancel buttons reach the picker through
     * this field.
     */
    TimePickerView mTimePickerView;
    /**
     * The same "yyyy-MM-dd" pattern is used to parse the text back in the date checks, so the
     * displayed dates stay parseable.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_coupon;
    }

    @Override
    protected void initView() {
        super.initView();
        // The remark counter is refreshed after every edit through this class's TextWatcher
        // methods.
        etBz.addTextChangedListener(this);
    }

    public void chooseTime() {
        // The range starts at the current moment, so earlier days cannot be picked. The end is 31
        // December 2099, because Calendar months start at 0 and 12 - 1 gives December.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12 - 1, 31);
        // The builder shows only year, month and day, using a custom layout. The picked date is
        // written to the field chosen by chooseTimeType.
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                if (chooseTimeType == 1) {
                    tvUseTime.setText(dateFormat.format(date));
                } else if (chooseTimeType == 2) {
                    tvSendStart.setText(dateFormat.format(date));
                } else if (chooseTimeType == 3) {
                    tvSendEnd.setText(dateFormat.format(date));
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // The custom layout must contain tv_finish, tv_cancel and tv_title, or the lookups
                // return null and the listeners cannot be set.
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                ((TextView) v.findViewById(R.id.tv_title)).setText("选择时间");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the selected date to onTimeSelect, which fills the text
                        // field, before the picker closes.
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

    @OnClick({R.id.iv_back, R.id.tv_use_time, R.id.tv_send_start, R.id.tv_send_end, R.id.iv_switch, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_use_time:
                // The type is set before chooseTime, so the callback writes to the tapped field.
                chooseTimeType = 1;
                chooseTime();
                break;
            case R.id.tv_send_start:
                chooseTimeType = 2;
                chooseTime();
                break;
            case R.id.tv_send_end:
                chooseTimeType = 3;
                chooseTime();
                break;
            case R.id.iv_switch:
                // Flips between 0 and 1 and swaps the icon to match, so the image always shows the
                // value that will be sent.
                if (useRange == 0) {
                    ivSwitch.setImageResource(R.mipmap.icon_switch_open);
                    useRange = 1;
                } else {
                    ivSwitch.setImageResource(R.mipmap.icon_switch_close);
                    useRange = 0;
                }
                break;
            case R.id.tv_sure:
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort("请输入折扣券名称");
                    return;
                }
                if (TextUtils.isEmpty(etReduce.getText().toString())) {
                    ToastUtils.showShort("请输入折扣");
                    return;
                }
                // Example: "8.5" parses and passes; "abc" is caught here and shows the same toast
                // as an out-of-range value.
                double ratio;
                try {
                    ratio = Double.parseDouble(etReduce.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确的折扣（0-10折）");
                    return;
                }
                // Both ends are exclusive, so 0 and 10 are refused while 0.1 and 9.9 pass.
                if (ratio <= 0 || ratio >= 10) {
                    ToastUtils.showShort("请输入正确的折扣（0-10折）");
                    return;
                }
                if (TextUtils.isEmpty(etMaxMoney.getText().toString())) {
                    ToastUtils.showShort("请输入最高抵扣金额");
                    return;
                }
                if (TextUtils.isEmpty(etDiscountMax.getText().toString())) {
                    ToastUtils.showShort("请输入单个用户领取上限");
                    return;
                }
                if (TextUtils.isEmpty(etNumber.getText().toString())) {
                    ToastUtils.showShort("请输入数量");
                    return;
                }
                // Compares the total count against the per-user limit. Example: total 100 with
                // limit 5 passes, total 3 with limit 5 is refused, and equal values pass.
                if (Double.parseDouble(etNumber.getText().toString()) < Double.parseDouble(etDiscountMax.getText().toString())) {
                    ToastUtils.showShort("请输入正确的单个用户领取上限数量");
                    return;
                }
                if (TextUtils.isEmpty(tvUseTime.getText().toString())) {
                    ToastUtils.showShort("请选择使用期限结束时间");
                    return;
                }
                if (TextUtils.isEmpty(tvSendStart.getText().toString())) {
                    ToastUtils.showShort("请选择发放开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tvSendEnd.getText().toString())) {
                    ToastUtils.showShort("请选择发放结束时间");
                    return;
                }
                // The comparison is strict, so an issuing start and end on the same day are
                // accepted.
                if (DateUtil.getLongTimeByDate(tvSendStart.getText().toString(), "yyyy-MM-dd") > DateUtil.getLongTimeByDate(tvSendEnd.getText().toString(), "yyyy-MM-dd")) {
                    ToastUtils.showShort("请选择正确的发券起止时间");
                    return;
                }
                // Issuing may not begin after the coupon's use end date; the same day is allowed.
                if (DateUtil.getLongTimeByDate(tvSendStart.getText().toString(), "yyyy-MM-dd") > DateUtil.getLongTimeByDate(tvUseTime.getText().toString(), "yyyy-MM-dd")) {
                    ToastUtils.showShort("请选择正确的消费券使用结束时间");
                    return;
                }
                // Sends 2 as the first argument, then the text of each field as entered, the
                // switch value and the remark, which is never validated.
                mPresenter.saveCoupon(2, etName.getText().toString(), etReduce.getText().toString(), etMaxMoney.getText().toString(),
                        etDiscountMax.getText().toString(), etNumber.getText().toString(), tvUseTime.getText().toString(),
                        tvSendStart.getText().toString(), tvSendEnd.getText().toString(), useRange, etBz.getText().toString());
                break;
        }
    }

    @Override
    public void saveCouponSuccess(int data) {
        // ConsumerCouponActivity listens for 3006 and reloads its list.
        EventBus.getDefault().post(new EventCenter<>(3006));
        finish();
    }

    @Override
    public void setPresenter(DiscountCouponContract.Presenter presenter) {
        // Creates its own DiscountCouponPresent with this activity as context and view; the
        // argument is not stored.
        mPresenter = new DiscountCouponPresent(this, this);
    }

    /**
     * Only afterTextChanged does work; this method and onTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the remark length against 20. For example, 7 characters show "7/20".
        tvBzNumber.setText(etBz.getText().length() + "/20");
    }
}
