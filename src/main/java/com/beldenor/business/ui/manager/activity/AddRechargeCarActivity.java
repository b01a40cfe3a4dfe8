/*
 * Drives a form that adds, edits or renews a recharge car, with the mode chosen by the operateType
 * intent extra. initView pre-fills the form from an optional CarListBean, locks fields according
 * to the mode and asks the presenter for park areas. The park-area result arrives in
 * parkAreaSuccess and feeds the area chooser dialog. Every edit to the five watched fields and
 * every area choice reruns isCheck, which turns the confirm button on or off. Confirm sends the
 * form to one of three presenter calls, and each success callback shows the returned message and
 * closes the screen.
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

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.manager.bean.CarListBean;
import com.beldenor.business.ui.manager.bean.ParkAreaBean;
import com.beldenor.business.ui.manager.request.AddRechargeCarContract;
import com.beldenor.business.ui.manager.request.AddRechargeCarPresent;
import com.beldenor.business.utils.KeyboardCardEditUtil;
import com.beldenor.business.utils.SoftKeyBoardListener;
import com.beldenor.business.view.dialog.HomeChooseDialog;

import java.util.ArrayList;
import java.util.List;

public class AddRechargeCarActivity extends IBaseActivity<AddRechargeCarContract.Presenter> implements AddRechargeCarContract.View, TextWatcher, HomeChooseDialog.OnCallBackListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Created anew on each park-area tap; onChoose dismisses it through this field.
     */
    HomeChooseDialog homeChooseDialog;
    @BindView(R.id.tv_park_area)
    TextView tvParkArea;
    /**
     * Park areas from parkAreaSuccess, held as TotalParkBean entries with the region name and id;
     * the list's size also decides whether isCheck demands a region.
     */
    List<TotalParkBean> mDayList = new ArrayList<>();
    @BindView(R.id.et_car_code)
    EditText etCarCode;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_recharge_money)
    EditText etRechargeMoney;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_contact_mobile)
    EditText etContactMobile;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_park_area)
    LinearLayout llParkArea;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_car_code)
    LinearLayout llCarCode;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;

    /**
     * Null until the car code is tapped; a new instance replaces it on each tap, and it is hidden
     * on any click or when the system keyboard appears.
     */
    KeyboardCardEditUtil keyboardCardEditUtil;
    //11 编辑充值车，12 续费免费车，其他为添加
    private int operateType;
    /**
     * Car passed in as the data extra; it stays null when no extra is sent, which leaves the form
     * blank.
     */
    CarListBean mCarListBean;
    //车辆id
    private String mCarId;
    //小区id
    private String mRegionId;

    /**
     * Builds the presenter with this activity as both arguments; initView and onViewClicked call
     * it through mPresenter.
     */
    @Override
    public void setPresenter(AddRechargeCarContract.Presenter presenter) {
        mPresenter = new AddRechargeCarPresent(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_recharge_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mCarListBean = (CarListBean) getIntent().getSerializableExtra("data");
        // A missing operateType defaults to 0, which takes the add branch below.
        operateType = getIntent().getIntExtra("operateType", 0);
        // The answer comes back through parkAreaSuccess.
        mPresenter.parkArea();
        // Remark is not watched, since isCheck never looks at it.
        etMoney.addTextChangedListener(this);
        etContacts.addTextChangedListener(this);
        etContactMobile.addTextChangedListener(this);
        etCarCode.addTextChangedListener(this);
        etRechargeMoney.addTextChangedListener(this);
        // The button starts disabled; the setText calls below fire onTextChanged, so a fully
        // pre-filled car can enable it right away.
        btnGray();
        if (operateType == 11) {
            etCarCode.setEnabled(false);
            etMoney.setEnabled(false);
            tvEdit.setText("编辑充值车");
        } else if (operateType == 12) {
            // This mode locks everything except the two money fields and the remark; the disabled
            // rows also stop the car code keyboard and the area dialog from opening.
            llParkArea.setEnabled(false);
            etCarCode.setEnabled(false);
            llCarCode.setEnabled(false);
            etContacts.setEnabled(false);
            etContactMobile.setEnabled(false);
            tvEdit.setText("续费充值车");
        } else {
            tvEdit.setText("添加充值车");
        }
        if (mCarListBean != null) {
            mCarId = mCarListBean.getCarId();
            etCarCode.setText(mCarListBean.getCarCode());
            etContacts.setText(mCarListBean.getName());
            etContactMobile.setText(mCarListBean.getPhone());
            etMoney.setText(mCarListBean.getChargeMoney());
            etRemark.setText(mCarListBean.getDescription());
            // A car without a region leaves mRegionId null, so whenever areas exist isCheck blocks
            // confirm until one is chosen.
            if (!TextUtils.isEmpty(mCarListBean.getRegionId())) {
                mRegionId = mCarListBean.getRegionId();
                tvParkArea.setText(mCarListBean.getRegionName());
            }
            etRechargeMoney.setText(mCarListBean.getMoney());

        }
        // TYPE_NULL keeps the system keyboard from opening for the car code, which leaves that
        // input to the custom KeyboardView.
        etCarCode.setInputType(InputType.TYPE_NULL);
        // When the system keyboard appears for another field, the custom one is hidden so the two
        // never show together.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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


    @OnClick({R.id.iv_back, R.id.et_car_code, R.id.ll_park_area, R.id.tv_confirm, R.id.ll_car_code})
    public void onViewClicked(View view) {
        // Any click first closes the custom keyboard, including a car code tap, which then reopens
        // it.
        if (keyboardCardEditUtil != null) {
            keyboardCardEditUtil.hideKeyboard();
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_car_code:
            case R.id.et_car_code:
                keyboardCardEditUtil = new KeyboardCardEditUtil(AddRechargeCarActivity.this, etCarCode);
                keyboardCardEditUtil.hideSoftInputMethod();
                keyboardCardEditUtil.showKeyboard();
                break;
            case R.id.ll_park_area:
                // The dialog lists mDayList and reports the user's choice through onChoose.
                homeChooseDialog = new HomeChooseDialog(this, mDayList, 14);
                homeChooseDialog.setOnCallBackListener(this);
                homeChooseDialog.show();
                break;
            case R.id.tv_confirm:
                // Edit sends mCarId plus every field, renew sends only mCarId and the two money
                // fields, and add sends everything except an id; the literal arguments are passed
                // through unchanged.
                if (operateType == 11) {
                    mPresenter.editRechargeCar(mCarId, "12", mRegionId, etCarCode.getText().toString(), etContacts.getText().toString(), etContactMobile.getText().toString(), etMoney.getText().toString(), etRechargeMoney.getText().toString(), etRemark.getText().toString());
                } else if (operateType == 12) {
                    mPresenter.renewCar(mCarId, "", etMoney.getText().toString(), etRechargeMoney.getText().toString());
                } else {
                    mPresenter.addRechargeCar("12", mRegionId, etCarCode.getText().toString(), etContacts.getText().toString(), etContactMobile.getText().toString(), etMoney.getText().toString(), etRechargeMoney.getText().toString(), etRemark.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void addRechargeCarSuccess(String data) {
        ToastUtils.showShort(data);
        finish();
    }

    @Override
    public void parkAreaSuccess(List<ParkAreaBean> data) {
        // Cleared first so a repeated load replaces the list rather than appending to it; null or
        // empty data leaves the list empty and hides the area row.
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

        if (mDayList != null && mDayList.size() > 0) {
            llParkArea.setVisibility(View.VISIBLE);
        } else {
            llParkArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void editRechargeCarSuccess(String data) {
        ToastUtils.showShort(data);
        finish();
    }

    @Override
    public void renewCarSuccess(String data) {
        ToastUtils.showShort(data);
        finish();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs on each keystroke in any of the five watched fields, and on each setText during
     * pre-fill.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (isCheck()) {
            btnSelector();
        } else {
            btnGray();
        }
    }

    /**
     * Only id and text are used; the button state is rechecked because the region may have been
     * the last missing value.
     */
    @Override
    public void onChoose(int type, String text, String id) {
        mRegionId = id;
        tvParkArea.setText(text);
        homeChooseDialog.dismiss();
        if (isCheck()) {
            btnSelector();
        } else {
            btnGray();
        }
    }

    /**
     * The cast requires tvConfirm's background to be a ColorDrawable; its color is changed in
     * place together with the enabled state.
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
     * Example: with areas loaded and no region picked, this returns false even when all fields are
     * filled; with no areas, the five non-empty fields are enough. Remark is optional in both
     * cases.
     */
    public boolean isCheck() {
        if (mDayList != null && mDayList.size() > 0) {
            if (TextUtils.isEmpty(mRegionId)) {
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
        if (TextUtils.isEmpty(etRechargeMoney.getText().toString())) {
            return false;
        }
        return true;


    }
}
