/*
 * Runs one screen for a monthly-rental car record in one of three modes picked by the operateType
 * extra: add (any other value), edit (11) or renew (12). initView reads the optional car record,
 * asks the presenter for park areas, prefills fields and locks the ones the mode may not change.
 * Text watchers, the area dialog and the date picker each re-run isCheck to enable or grey out the
 * confirm button. Confirm sends the form to one of three presenter calls, and each success
 * callback shows a toast and closes the screen. The car-code field takes input only from a custom
 * keyboard helper, which is hidden whenever the system keyboard appears or any bound view is
 * clicked.
 */
package com.beldenor.business.ui.manager.activity;

import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.manager.bean.CarListBean;
import com.beldenor.business.ui.manager.bean.ParkAreaBean;
import com.beldenor.business.ui.manager.request.AddYueZuCheContract;
import com.beldenor.business.ui.manager.request.AddYueZuChePresent;
import com.beldenor.business.utils.KeyboardCardEditUtil;
import com.beldenor.business.utils.SoftKeyBoardListener;
import com.beldenor.business.view.dialog.HomeChooseDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own TextWatcher, so the one onTextChanged serves all four watched fields.
 */
public class AddYueZuCheActivity extends IBaseActivity<AddYueZuCheContract.Presenter> implements AddYueZuCheContract.View, HomeChooseDialog.OnCallBackListener, TextWatcher {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_park_area)
    LinearLayout llParkArea;
    @BindView(R.id.tv_park_area)
    TextView tvParkArea;
    @BindView(R.id.ll_car_code)
    LinearLayout llCarCode;
    @BindView(R.id.et_car_code)
    EditText etCarCode;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_contact_mobile)
    EditText etContactMobile;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;


    /**
     * The builder, picker and format are shared by chooseTime and its callbacks. dateFormat is
     * created in setPresenter, so that call must come before any date is picked.
     */
    TimePickerBuilder timePickerBuilder;
    TimePickerView mTimePickerView;
    DateFormat dateFormat;
    /**
     * These keep the last picked date strings. Confirm reads the time TextViews, not these fields.
     */
    private String mChoosetime;
    private String mStartTime;
    private String mEndTime;
    private int operateType;//11编辑月租车 12 续费月租车
    /**
     * Holds the park areas returned by parkAreaSuccess, converted for the chooser dialog. When it
     * is non-empty, isCheck also requires a region.
     */
    List<TotalParkBean> mDayList = new ArrayList<>();
    HomeChooseDialog homeChooseDialog;
    /**
     * Tells the shared picker callback which TextView to fill. It is set just before each
     * chooseTime call.
     */
    boolean isStart = true;
    CarListBean mCarListBean;
    String mCarId;
    /**
     * Comes from the passed record or from the area dialog, and stays null until one of them
     * supplies it.
     */
    private String mRegionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_yuezuche;
    }

    @Override
    protected void initView() {
        super.initView();
        // The record is absent in plain add mode, which leaves the fields empty. A missing
        // operateType defaults to 0, which also means add.
        mCarListBean = (CarListBean) getIntent().getSerializableExtra("data");
        operateType = getIntent().getIntExtra("operateType", 0);

        // The request returns through parkAreaSuccess, possibly after the prefill below has run.
        mPresenter.parkArea();
        etMoney.addTextChangedListener(this);
        etContacts.addTextChangedListener(this);
        etContactMobile.addTextChangedListener(this);
        etCarCode.addTextChangedListener(this);
        // The button starts disabled. The watchers are added before the prefill, so each setText
        // on a watched field below re-runs isCheck.
        btnGray();
        // In edit mode only the car code and money are locked. Renew locks every field except
        // money and the end time.
        if (operateType == 11) {
            etCarCode.setEnabled(false);
            etMoney.setEnabled(false);
            tvEdit.setText("编辑月租车");
        } else if (operateType == 12) {
            llParkArea.setEnabled(false);
            etCarCode.setEnabled(false);
            llCarCode.setEnabled(false);
            etContacts.setEnabled(false);
            etContactMobile.setEnabled(false);
            llStartTime.setEnabled(false);
            tvEdit.setText("续费月租车");
        } else {
            tvEdit.setText("添加月租车");
        }
        if (mCarListBean != null) {
            mCarId = mCarListBean.getCarId();
            etCarCode.setText(mCarListBean.getCarCode());
            etContacts.setText(mCarListBean.getName());
            etContactMobile.setText(mCarListBean.getPhone());
            etMoney.setText(mCarListBean.getChargeMoney());
            etRemark.setText(mCarListBean.getDescription());
            // An empty region id in the record leaves mRegionId null and the area label unchanged.
            if (!TextUtils.isEmpty(mCarListBean.getRegionId())) {
                mRegionId = mCarListBean.getRegionId();
                tvParkArea.setText(mCarListBean.getRegionName());
            }

            tvStartTime.setText(mCarListBean.getBeginTime());
            tvEndTime.setText(mCarListBean.getEndTime());
        }


        // TYPE_NULL keeps the system keyboard from editing the car code, so text arrives only
        // through KeyboardCardEditUtil.
        etCarCode.setInputType(InputType.TYPE_NULL);
        // Hides the custom keyboard whenever the system keyboard opens, so the two never overlap.
        // The helper is null until the car code is first tapped.
        SoftKeyBoardListener.setListener(AddYueZuCheActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (keyboardCardEditUtil != null) {
                    keyboardCardEditUtil.hideKeyboard();
                }
            }

            @Override
            public void keyBoardHide(int height) {
            }

        });

    }

    /**
     * Built on the first car-code tap and replaced on each later tap.
     */
    KeyboardCardEditUtil keyboardCardEditUtil;

    @OnClick({R.id.et_car_code, R.id.ll_car_code, R.id.ll_park_area, R.id.ll_end_time, R.id.ll_start_time, R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Any bound click closes the custom keyboard first, so opening a dialog or picker never
        // leaves it on screen.
        if (keyboardCardEditUtil != null) {
            keyboardCardEditUtil.hideKeyboard();
        }
        switch (view.getId()) {
            case R.id.ll_park_area:
                // Each tap builds a new dialog over the current area list. The choice comes back
                // through onChoose.
                homeChooseDialog = new HomeChooseDialog(this, mDayList, 14);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
            case R.id.ll_end_time:
                // isStart must be set before chooseTime, because the picker callback reads it when
                // the user confirms.
                isStart = false;
                KeyboardUtils.hideSoftInput(llEndTime);
                chooseTime();
                break;
            case R.id.ll_start_time:
                isStart = true;
                KeyboardUtils.hideSoftInput(llStartTime);
                chooseTime();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_car_code:
            case R.id.ll_car_code:
                // A fresh helper is bound to etCarCode on each tap, then the system input is
                // suppressed and the custom keyboard is shown.
                keyboardCardEditUtil = new KeyboardCardEditUtil(AddYueZuCheActivity.this, etCarCode);
                keyboardCardEditUtil.hideSoftInputMethod();
                keyboardCardEditUtil.showKeyboard();
                break;
            case R.id.tv_confirm:
                // Edit sends the record id plus every form value, and add sends the same values
                // without an id. Renew sends only the id, the end date and the money, with an
                // empty string as the last argument.
                if (operateType == 11) {
                    mPresenter.editYueZuChe(mCarId, "13", mRegionId, etCarCode.getText().toString(), etContacts.getText().toString(), etContactMobile.getText().toString(), etMoney.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), etRemark.getText().toString());
                } else if (operateType == 12) {
                    mPresenter.renewCar(mCarId, tvEndTime.getText().toString(), etMoney.getText().toString(), "");
                } else {
                    mPresenter.addYueZuChe("13", mRegionId, etCarCode.getText().toString(), etContacts.getText().toString(), etContactMobile.getText().toString(), etMoney.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), etRemark.getText().toString());
                }
                break;
        }
    }

    @Override
    public void addYueZuCheSuccess(String data) {
        ToastUtils.showShort(data);
        finish();
    }

    @Override
    public void parkAreaSuccess(List<ParkAreaBean> data) {
        // Rebuilds the list from scratch on every response. A null or empty result hides the area
        // row, which also removes the region requirement from isCheck.
        mDayList.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ParkAreaBean bean = data.get(i);
                TotalParkBean bean1 = new TotalParkBean();
                bean1.setParkName(bean.getRegionName());
                bean1.setParkId(bean.getRegionId());
                mDayList.add(bean1);
            }
        }
        if (mDayList != null && mDayList.size() > 0) {
            llParkArea.setVisibility(View.VISIBLE);
        } else {
            llParkArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void editYueZuCheSuccess(String data) {
        ToastUtils.showShort(data);
        finish();
    }

    @Override
    public void renewCarSuccess(String data) {
        ToastUtils.showShort(data);
        finish();
    }

    @Override
    public void setPresenter(AddYueZuCheContract.Presenter presenter) {
        // Builds its own presenter with this activity as the view, rather than using the argument.
        // It also creates the yyyy-MM-dd format the picker callback needs.
        mPresenter = new AddYueZuChePresent(this, this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    }

    @Override
    public void onChoose(int chooseType, String parkName, String parkId) {
        // Stores the chosen area, dismisses the dialog and re-evaluates the button, because region
        // is one of the isCheck conditions.
        mRegionId = parkId;
        tvParkArea.setText(parkName);
        homeChooseDialog.dismiss();
        if (isCheck()) {
            btnSelector();
        } else {
            btnGray();
        }
    }

    /**
     * Builds a new picker on each call. Dates range from today to 31 December 2099, since Calendar
     * months count from 0 and 11 is December.
     */
    public void chooseTime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = Calendar.getInstance();
        //设置系统时间的最大值
        endDate.set(2099, 11, 31);
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the date as yyyy-MM-dd, for example 2030-03-05, and writes it to the
                // start or end label according to isStart.
                mChoosetime = dateFormat.format(date);
                if (isStart) {
                    mStartTime = mChoosetime;
                    tvStartTime.setText(mStartTime);
                } else {
                    mEndTime = mChoosetime;
                    tvEndTime.setText(mEndTime);
                }
                if (isCheck()) {
                    btnSelector();
                } else {
                    btnGray();
                }
            }
        });
        // Swaps in a custom layout. Finish calls returnData, which fires onTimeSelect above,
        // before dismissing, while Cancel only dismisses.
        timePickerBuilder.setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvText = v.findViewById(R.id.tv_title);
                tvText.setText("选择时间");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(getResources().getColor(R.color.background_line_color))
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setOutSideColor(0x1a000000)
                .setOutSideCancelable(true);
        // The picker is built last, after every setting has been applied to the builder.
        mTimePickerView = timePickerBuilder.build();
        mTimePickerView.show();
    }

    /**
     * Assumes the confirm button's background is a ColorDrawable. Any other background type makes
     * this cast, and the one in btnGray, throw.
     */
    private void btnSelector() {
        ((ColorDrawable) tvConfirm.getBackground()).setColor(getResources().getColor(R.color.theme_color));
        tvConfirm.setEnabled(true);

    }

    private void btnGray() {
        ((ColorDrawable) tvConfirm.getBackground()).setColor(getResources().getColor(R.color.theme_color_30));
        tvConfirm.setEnabled(false);
    }

    /**
     * Returns false at the first empty required value. With areas loaded and no region chosen it
     * fails at once. With no areas loaded, a form that has car code, contact, mobile, money, start
     * and end filled passes. The remark field is never checked.
     */
    public boolean isCheck() {
        if ((mDayList != null && mDayList.size() > 0) && TextUtils.isEmpty(mRegionId)) {
            return false;
        }
        if (TextUtils.isEmpty(etCarCode.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(etContacts.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(etContactMobile.getText().toString())) {
            return false;
        }

        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * Re-evaluates on every keystroke in the four watched fields. Time changes are handled in the
     * picker callback instead.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isCheck()) {
            btnSelector();
        } else {
            btnGray();
        }
    }

    /**
     * Left empty because the button state depends only on the new text, which onTextChanged
     * already handles.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
