/*
 * Collects an application to share a park. It gathers a location from ChooseLocationActivity, a
 * lock count set with minus and plus buttons, an up or down lock position, and a contact name and
 * phone. Confirm sends all of these as strings to the presenter's applyShare, and a success
 * message comes back through applyShareSuccess as a short toast. The location is returned through
 * onActivityResult, which fills mAddress, mLat and mLgt and shows the address.
 */
package com.beldenor.business.ui.manager.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.request.ApplyShareContract;
import com.beldenor.business.ui.manager.request.ApplySharePresent;

public class ApplyShareActivity extends IBaseActivity<ApplyShareContract.Presenter> implements ApplyShareContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_park_name)
    TextView etParkName;
    @BindView(R.id.ll_park_name)
    LinearLayout llParkName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_lock_num)
    TextView tvLockNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.ll_up)
    LinearLayout llUp;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Request code that pairs the ChooseLocationActivity launch with its result in
     * onActivityResult.
     */
    private static final int REQESTCODR_CHOOSE_LOCATION = 293;

    /**
     * Kept at zero or above by the guarded decrement; the add button has no upper limit.
     */
    private int mLockNum = 0;//锁数量

    /**
     * Sent as the code "10" for up or "11" for down; tapping ll_up or ll_down switches between
     * them.
     */
    private String mLockAddress = "10";//锁地址  默认  ： 在上方

    /**
     * Null until a location is chosen. Confirming before that sends a null address and coordinates
     * of "0.0".
     */
    private String mAddress;

    private double mLat, mLgt;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_share;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @OnClick({R.id.iv_back, R.id.ll_park_name, R.id.ll_location, R.id.tv_delete, R.id.tv_add, R.id.ll_up, R.id.ll_down,R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_location:
                startActivityForResult(new Intent(this, ChooseLocationActivity.class), REQESTCODR_CHOOSE_LOCATION);
                break;
            case R.id.tv_delete:
                // The guard stops the count going negative. The pre-decrement makes the label show
                // the new value, e.g. 1 becomes 0 and "0" is shown.
                if (mLockNum > 0) {
                    tvLockNum.setText(String.valueOf(--mLockNum));
                }
                break;
            case R.id.tv_add:
                tvLockNum.setText(String.valueOf(++mLockNum));
                break;
            // Only the chosen row gets the selected icon; the other is reset, so exactly one
            // appears checked.
            case R.id.ll_up:
                mLockAddress = "10";
                ivUp.setImageResource(R.mipmap.crm_shouye_xuanzhong);
                ivDown.setImageResource(R.mipmap.crm_shouye_weixuanzhong);
                break;
            case R.id.ll_down:
                mLockAddress = "11";
                ivUp.setImageResource(R.mipmap.crm_shouye_weixuanzhong);
                ivDown.setImageResource(R.mipmap.crm_shouye_xuanzhong);
                break;
            case R.id.tv_confirm:
                // No checks are made here. Every value is turned into a string, e.g. mLockNum 3
                // becomes "3", and unset coordinates become "0.0".
                mPresenter.applyShare(etParkName.getText().toString(),mAddress,String.valueOf(mLockNum),mLockAddress,etName.getText().toString(),etPhone.getText().toString(),String.valueOf(mLat),String.valueOf(mLgt));
                break;
        }
    }

    @Override
    public void applyShareSuccess(String data) {
        ToastUtils.showShort(data);
    }

    @Override
    public void setPresenter(ApplyShareContract.Presenter presenter) {
        // The argument is ignored; a new ApplySharePresent is built with this activity for both
        // parameters.
        mPresenter = new ApplySharePresent(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the earlier location unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQESTCODR_CHOOSE_LOCATION) {
            if (data != null) {
                mAddress = data.getStringExtra("address");
                // Missing coordinate extras default to 0, which is sent later as "0.0".
                mLat = data.getDoubleExtra("latitude", 0);
                mLgt = data.getDoubleExtra("longitude", 0);
                tvLocation.setText(mAddress);
            }

        }
    }
}
