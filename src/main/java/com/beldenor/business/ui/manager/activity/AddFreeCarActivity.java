/*
 * Shows a form that adds, edits or renews a free vehicle record. The mode comes from the intent
 * extra operateType (11 edit, 12 renew, anything else add), and the form is optionally prefilled
 * from a CarListBean. On start it asks the presenter for park areas and free types; the callbacks
 * turn them into two lists that HomeChooseDialog offers, tagged 14 and 15 so onChoose knows which
 * one was picked. Every text edit, dialog choice or date pick reruns isCheck to enable or grey the
 * confirm button. Confirm sends the form to editFreeCar or addFreeCar, and the plate field is
 * typed on a custom keyboard instead of the system one.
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
import com.beldenor.business.ui.manager.bean.FreeTypeBean;
import com.beldenor.business.ui.manager.bean.ParkAreaBean;
import com.beldenor.business.ui.manager.request.AddFreeCarContract;
import com.beldenor.business.ui.manager.request.AddFreeCarPresent;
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
 * 添加免费车
 */
public class AddFreeCarActivity extends IBaseActivity<AddFreeCarContract.Presenter> implements AddFreeCarContract.View, TextWatcher, HomeChooseDialog.OnCallBackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_park_area)
    LinearLayout llParkArea;
    @BindView(R.id.tv_park_area)
    TextView tvParkArea;
    @BindView(R.id.et_car_code)
    EditText etCarCode;
    @BindView(R.id.ll_carCode)
    LinearLayout llCarCode;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_contact_mobile)
    EditText etContactMobile;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_free_type)
    LinearLayout llFreeType;
    @BindView(R.id.tv_free_type)
    TextView tvFreeType;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;

    /**
     * Produces day-only text with a four-digit year and zero-padded month and day, used for both
     * time labels.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String mChoosetime;
    /**
     * Park areas converted to name/id pairs for the choose dialog; filled by parkAreaSuccess.
     */
    List<TotalParkBean> mDayList = new ArrayList<>();
    /**
     * Free types as label/value pairs for the choose dialog; filled by freeTypeSuccess.
     */
    List<TotalParkBean> mFreeTypeList = new ArrayList<>();
    HomeChooseDialog homeChooseDialog;
    private String mRegionId;
    private String mFeeType;
    private String mStartTime;
    private String mEndTime;
    /**
     * Kept in step with mFeeLimit: true pairs with "0" (no time limit), and false pairs with "1"
     * (start and end dates required).
     */
    private boolean isForever = true;
    private String mFeeLimit = "0";
    TimePickerBuilder timePickerBuilder;
    TimePickerView mTimePickerView;
    /**
     * Tells the shared time picker callback which label the chosen date goes into.
     */
    boolean isStart = true;
    CarListBean mCarListBean;
    String mCarId;
    /**
     * 11 means edit, 12 means renew, and any other value means add.
     */
    private int operateType;
    KeyboardCardEditUtil keyboardCardEditUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();

        // A missing extra gives 0, which falls into add mode.
        operateType = getIntent().getIntExtra("operateType", 0);
        mCarListBean = (CarListBean) getIntent().getSerializableExtra("data");

        // Both requests finish later; until the lists arrive, isCheck does not require a region or
        // a free type.
        mPresenter.parkArea();
        mPresenter.freeType();
        etMoney.addTextChangedListener(this);
        etContacts.addTextChangedListener(this);
        etContactMobile.addTextChangedListener(this);
        etCarCode.addTextChangedListener(this);
        // The button starts disabled, because nothing has been entered yet.
        btnGray();

        // Edit mode locks the plate and money fields while leaving the rest editable.
        if (operateType == 11) {
            etCarCode.setEnabled(false);
            etMoney.setEnabled(false);
            tvEdit.setText("编辑免费车");
        } else if (operateType == 12) {
            llParkArea.setEnabled(false);
            etCarCode.setEnabled(false);
            llCarCode.setEnabled(false);
            etContacts.setEnabled(false);
            etContactMobile.setEnabled(false);
            llStartTime.setEnabled(false);
            tvEdit.setText("续费免费车");
        } else {
            tvEdit.setText("添加免费车");
        }
        // Each setText below fires the TextWatcher, so the button state is re-evaluated as the
        // form fills.
        if (mCarListBean != null) {
            mCarId = mCarListBean.getCarId();
            etCarCode.setText(mCarListBean.getCarCode());
            etContacts.setText(mCarListBean.getName());
            etContactMobile.setText(mCarListBean.getPhone());
            etMoney.setText(mCarListBean.getChargeMoney());

            // A fee limit of 0 means no time limit: open icon, "0", and isForever true; any other
            // value selects the limited state.
            if (mCarListBean.getFeeLimit() == 0) {
                ivSwitch.setImageResource(R.mipmap.wuyeduan_guanli_dakai);
                mFeeLimit = "0";
                isForever = true;
            } else {
                ivSwitch.setImageResource(R.mipmap.wuyeduan_guanli_guanbi);
                mFeeLimit = "1";
                isForever = false;
            }
            etRemark.setText(mCarListBean.getDescription());
            if (!TextUtils.isEmpty(mCarListBean.getRegionId())) {
                mRegionId = mCarListBean.getRegionId();
                tvParkArea.setText(mCarListBean.getRegionName());
            }
            // Stored as a string, the same form onChoose writes when a type is picked.
            mFeeType = String.valueOf(mCarListBean.getFeeType());
            tvFreeType.setText(mCarListBean.getDictLabel());

            // Only the labels are filled; confirm and isCheck read these labels, so prefilled
            // times count without touching mStartTime or mEndTime.
            tvStartTime.setText(mCarListBean.getBeginTime());
            tvEndTime.setText(mCarListBean.getEndTime());

        }

        // TYPE_NULL stops the system keyboard from opening on focus, so the plate is typed only
        // through KeyboardCardEditUtil.
        etCarCode.setInputType(InputType.TYPE_NULL);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // When the system keyboard appears for another field, the custom plate keyboard is
                // hidden so that both are not shown at once.
                if (keyboardCardEditUtil != null) {
                    keyboardCardEditUtil.hideKeyboard();
                }
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_car;
    }

    @OnClick({R.id.iv_back, R.id.ll_park_area, R.id.ll_start_time, R.id.ll_end_time, R.id.iv_switch, R.id.tv_confirm, R.id.ll_free_type,
            R.id.et_car_code, R.id.ll_carCode})
    public void onViewClicked(View view) {
        // Any click closes the custom keyboard first; the plate cases below then open a fresh one.
        if (keyboardCardEditUtil != null) {
            keyboardCardEditUtil.hideKeyboard();
        }
        switch (view.getId()) {
            case R.id.et_car_code:
            case R.id.ll_carCode:
                // A new helper is built on each tap and replaces the previous instance.
                keyboardCardEditUtil = new KeyboardCardEditUtil(this, etCarCode);
                keyboardCardEditUtil.hideSoftInputMethod();
                keyboardCardEditUtil.showKeyboard();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_park_area:
                // Tag 14 makes onChoose store the pick as the region; the list may still be empty
                // if the request has not returned.
                homeChooseDialog = new HomeChooseDialog(AddFreeCarActivity.this, mDayList, 14);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
            case R.id.ll_free_type:
                homeChooseDialog = new HomeChooseDialog(AddFreeCarActivity.this, mFreeTypeList, 15);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;

            case R.id.iv_switch:
                // Flips between limited and unlimited; the date rows are shown only in the limited
                // state.
                isForever = !isForever;
                if (!isForever) {
                    mFeeLimit = "1";
                    llStartTime.setVisibility(View.VISIBLE);
                    llEndTime.setVisibility(View.VISIBLE);
                    ivSwitch.setImageResource(R.mipmap.wuyeduan_guanli_guanbi);
                } else {
                    mFeeLimit = "0";
                    llStartTime.setVisibility(View.GONE);
                    llEndTime.setVisibility(View.GONE);
                    ivSwitch.setImageResource(R.mipmap.wuyeduan_guanli_dakai);
                }
                break;
            case R.id.ll_start_time:
                isStart = true;
                // The soft keyboard is closed so that it does not cover the date picker.
                KeyboardUtils.hideSoftInput(llStartTime);
                chooseTime();
                break;
            case R.id.ll_end_time:
                isStart = false;
                KeyboardUtils.hideSoftInput(llEndTime);
                chooseTime();
                break;
            case R.id.tv_confirm:
                if (operateType == 11) {
                    // Both time labels are sent even when the record has no time limit, in which
                    // case they may be empty or hold prefilled values.
                    mPresenter.editFreeCar(mCarId, "11", mRegionId, etCarCode.getText().toString(), etContacts.getText().toString(), etContactMobile.getText().toString(),
                            etMoney.getText().toString(), mFeeType, mFeeLimit, tvStartTime.getText().toString(), tvEndTime.getText().toString(), etRemark.getText().toString());
                } else if (operateType == 12) {

                } else {
                    mPresenter.addFreeCar("11", mRegionId, etCarCode.getText().toString(), etContacts.getText().toString(), etContactMobile.getText().toString(),
                            etMoney.getText().toString(), mFeeType, mFeeLimit, tvStartTime.getText().toString(), tvEndTime.getText().toString(), etRemark.getText().toString());
                }
                break;
        }
    }

    @Override
    public void addFreeCarSuccess(String data) {
        ToastUtils.showShort(data);
        finish();
    }

    @Override
    public void parkAreaSuccess(List<ParkAreaBean> data) {
        // The list is cleared first, so a repeated callback replaces the old areas instead of
        // appending to them.
        mDayList.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ParkAreaBean parkAreaBean = data.get(i);
                TotalParkBean totalParkBean = new TotalParkBean();
                totalParkBean.setParkName(parkAreaBean.getRegionName());
                totalParkBean.setParkId(parkAreaBean.getRegionId());
                mDayList.add(totalParkBean);
            }
        }
        // The area row is hidden when there are no areas; isCheck then also stops requiring a
        // region.
        if (mDayList != null && mDayList.size() > 0) {
            llParkArea.setVisibility(View.VISIBLE);
        } else {
            llParkArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void freeTypeSuccess(List<FreeTypeBean> data) {
        // dictLabel becomes the shown name and dictValue the id, so onChoose stores the dictValue
        // in mFeeType.
        mFreeTypeList.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                FreeTypeBean freeTypeBean = data.get(i);
                TotalParkBean totalParkBean = new TotalParkBean();
                totalParkBean.setParkName(freeTypeBean.getDictLabel());
                totalParkBean.setParkId(freeTypeBean.getDictValue());
                mFreeTypeList.add(totalParkBean);
            }
        }
    }

    @Override
    public void editFreeCarSuccess(String data) {
        ToastUtils.showShort(data);
        finish();
    }

    @Override
    public void setPresenter(AddFreeCarContract.Presenter presenter) {
        mPresenter = new AddFreeCarPresent(this, this);
    }

    @Override
    public void onChoose(int chooseType, String parkName, String parkId) {
        // parkId is the id half of the chosen pair: a region id for tag 14 and a dict value for
        // tag 15.
        if (chooseType == 14) {
            mRegionId = parkId;
            tvParkArea.setText(parkName);
        } else if (chooseType == 15) {
            mFeeType = parkId;
            tvFreeType.setText(parkName);
        }
        // Dismisses the dialog most recently stored in homeChooseDialog, which is the one that
        // raised this callback.
        homeChooseDialog.dismiss();

        // A dialog choice does not trigger the TextWatcher, so the button state is rechecked here.
        if (isCheck()) {
            btnSelector();
        } else {
            btnGray();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isCheck()) {
            btnSelector();
        } else {
            btnGray();
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Builds and shows a new day-only picker on each call; its result goes to the start or end
     * label according to isStart.
     */
    public void chooseTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 selects the twelfth month; the hour and minute
        // fields keep the current values.
        endDate.set(2099, 11, 31);
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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
        }).setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {
            public void customLayout(View v) {
                final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                TextView cancelView = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                tvTitle.setText("选择时间");

                finishView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The custom layout replaces the picker's own buttons, so finish must call
                        // returnData to deliver the wheel date to onTimeSelect.
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    }
                });

                cancelView.setOnClickListener(new View.OnClickListener() {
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
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setOutSideColor(0x1A000000)
                .setOutSideCancelable(true);
        mTimePickerView = timePickerBuilder.build();
        mTimePickerView.show();
    }

    private void btnSelector() {
        ColorDrawable colorDrawable = (ColorDrawable) tvConfirm.getBackground();
        colorDrawable.setColor(getResources().getColor(R.color.theme_color));
        tvConfirm.setEnabled(true);
    }

    private void btnGray() {
        ColorDrawable colorDrawable = (ColorDrawable) tvConfirm.getBackground();
        colorDrawable.setColor(getResources().getColor(R.color.theme_color_30));
        tvConfirm.setEnabled(false);
    }

    /**
     * Returns false at the first missing item. A region or free type is required only once its
     * list has loaded with entries. The plate, contact, mobile and money fields must all be
     * non-empty, and both dates are also required when the record is time-limited. For example,
     * with isForever false, a start label filled and an empty end label, the result is false.
     */
    public boolean isCheck() {
        if (mDayList != null && mDayList.size() > 0) {
            if (TextUtils.isEmpty(mRegionId)) {
                return false;
            }
        }

        if (mFreeTypeList != null && mFreeTypeList.size() > 0) {
            if (TextUtils.isEmpty(mFeeType)) {
                return false;
            }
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
        // Reads the labels rather than mStartTime and mEndTime, so dates prefilled from the bean
        // satisfy the check.
        if (!isForever) {
            if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                return false;
            }
            if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                return false;
            }
        }
        return true;
    }

}
