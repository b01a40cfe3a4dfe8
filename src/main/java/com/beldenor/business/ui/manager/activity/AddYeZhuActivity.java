/*
 * Screen for adding or editing a record made of a name, a phone number, a type (11 or 12) and a
 * vehicle plate typed cell by cell on a custom keyboard. initEvent reads the "data" intent extra
 * to choose add or edit mode, prefills the fields, and builds a KeyboardCardUtil over either the
 * 7-cell or the 8-cell array. Tapping a cell moves that keyboard's index, and the iv_new_car
 * toggle rebuilds the keyboard over the other array. Confirm joins the cells, checks the length,
 * inserts "·" after the second character and sends the result to the presenter; both success
 * callbacks post an EventBus event and close the screen.
 */
package com.beldenor.business.ui.manager.activity;

import android.inputmethodservice.KeyboardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.bean.YeZhuBean;
import com.beldenor.business.ui.manager.request.AddYeZhuContract;
import com.beldenor.business.ui.manager.request.AddYeZhuPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.KeyboardCardUtil;

import org.greenrobot.eventbus.EventBus;

public class AddYeZhuActivity extends IBaseActivity<AddYeZhuContract.Presenter> implements AddYeZhuContract.View, KeyboardCardUtil.OnDeleteChangeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_card_1)
    TextView tvCard1;
    @BindView(R.id.tv_card_2)
    TextView tvCard2;
    @BindView(R.id.tv_card_3)
    TextView tvCard3;
    @BindView(R.id.tv_card_4)
    TextView tvCard4;
    @BindView(R.id.tv_card_5)
    TextView tvCard5;
    @BindView(R.id.tv_card_6)
    TextView tvCard6;
    @BindView(R.id.tv_card_7)
    TextView tvCard7;
    @BindView(R.id.tv_card_8)
    TextView tvCard8;
    @BindView(R.id.iv_new_car)
    ImageView ivNewCar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.iv_yezhu)
    ImageView ivYezhu;
    @BindView(R.id.iv_chezhu)
    ImageView ivChezhu;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_yezhu)
    LinearLayout llYezhu;
    @BindView(R.id.ll_chezhu)
    LinearLayout llChezhu;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Drives the custom plate keyboard over one of the two cell arrays and is rebuilt whenever the
     * array changes. In edit mode it stays null if the stored plate has an unexpected length;
     * showKeyboard then creates it on the first tap.
     */
    private KeyboardCardUtil keyboardCardUtil;
    /**
     * The first seven plate cells. mTvNewList holds the same seven TextViews plus tvCard8, so
     * switching arrays keeps the text already typed.
     */
    private TextView[] mTvList;
    private TextView[] mTvNewList;
    /**
     * Type sent to the presenter, either 11 or 12. It is set by ll_yezhu and ll_chezhu, or by the
     * loaded record in edit mode.
     */
    private int mType = 11;
    /**
     * Chooses which array confirm reads and how many characters it requires: false needs 7, true
     * needs 8.
     */
    private boolean isNewCar = false;
    /**
     * True when a YeZhuBean came in the intent; confirm then calls editYeZhu with mCuserId instead
     * of addYeZhu.
     */
    private boolean isEdit;
    private String mCuserId;
    private YeZhuBean mCurrentBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_yezhu;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mTvList = new TextView[]{tvCard1, tvCard2, tvCard3, tvCard4, tvCard5, tvCard6, tvCard7};
        mTvNewList = new TextView[]{tvCard1, tvCard2, tvCard3, tvCard4, tvCard5, tvCard6, tvCard7, tvCard8};

        YeZhuBean serializableExtra = (YeZhuBean) getIntent().getSerializableExtra("data");
        mCurrentBean = serializableExtra;
        if (serializableExtra != null) {
            mCuserId = String.valueOf(serializableExtra.getCuser_id());
            isEdit = true;
            // Any type other than "11", including null, is treated as 12.
            if (TextUtils.equals("11", mCurrentBean.getType())) {
                mType = 11;
                ivYezhu.setImageResource(R.mipmap.crm_shouye_xuanzhong);
                ivChezhu.setImageResource(R.mipmap.crm_shouye_weixuanzhong);
            } else {
                mType = 12;
                ivYezhu.setImageResource(R.mipmap.crm_shouye_weixuanzhong);
                ivChezhu.setImageResource(R.mipmap.crm_shouye_xuanzhong);
            }

            etName.setText(mCurrentBean.getRealname());
            etPhone.setText(mCurrentBean.getPhone());
            if (!TextUtils.isEmpty(mCurrentBean.getCar_code())) {
                String carCode = mCurrentBean.getCar_code();
                // The length check runs before the separator is removed, and only a 7- or
                // 8-character result is split into cells. For example, a stored "XY·12345" becomes
                // "XY12345" (7 characters) and fills tvCard1 to tvCard7. A stored "XY·1234"
                // becomes 6 characters, matches neither branch and leaves keyboardCardUtil null.
                if (!TextUtils.isEmpty(carCode) && carCode.length() > 6) {
                    carCode = carCode.replace("·", "");
                    if (carCode.length() == 7) {
                        for (int i = 0; i < mTvList.length; i++) {
                            mTvList[i].setText(carCode.substring(i, i + 1));
                        }

                        // The index is length minus 2, matching the rule that cell n has index
                        // n-2. Here 7 - 2 = 5 selects tvCard7, the last cell of the 7-cell array.
                        keyboardCardUtil = new KeyboardCardUtil(this, mTvList, carCode.length() - 2, this);

                        ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze1);
                        tvCard8.setVisibility(View.GONE);
                    } else if (carCode.length() == 8) {
                        for (int i = 0; i < mTvNewList.length; i++) {
                            mTvNewList[i].setText(carCode.substring(i, i + 1));
                        }

                        // 8 - 2 = 6 selects tvCard8, the last cell of the 8-cell array.
                        keyboardCardUtil = new KeyboardCardUtil(this, mTvNewList, carCode.length() - 2, this);
                        isNewCar = true;
                        ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze2);
                        tvCard8.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            isEdit = false;
            // -1 is tvCard1's index, so a new record starts at the first cell.
            keyboardCardUtil = new KeyboardCardUtil(this, mTvList, -1, this);
        }
    }

    @Override
    public void onChange() {

    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.iv_new_car, R.id.ll_yezhu, R.id.ll_chezhu,
            R.id.tv_card_1, R.id.tv_card_2, R.id.tv_card_3,
            R.id.tv_card_4, R.id.tv_card_5, R.id.tv_card_6,
            R.id.tv_card_7, R.id.tv_card_8, })
    public void onViewClicked(View view) {
        // Each cell tap passes its position minus 2 as the index: tv_card_1 gives -1 and tv_card_8
        // gives 6.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_card_1:
                showKeyboard(-1);
                break;
            case R.id.tv_card_2:
                showKeyboard(0);
                break;
            case R.id.tv_card_3:
                showKeyboard(1);
                break;
            case R.id.tv_card_4:
                showKeyboard(2);
                break;
            case R.id.tv_card_5:
                showKeyboard(3);
                break;
            case R.id.tv_card_6:
                showKeyboard(4);
                break;
            case R.id.tv_card_7:
                showKeyboard(5);
                break;
            case R.id.tv_card_8:
                showKeyboard(6);
                break;
            case R.id.iv_new_car:
                isNewCar = !isNewCar;
                if (isNewCar) {
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze2);
                    tvCard8.setVisibility(View.VISIBLE);

                    int index;
                    // The current index carries over to the new KeyboardCardUtil, or -1 when none
                    // exists yet.
                    if (keyboardCardUtil != null) {
                        index = keyboardCardUtil.getCurrentIndex();
                    } else {
                        index = -1;
                    }
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvNewList, index, this);
                    keyboardCardUtil.showKeyboard();
                } else {
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze1);
                    // Clearing tvCard8 stops a stale character from reappearing when the 8-cell
                    // mode is turned on again.
                    tvCard8.setText("");
                    tvCard8.setVisibility(View.GONE);

                    int index;
                    if (keyboardCardUtil != null) {
                        index = keyboardCardUtil.getCurrentIndex();
                    } else {
                        index = -1;
                    }
                    // Clamps the index to 5, tvCard7's index, because the 7-cell array has no
                    // index 6; a cursor on tvCard8 moves to tvCard7.
                    index = index > 5 ? 5 : index;
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvList, index, this);
                    keyboardCardUtil.showKeyboard();
                }
                break;
            case R.id.ll_yezhu:
                mType = 11;
                ivYezhu.setImageResource(R.mipmap.crm_shouye_xuanzhong);
                ivChezhu.setImageResource(R.mipmap.crm_shouye_weixuanzhong);
                break;
            case R.id.ll_chezhu:
                mType = 12;
                ivYezhu.setImageResource(R.mipmap.crm_shouye_weixuanzhong);
                ivChezhu.setImageResource(R.mipmap.crm_shouye_xuanzhong);
                break;
            case R.id.tv_confirm:
                // The plate is built by joining the cell texts. An empty cell adds nothing, so a
                // missing character shows up as a wrong length and gets the second toast.
                String carCode = new String();
                if (!isNewCar) {
                    for (int i = 0; i < mTvList.length; i++) {
                        carCode += mTvList[i].getText().toString();
                    }
                    if (TextUtils.isEmpty(carCode)) {
                        ToastUtils.showLong("请填写车牌号");
                        return;
                    } else if (carCode.length() != 7) {
                        ToastUtils.showLong("请填写正确车牌号");
                        return;
                    }
                } else {
                    for (int i = 0; i < mTvNewList.length; i++) {
                        carCode += mTvNewList[i].getText().toString();
                    }
                    if (TextUtils.isEmpty(carCode)) {
                        ToastUtils.showLong("请填写车牌号");
                        return;
                    } else if (carCode.length() != 8) {
                        ToastUtils.showLong("请填写正确车牌号");
                        return;
                    }
                }
                // Inserts "·" after the first two characters, so "XY12345" is sent as "XY·12345".
                // The length was already checked, so substring(0, 2) cannot fail.
                StringBuffer formattedPlate = new StringBuffer();
                formattedPlate.append(carCode.substring(0, 2));
                formattedPlate.append("·");
                formattedPlate.append(carCode.substring(2));

                if (isEdit) {
                    // getText() + "" turns each Editable into a String. Name and phone are sent
                    // without being checked here.
                    mPresenter.editYeZhu(mCuserId, mType, etName.getText() + "", etPhone.getText() + "",
                            formattedPlate.toString());
                } else {
                    // A new record uses the park id cached under "user_park_id", or "" when none
                    // is cached.
                    mPresenter.addYeZhu(CacheUtils.getString("user_park_id", ""), mType, etName.getText() + "", etPhone.getText() + "",
                            formattedPlate.toString());
                }
                break;
        }
    }

    public void showKeyboard(int index) {
        // With no KeyboardCardUtil yet, one is created over the 7-cell array at the tapped index
        // and the system input method is hidden first. Otherwise only its index moves.
        if (keyboardCardUtil == null) {
            keyboardCardUtil = new KeyboardCardUtil(this, mTvList, index, this);
            // 隐藏系统键盘并显示自定义键盘
            keyboardCardUtil.hideSoftInputMethod();
            keyboardCardUtil.showKeyboard();
        } else {
            keyboardCardUtil.setIndex(index);
            keyboardCardUtil.showKeyboard();
        }
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void setPresenter(AddYeZhuContract.Presenter presenter) {
        // Builds an AddYeZhuPresent from this activity and stores it in mPresenter, which the
        // confirm handler calls.
        mPresenter = new AddYeZhuPresent(this, this);
    }

    @Override
    public void addYeZhuSuccess(String message) {
        ToastUtils.showShort(message);
        // Add and edit both post EventCenter code 1003 on the default bus before closing, so
        // listeners react the same way to either.
        EventBus.getDefault().post(new EventCenter(1003));
        finish();
    }

    @Override
    public void editYeZhuSuccess(String message) {
        ToastUtils.showShort(message);
        EventBus.getDefault().post(new EventCenter(1003));
        finish();
    }
}
