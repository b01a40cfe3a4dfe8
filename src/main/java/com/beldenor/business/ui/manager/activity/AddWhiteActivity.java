/*
 * Form for adding or editing a whitelist plate entry. The plate is typed cell by cell into seven
 * text cells, or eight when the new-car toggle is on, through a KeyboardCardUtil that is rebuilt
 * whenever the cell set changes. A "data" bean in the intent starts edit mode: initView asks the
 * presenter for the record, and getEditInfoSuccess fills the cells and the type. Without it the
 * form starts empty. The list type is picked in ChooseViolateTypeActivity and comes back through
 * onActivityResult. Confirm checks the plate length and type, inserts "·" after two characters,
 * then submits or edits; success posts event 1005 and closes.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.bean.BlackReportBean;
import com.beldenor.business.ui.manager.bean.MalfunctionTypeBean;
import com.beldenor.business.ui.manager.bean.UploadFileBean;
import com.beldenor.business.ui.manager.request.BlackListContract;
import com.beldenor.business.ui.manager.request.BlackListPresent;
import com.beldenor.business.utils.KeyboardCardUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddWhiteActivity extends IBaseActivity<BlackListContract.Presenter> implements BlackListContract.View, KeyboardCardUtil.OnDeleteChangeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_new_car)
    ImageView ivNewCar;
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
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Chooses between the seven-cell and eight-cell plate; confirm reads it to pick the cell list
     * and the required length.
     */
    private boolean isNewCar = false;
    /**
     * Only switches the time row's visibility and the switch icon; it is not passed to the
     * presenter here.
     */
    private boolean isForever = false;
    BlackReportBean mBean;
    private String mViolateType;
    private String mViolateName;
    /**
     * Passed as is to the presenter on both submit and edit.
     */
    private String mTermTime;
    /**
     * Request code that ties the type picker launch to its result in onActivityResult.
     */
    private static final int REQESTCODR_CHOOSE_MAL_TYPE = 0x126;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    /**
     * Both arrays share the same first seven views; mTvNewList only adds tvCard8.
     */
    private TextView[] mTvList;
    private TextView[] mTvNewList;
    /**
     * In edit mode this stays null until getEditInfoSuccess builds it, and that happens only for
     * 7- or 8-character plates; showKeyboard creates one on demand if it is still null.
     */
    private KeyboardCardUtil keyboardCardUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mBean = (BlackReportBean) getIntent().getSerializableExtra("data");

        // Built once here, so every later KeyboardCardUtil and the confirm loop work on the same
        // views.
        mTvList = new TextView[]{tvCard1, tvCard2, tvCard3, tvCard4, tvCard5, tvCard6, tvCard7};
        mTvNewList = new TextView[]{tvCard1, tvCard2, tvCard3, tvCard4, tvCard5, tvCard6, tvCard7, tvCard8};
        // In edit mode the keyboard helper is not created here; it is built after the record
        // arrives.
        if (mBean != null) {
            mPresenter.getEditInfo(mBean.getRosId());
            tvTitle.setText("编辑白名单");
        } else {
            tvTitle.setText("新增白名单");
            keyboardCardUtil = new KeyboardCardUtil(this, mTvList, -1, this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_white;
    }


    @OnClick({R.id.iv_back, R.id.tv_card_1, R.id.tv_card_2, R.id.tv_card_3, R.id.tv_card_4, R.id.tv_card_5,
            R.id.tv_card_6, R.id.tv_card_7, R.id.tv_card_8, R.id.iv_new_car, R.id.ll_type, R.id.iv_switch, R.id.ll_time, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_switch:
                isForever = !isForever;
                if (isForever) {
                    ivSwitch.setImageResource(R.mipmap.wuyeduan_guanli_dakai);
                    llTime.setVisibility(View.GONE);
                } else {
                    llTime.setVisibility(View.VISIBLE);
                    ivSwitch.setImageResource(R.mipmap.wuyeduan_guanli_guanbi);
                }
                break;
            // Each toggle rebuilds the helper on the other cell array and carries over the current
            // index, so typing continues from the same place.
            case R.id.iv_new_car:
                isNewCar = !isNewCar;
                int postion = -1;
                if (isNewCar) {
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze2);
                    tvCard8.setVisibility(View.VISIBLE);
                    if (keyboardCardUtil != null) {
                        postion = keyboardCardUtil.getCurrentIndex();
                    }
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvNewList, postion, this);
                    keyboardCardUtil.showKeyboard();

                } else {
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze1);
                    tvCard8.setText("");
                    tvCard8.setVisibility(View.GONE);

                    if (keyboardCardUtil != null) {
                        postion = keyboardCardUtil.getCurrentIndex();
                    }
                    // The seven-cell set tops out at index 5 (tvCard7), so a position on tvCard8
                    // (6) is pulled back to 5; -1 from a missing helper stays -1.
                    postion = postion > 5 ? 5 : postion;
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvList, postion, this);
                    keyboardCardUtil.showKeyboard();
                }
                break;
            // Cell indices are shifted by one: tvCard1 maps to -1 and tvCard2 to 0, up to tvCard8
            // at 6, the same scale used when helpers are built elsewhere.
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

            case R.id.ll_type:
                Intent chooseTypeIntent = new Intent(this, ChooseViolateTypeActivity.class);
                // The picker is launched with type "whitelist", and its reply returns under
                // REQESTCODR_CHOOSE_MAL_TYPE.
                chooseTypeIntent.putExtra("type", "whitelist");

                startActivityForResult(chooseTypeIntent, REQESTCODR_CHOOSE_MAL_TYPE);
                break;
            case R.id.tv_confirm:
                // Joins every cell's text. Empty cells add nothing, so a missing character
                // shortens the result and fails the exact-length check.
                String plateNumber = new String();
                if (!isNewCar) {
                    for (int i = 0; i < mTvList.length; i++) {
                        plateNumber += mTvList[i].getText().toString();
                    }
                    if (TextUtils.isEmpty(plateNumber)) {
                        ToastUtils.showLong("请填写车牌号");
                        return;
                    }
                    if (plateNumber.length() != 7) {
                        ToastUtils.showLong("请填写正确车牌号");
                        return;
                    }
                } else {
                    for (int i = 0; i < mTvNewList.length; i++) {
                        plateNumber += mTvNewList[i].getText().toString();
                    }

                    if (TextUtils.isEmpty(plateNumber)) {
                        ToastUtils.showLong("请填写车牌号");
                        return;
                    }
                    if (plateNumber.length() != 8) {
                        ToastUtils.showLong("请填写正确车牌号");
                        return;
                    }
                }

                StringBuffer sbCard = new StringBuffer();
                // Inserts "·" after the first two characters, so "AB12345" becomes "AB·12345"; the
                // length checks above ensure there are at least two.
                sbCard.append(plateNumber.substring(0, 2)).append("·").append(plateNumber.substring(2));

                // The type is checked after the plate, so a plate error is reported first.
                if (TextUtils.isEmpty(mViolateType)) {
                    ToastUtils.showShort("请选择名单类型");
                    return;
                }

                // Edit puts the record's rosId first; otherwise both calls pass the same null,
                // "11", formatted plate, type and term time.
                if (mBean != null) {
                    mPresenter.editBlackList(mBean.getRosId(), null, "11", sbCard.toString(),
                            mViolateType, mTermTime);
                } else {
                    mPresenter.submitBlackList(null, "11", sbCard.toString(),
                            mViolateType, mTermTime);
                }
                break;
        }
    }

    /**
     * If no helper exists yet, creates one on the seven-cell list and hides the system soft input;
     * otherwise it only moves the index, so an existing eight-cell helper keeps its cells.
     */
    public void showKeyboard(int currentIndex) {
        if (keyboardCardUtil == null) {
            keyboardCardUtil = new KeyboardCardUtil(this, mTvList, currentIndex, this);
            keyboardCardUtil.hideSoftInputMethod();
            keyboardCardUtil.showKeyboard();
        } else {
            keyboardCardUtil.setIndex(currentIndex);
            keyboardCardUtil.showKeyboard();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful replies from the type picker are handled; a missing intent or bean
        // leaves the previous type unchanged.
        if (resultCode == RESULT_OK && requestCode == REQESTCODR_CHOOSE_MAL_TYPE) {
            if (data == null) {
                return;
            }
            MalfunctionTypeBean bean = (MalfunctionTypeBean) data.getSerializableExtra("data");
            if (bean == null) return;
            mViolateType = bean.getValue();
            mViolateName = bean.getName();
            tvType.setText(mViolateName);
        }
    }

    @Override
    public void onChange() {

    }

    /**
     * Ignores the argument and builds a BlackListPresent with this activity as both context and
     * view.
     */
    @Override
    public void setPresenter(BlackListContract.Presenter presenter) {
        mPresenter = new BlackListPresent(this, this);
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {

    }

    @Override
    public void submitBlackListSuccess(String msg) {
        ToastUtils.showLong(msg);
        // Posts EventCenter code 1005 on the default EventBus, so other subscribers are notified
        // before the screen closes.
        EventBus.getDefault().post(new EventCenter<>(1005));
        finish();
    }

    @Override
    public void editBlackListSuccess(String msg) {
        ToastUtils.showLong(msg);
        EventBus.getDefault().post(new EventCenter<>(1005));
        finish();
    }

    @Override
    public void getEditInfoSuccess(BlackReportBean bean) {
        if (bean != null) {
            mBean = bean;
            String carNum = bean.getCarCode();
            // Codes of six characters or fewer are skipped. After "·" is removed, "AB·12345"
            // becomes "AB12345" (7), which fills seven cells and places the index at 5, the last
            // cell. An 8-character result turns on new-car mode with index 6, and any other length
            // leaves the cells and helper untouched.
            if (!TextUtils.isEmpty(carNum) && carNum.length() > 6) {
                String rp = carNum.replace("·", "");
                if (rp.length() == 7) {
                    for (int i = 0; i < mTvList.length; i++) {
                        mTvList[i].setText(rp.substring(i, i + 1));
                    }
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvList, rp.length() - 2, this);
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze1);
                    tvCard8.setVisibility(View.GONE);
                } else if (rp.length() == 8) {
                    isNewCar = true;
                    for (int i = 0; i < mTvNewList.length; i++) {
                        mTvNewList[i].setText(rp.substring(i, i + 1));
                    }
                    keyboardCardUtil = new KeyboardCardUtil(this, mTvNewList, rp.length() - 2, this);
                    ivNewCar.setImageResource(R.mipmap.kg_qianbao_xuanze2);
                    tvCard8.setVisibility(View.VISIBLE);
                }
            }

            // The type and its display name are taken from the record even when the plate could
            // not be split into cells.
            mViolateType = mBean.getStyle();
            mViolateName = mBean.getStyleName();
            tvType.setText(mViolateName);
        }
    }
}
