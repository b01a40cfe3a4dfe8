/*
 * Shows the shop-invitation screen. On start it asks the presenter for reward data. When
 * mineRewardSuccess delivers that data, it fills in the invite text, the invited count, the
 * red-packet total and a QR code drawn from the invite URL. The bean is kept so the share button
 * can open a ShareCouponDialog with that URL, the cached business name and the invite text. Until
 * data arrives, tapping share only shows a toast.
 */
package com.beldenor.business.ui.ticket.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.bean.ExtensionEntity;
import com.beldenor.business.ui.ticket.bean.MineRewardBean;
import com.beldenor.business.ui.ticket.dialog.ShareCouponDialog;
import com.beldenor.business.ui.ticket.request.MineRewardContract;
import com.beldenor.business.ui.ticket.request.MineRewardPresent;
import com.beldenor.business.utils.CacheUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * 邀请店铺：邀请文案、邀请二维码、已邀请人数和累计红包，分享邀请
 */
public class TicketInvitationActivity extends IBaseActivity<MineRewardContract.Presenter> implements MineRewardContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_writing)
    TextView tvWriting;//邀请文案
    @BindView(R.id.iv_code)
    ImageView ivCode;//邀请二维码
    @BindView(R.id.tv_invitation_num)
    TextView tvInvitationNum;//邀请人数
    @BindView(R.id.tv_red_total)
    TextView tvRedTotal;//累计红包
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Last reward data from the presenter. It stays null until mineRewardSuccess receives a
     * non-null bean, and the share click checks for that.
     */
    private MineRewardBean mineRewardBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_invitation;
    }

    @Override
    protected void initView() {
        super.initView();
        // Only starts the request; the result arrives later through mineRewardSuccess.
        mPresenter.mineReward();
    }

    @Override
    public void mineRewardSuccess(MineRewardBean data) {
        // A null payload leaves every view and mineRewardBean unchanged, so a later share tap
        // still finds no data.
        if (data == null) {
            return;
        }
        mineRewardBean = data;
        tvWriting.setText(data.getInviteWriting());
        tvInvitationNum.setText(String.valueOf(data.getInvitationNum()));
        tvRedTotal.setText(data.getRedTotal());
        // The 400 by 400 code is encoded only when the URL is non-empty. A null bitmap from either
        // branch falls back to the placeholder image.
        Bitmap qr = TextUtils.isEmpty(data.getInviteUrl()) ? null : CodeCreator.createQRCode(data.getInviteUrl(), 400, 400, null);
        if (qr != null) {
            ivCode.setImageBitmap(qr);
        } else {
            ivCode.setImageResource(R.mipmap.wode_erweima_zhanweitu);
        }
    }

    @Override
    public void rewardDetailsSuccess(ExtensionEntity data) {
        //本界面不查推广明细
    }

    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // Sharing needs both a loaded bean and a non-empty invite URL. Otherwise only a
                // toast appears and no dialog opens.
                if (mineRewardBean == null || TextUtils.isEmpty(mineRewardBean.getInviteUrl())) {
                    ToastUtils.showShort("暂无邀请链接");
                    return;
                }
                new ShareCouponDialog(mineRewardBean.getInviteUrl(), CacheUtils.getString("sp_business_name", ""),
                        mineRewardBean.getInviteWriting(), "").show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    public void setPresenter(MineRewardContract.Presenter presenter) {
        // The argument is ignored. A new MineRewardPresent is built with this activity passed for
        // both of its arguments.
        mPresenter = new MineRewardPresent(this, this);
    }
}
