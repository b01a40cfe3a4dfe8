/*
 * Shows the merchant's own profile screen. On setup it asks the presenter for the shop details,
 * then fills in the name, address, hours, logo, open or resting state and voice-broadcast binding
 * from the answer, and copies several of those values into CacheUtils. Taps on the rows go through
 * onViewClicked, which mostly opens another activity. The status row instead opens a two-option
 * sheet that calls the presenter and records the choice in isYyz, which managementStatusSuccess
 * later uses to redraw the state. voiceStatus, filled from the details, decides what the voice row
 * does, and an event with code 3003 reloads the details.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseFragment;
import com.beldenor.business.ui.ticket.activity.MyCouponActivity;
import com.beldenor.business.ui.ticket.activity.MyExtensionNewActivity;
import com.beldenor.business.ui.ticket.activity.MyMessageActivity;
import com.beldenor.business.ui.ticket.activity.MystaffActivity;
import com.beldenor.business.ui.ticket.activity.ScanVoiceActivity;
import com.beldenor.business.ui.ticket.activity.ShopDisActivity;
import com.beldenor.business.ui.ticket.activity.TicketInvitationActivity;
import com.beldenor.business.ui.ticket.activity.TicketMealActivity;
import com.beldenor.business.ui.ticket.activity.TicketQrActivity;
import com.beldenor.business.ui.ticket.activity.TicketServiceActivity;
import com.beldenor.business.ui.ticket.activity.TicketSettingMineActivity;
import com.beldenor.business.ui.ticket.activity.TicketWalletActivity;
import com.beldenor.business.ui.ticket.bean.TicketMyBean;
import com.beldenor.business.ui.ticket.dialog.VoiceDialog;
import com.beldenor.business.ui.ticket.request.FindByMineDetailsContract;
import com.beldenor.business.ui.ticket.request.FindByMineDetailsPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.GlideUtils;
import com.beldenor.business.view.ActionSheetDialog;
import com.beldenor.business.view.CircleImageView;

/**
 * @Explain: 个人界面
 */
public class TicketMineFragment extends IBaseFragment<FindByMineDetailsContract.Presenter> implements FindByMineDetailsContract.View {
    @BindView(R.id.iv_message)
    ImageView ivMessage;//消息
    @BindView(R.id.rel_wallet)
    RelativeLayout relWallet;//钱包
    @BindView(R.id.rel_code)
    RelativeLayout relCode;//二维码
    @BindView(R.id.rel_staue)
    RelativeLayout relStaue;//营业状态切换
    @BindView(R.id.rel_service)
    RelativeLayout relService;//客服
    @BindView(R.id.rel_setting)
    RelativeLayout relSetting;//设置
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;//头像
    @BindView(R.id.tv_name)
    TextView tvName;//店名
    @BindView(R.id.tv_adress)
    TextView tvAdress;//地址
    @BindView(R.id.tv_day)
    TextView tvDay;//营业时间
    @BindView(R.id.tv_yyzt)
    TextView tvYyzt;//营业状态
    @BindView(R.id.tv_xxz)
    TextView tvXxz;//休息状态
    @BindView(R.id.tv_yyz)
    TextView tvYyz;//营业状态
    @BindView(R.id.rel_coupon)
    RelativeLayout relCoupon;//我的券
    @BindView(R.id.rel_invitation)
    RelativeLayout relInvitation;//邀请店铺
    @BindView(R.id.rel_staff)
    RelativeLayout relStaff;// 员工管理
    @BindView(R.id.rel_tg)
    RelativeLayout relTg;//推广
    /**
     * Created anew on each tap of the voice row while voiceStatus is 1, and shown through the
     * child fragment manager.
     */
    private VoiceDialog voiceDialog;
    /**
     * Copied from the last details answer and stays 0 until one arrives, so before that a tap on
     * the voice row opens ScanVoiceActivity; only the values 0 and 1 have any effect in
     * onViewClicked and findByMineDetailsSuccess.
     */
    private int voiceStatus;
    /**
     * Set by the status sheet before the request goes out, so managementStatusSuccess knows which
     * state to draw; the response value itself is not read.
     */
    private boolean isYyz;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ticket_mine;
    }

    /**
     * Every id listed here needs a matching case in the switch; rel_mdjs and rel_tc have no field
     * on this class and are bound only for clicks.
     */
    @OnClick({R.id.iv_message, R.id.rel_code, R.id.rel_coupon, R.id.rel_invitation, R.id.rel_mdjs, R.id.rel_service, R.id.rel_setting, R.id.rel_staff, R.id.rel_staue, R.id.rel_tc, R.id.rel_tg, R.id.rel_wallet, R.id.rel_ylb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message://消息
                startActivity(new Intent(mActivity, MyMessageActivity.class));
                break;
            case R.id.rel_wallet://钱包
                startActivity(new Intent(mActivity, TicketWalletActivity.class));
                break;
            case R.id.rel_code://二维码
                startActivity(new Intent(mActivity, TicketQrActivity.class));
                break;
            case R.id.rel_staue://营业状态切换
                modifyStatue();
                break;
            case R.id.rel_service://客服
                startActivity(new Intent(mActivity, TicketServiceActivity.class));
                break;
            case R.id.rel_setting://设置
                startActivity(new Intent(mActivity, TicketSettingMineActivity.class));
                break;
            case R.id.rel_coupon://我的券
                startActivity(new Intent(mActivity, MyCouponActivity.class));
                break;
            case R.id.rel_tc://套餐管理
                startActivity(new Intent(mActivity, TicketMealActivity.class));
                break;
            case R.id.rel_invitation://邀请店铺
                startActivity(new Intent(mActivity, TicketInvitationActivity.class));
                break;
            case R.id.rel_staff://员工管理
                startActivity(new Intent(mActivity, MystaffActivity.class));
                break;
            case R.id.rel_tg://推广
                startActivity(new Intent(mActivity, MyExtensionNewActivity.class));
                break;
            case R.id.rel_mdjs://门店介绍
                startActivity(new Intent(mActivity, ShopDisActivity.class));
                break;
            // A value of 0 opens the binding screen and 1 shows the dialog; any other value makes
            // the tap do nothing.
            case R.id.rel_ylb://语音播报状态
                if (voiceStatus == 0) {
                    startActivity(new Intent(mActivity, ScanVoiceActivity.class));
                } else if (voiceStatus == 1) {
                    voiceDialog = new VoiceDialog();
                    voiceDialog.show(getChildFragmentManager(), "");
                }
                break;

        }
    }

    /**
     * 修改营业状态
     */
    public void modifyStatue() {
        // The sheet can be dismissed by back or by touching outside, in which case neither isYyz
        // nor the server status changes.
        new ActionSheetDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("营业", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // "营业" sends status "0", matching businessStatus 0, which
                        // findByMineDetailsSuccess shows as open; the flag must be set before the
                        // call so the success callback redraws the chosen state.
                        isYyz = true;
                        mPresenter.managementStatus("0");
                    }
                })
                .addSheetItem("休息", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // "休息" sends "1". For example, picking it sets isYyz false, and on success
                        // tvXxz is shown, tvYyz is hidden and the label turns to 休息中 in text_99.
                        isYyz = false;
                        mPresenter.managementStatus("1");
                    }
                }).show();
    }

    @Override
    public void setPresenter(FindByMineDetailsContract.Presenter presenter) {
        // Builds the presenter here from this view and getContext(); the presenter passed in is
        // not used.
        mPresenter = new FindByMineDetailsPresent(this, getContext());
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The answer arrives later through findByMineDetailsSuccess, so the view checks below run
        // before any details are shown.
        mPresenter.findByMineDetails();
        // A stored value of 1 hides the wallet and staff rows; a missing key reads as 0 and shows
        // them, as does any other value.
        int child = CacheUtils.getInt("sp_login_staff", 0);
        if (child == 1) {
            relWallet.setVisibility(View.GONE);
            relStaff.setVisibility(View.GONE);
        } else {
            relWallet.setVisibility(View.VISIBLE);
            relStaff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void findByMineDetailsSuccess(TicketMyBean data) {
        // A null answer leaves both the views and the cache untouched.
        if (data != null) {
            voiceStatus = data.getVoiceStatus();
            // All these values are written to CacheUtils before any view is set, overwriting
            // whatever an earlier load stored under the same keys.
            CacheUtils.putInt("sp_wallet_password", data.getWithdrawalStatus());
            GlideUtils.loadCircleImage(mActivity, data.getLogoImg(), ivLogo, R.mipmap.ticket_logo);
            CacheUtils.putString("user_shop_qr_code", data.getWriteUrl());
            CacheUtils.putString("user_shop_qr_code_code", data.getCode());
            CacheUtils.putString("sp_service_phone", data.getServicePhone());
            CacheUtils.putString("sp_write_decscription", data.getWithDescription());
            CacheUtils.putString("user_shop_red_wallet_code", data.getRedCodeUrl());
            CacheUtils.putInt("sp_wx_wxauthentication", data.getWxAuthentication());
            CacheUtils.putString("sp_business_name", data.getBusinessName());
            CacheUtils.putString("sp_business_describe", data.getDescribe());
            CacheUtils.putString("sp_business_jqproportion", data.getJqProportion());
            tvName.setText(data.getBusinessName());//店铺名称
            tvAdress.setText(data.getAddress());//店面地址
            // Only 0 and 1 switch the two badges; any other value leaves them as they were, while
            // the label below still reads 休息中 because that check uses a plain else.
            if (data.getBusinessStatus() == 0) {
                tvYyz.setVisibility(View.VISIBLE);
                tvXxz.setVisibility(View.GONE);
            } else if (data.getBusinessStatus() == 1) {
                tvYyz.setVisibility(View.GONE);
                tvXxz.setVisibility(View.VISIBLE);
            }
            tvDay.setText(data.getOpenHours());
            if (data.getBusinessStatus() == 0) {
                tvYyzt.setText("营业中");
                tvYyzt.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                tvYyzt.setTextColor(getResources().getColor(R.color.text_99));
                tvYyzt.setText("休息中");
            }

            // The label is updated only for 0 or 1, the same two cases onViewClicked handles for
            // the voice row.
            if (voiceStatus == 0) {
                tvLabaStaue.setText("未绑定");
            } else if (voiceStatus == 1) {
                tvLabaStaue.setText("已绑定");
            }


        }
    }

    @BindView(R.id.tv_laba_staue)
    TextView tvLabaStaue;
    @BindView(R.id.rel_ylb)
    RelativeLayout relYlb;

    @Override
    public void managementStatusSuccess(int data) {
        // The int answer is not read; the state drawn comes from isYyz as it was set when the
        // option was picked.
        ToastUtils.showShort("修改成功！！！");
        if (isYyz) {
            tvXxz.setVisibility(View.GONE);
            tvYyz.setVisibility(View.VISIBLE);
            tvYyzt.setText("营业中");
            tvYyzt.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            tvXxz.setVisibility(View.VISIBLE);
            tvYyz.setVisibility(View.GONE);
            tvYyzt.setTextColor(getResources().getColor(R.color.text_99));
            tvYyzt.setText("休息中");
        }

    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Code 3003 reloads the details, which runs findByMineDetailsSuccess again and refreshes
        // both the views and the cached values; other codes get only the base class handling.
        if (eventCenter.getEventCode() == 3003) {
            mPresenter.findByMineDetails();
        }
    }
}
