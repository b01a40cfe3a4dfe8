/*
 * Lets the user edit a coupon configuration for one store (its name, a start date and the new-user
 * and old-user issue ratios) and submit it through the presenter. Initial values come from the
 * JqConfigBean in the launching Intent and are shown in initView. getJqConfigSuccess repaints the
 * same fields from presenter data. The date comes from a year-month-day picker built in
 * chooseTime. The ratios are edited in TicketManageTicketActivity and come back through
 * onActivityResult. Ratio and grant values sit in fields, so whichever source set them last is
 * what gets forwarded or submitted.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.bean.JqConfigBean;
import com.beldenor.business.ui.ticket.request.TicketProportionContract;
import com.beldenor.business.ui.ticket.request.TicketProportionPresent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChainProportionActivity extends IBaseActivity<TicketProportionContract.Presenter> implements TicketProportionContract.View {
    /**
     * Request code for the ratio screen; onActivityResult acts only on results that carry it
     * together with RESULT_OK.
     */
    private static final int REQESTCODR_JQ_PP = 0x117;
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
     * initView dereferences this directly, so the launching Intent is expected to carry the
     * "jqConfigBean" extra.
     */
    private JqConfigBean jqConfigBean;

    /**
     * 门店id
     */
    private String businessId;
    /**
     * Picker state for chooseTime; dateFormat is assigned only in setPresenter and formats a
     * chosen date as year-month-day.
     */
    TimePickerBuilder timePickerBuilder;
    TimePickerView mTimePickerView;
    DateFormat dateFormat;
    /**
     * Current ratios and grant values, set from the bean or from getJqConfigSuccess. The ratios
     * can also come from the ratio screen's result. onViewClicked submits or forwards them.
     */
    private String businessOldCoupons;
    private String businessNewCoupons;
    private String lowestGrant;
    private String proposalGrant;
    private String startTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_proportion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        businessId = getIntent().getStringExtra("businessId");
        jqConfigBean = (JqConfigBean) getIntent().getSerializableExtra("jqConfigBean");
        edtName.setText(jqConfigBean.getJqName());
        businessOldCoupons = jqConfigBean.getBusinessOldCoupons();
        businessNewCoupons = jqConfigBean.getBusinessNewCoupons();
        lowestGrant = jqConfigBean.getLowestGrant();
        proposalGrant = jqConfigBean.getProposalGrant();
        // The date is shown only when the bean has one; otherwise tvTime stays empty and
        // submission is blocked until a date is picked.
        if(!TextUtils.isEmpty(jqConfigBean.getLssuingTime())){
            tvTime.setText(jqConfigBean.getLssuingTime());
            startTime = jqConfigBean.getLssuingTime();
        }
        // Equal ratios collapse into one label: old "10" and new "10" gives the single 10% text,
        // while old "10" and new "20" lists new-user 20% first, then old-user 10%.
        if (jqConfigBean.getBusinessOldCoupons().equals(jqConfigBean.getBusinessNewCoupons())) {
            tvPp.setText("发券比例" + jqConfigBean.getBusinessOldCoupons() + "%");
        } else {
            tvPp.setText("新用户" + jqConfigBean.getBusinessNewCoupons() + "%  老用户" + jqConfigBean.getBusinessOldCoupons() + "%");
        }

    }

    /**
     * Presenter callback that repaints the name, date and ratio label in the same way initView
     * does; an empty date leaves the date already shown in place.
     */
    @Override
    public void getJqConfigSuccess(JqConfigBean data) {
        edtName.setText(data.getJqName());
        businessOldCoupons = data.getBusinessOldCoupons();
        businessNewCoupons = data.getBusinessNewCoupons();
        lowestGrant = data.getLowestGrant();
        proposalGrant = data.getProposalGrant();
        if(!TextUtils.isEmpty(data.getLssuingTime())){
            tvTime.setText(data.getLssuingTime());
            startTime = data.getLssuingTime();
        }

        if (data.getBusinessOldCoupons().equals(data.getBusinessNewCoupons())) {
            tvPp.setText("发券比例" + data.getBusinessOldCoupons() + "%");
        } else {
            tvPp.setText("新用户" + data.getBusinessNewCoupons() + "%  老用户" + data.getBusinessOldCoupons() + "%");
        }
    }

    @Override
    public void jqConfigInfoSuccess(Integer data) {
        // Reports success to the caller with an empty result Intent and closes the screen.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setPresenter(TicketProportionContract.Presenter presenter) {
        // The picker callback formats with dateFormat, so it depends on this having run first. The
        // presenter is built here with this activity as both context and view.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mPresenter = new TicketProportionPresent(this, this);
    }

    /**
     * Builds a new picker on each call. Only the year, month and day columns are shown, today is
     * preselected, and dates before now or after the end date cannot be chosen.
     */
    public void chooseTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // 月份从0开始，11即12月
        endDate.set(2099, 11, 31);
        // Runs when the picker returns data, storing the formatted date and showing it in tvTime.
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                startTime=dateFormat.format(date);
                tvTime.setText(startTime);
            }
        });

        // The custom layout supplies its own confirm and cancel buttons; their handlers read
        // mTimePickerView at click time, after build has assigned it below.
        timePickerBuilder.setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {

            @Override
            public void customLayout(final View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCANCEL = (TextView) v.findViewById(R.id.tv_cancel);
                ((TextView) v.findViewById(R.id.tv_title)).setText("选择时间");
                tvFinish.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // returnData fires the OnTimeSelectListener above, so the date is stored
                        // before the picker closes.
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    }
                });
                tvCANCEL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes without returnData, leaving the previously chosen date
                        // untouched.
                        mTimePickerView.dismiss();
                    }
                });
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(getResources().getColor(R.color.background_line_color))
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setOutSideColor(0x1A000000)
                .setOutSideCancelable(true);
        mTimePickerView = timePickerBuilder.build();
        mTimePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the ratios come back from the ratio screen; lowestGrant and proposalGrant keep
        // their earlier values.
        if(resultCode==RESULT_OK&&requestCode==REQESTCODR_JQ_PP){
            businessOldCoupons = data.getStringExtra("businessOldCoupons");
            businessNewCoupons = data.getStringExtra("businessNewCoupons");
            if (businessOldCoupons.equals(businessNewCoupons)) {
                tvPp.setText("发券比例" + businessOldCoupons + "%");
            } else {
                tvPp.setText("新用户" + businessNewCoupons + "%  老用户" + businessOldCoupons + "%");
            }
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
                // Both checks read the views, so a date already shown from the bean counts as
                // chosen.
                if(TextUtils.isEmpty(edtName.getText())){
                    ToastUtils.showShort("请输入街券名字");
                    return;
                }
                if(TextUtils.isEmpty(tvTime.getText())){
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                // Submits the on-screen name and date text along with the current ratios; success
                // arrives in jqConfigInfoSuccess.
                mPresenter.jqConfigInfo(businessId, businessOldCoupons, businessNewCoupons, edtName.getText().toString(), tvTime.getText().toString(), 0);
                break;
            case R.id.rel_pp:
                // Passes the current ratios and grant values to the ratio screen, whose reply is
                // handled in onActivityResult under the same request code.
                Intent intent=new Intent();
                intent.setClass(this,TicketManageTicketActivity.class);
                intent.putExtra("businessOldCoupons", businessOldCoupons);
                intent.putExtra("businessNewCoupons", businessNewCoupons);
                intent.putExtra("lowestGrant",lowestGrant);
                intent.putExtra("proposalGrant",proposalGrant);
                startActivityForResult( intent,REQESTCODR_JQ_PP);
                break;
        }
    }
}
