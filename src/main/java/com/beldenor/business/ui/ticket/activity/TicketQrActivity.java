/*
 * Shows the shop's two QR codes, a write-off code and a red-packet code, both drawn from URLs kept
 * in the local cache. makeQr draws each code or a placeholder and switches the matching bind
 * button between bind and change wording. It runs at start and again when event 3003 arrives, so a
 * code bound through ScanActivity appears without reopening the screen. Staff logins hide both
 * bind buttons. Sharing reuses the red-packet bitmap that makeQr last produced.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.BaseActivity;
import com.beldenor.business.ui.ticket.dialog.ShareDialog;
import com.beldenor.business.utils.CacheUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * 店铺二维码：核销码、红包码，绑定 / 更换（扫码），分享红包码
 */
public class TicketQrActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;//店铺名称
    @BindView(R.id.iv_code)
    ImageView ivCode;//核销码
    @BindView(R.id.tv_code)
    TextView tvCode;//核销码编号
    @BindView(R.id.tv_bind_code)
    TextView tvBindCode;
    @BindView(R.id.iv_red_code)
    ImageView ivRedCode;//红包码
    @BindView(R.id.tv_bind_red)
    TextView tvBindRed;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * 红包码图片，分享用
     */
    private Bitmap redBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_qr;
    }

    @Override
    protected void initView() {
        super.initView();
        tvName.setText(CacheUtils.getString("sp_business_name", ""));
        // Only a cached staff flag of 1 hides the bind buttons; any other value, including the
        // default 0, keeps them visible.
        if (CacheUtils.getInt("sp_login_staff", 0) == 1) {
            //员工不能绑定、更换店铺的码
            tvBindCode.setVisibility(View.GONE);
            tvBindRed.setVisibility(View.GONE);
        }
        makeQr();
    }

    public void makeQr() {
        String writeUrl = CacheUtils.getString("user_shop_qr_code", "");
        // Each code is encoded at 400 by 400 only when its cached URL is non-empty. A null bitmap
        // from either branch shows the placeholder and the bind wording.
        Bitmap codeBitmap = TextUtils.isEmpty(writeUrl) ? null : CodeCreator.createQRCode(writeUrl, 400, 400, null);
        if (codeBitmap != null) {
            ivCode.setImageBitmap(codeBitmap);
            // The code's number is shown only when its image was drawn; otherwise fixed unbound
            // text replaces it.
            tvCode.setText(CacheUtils.getString("user_shop_qr_code_code", ""));
            tvBindCode.setText("更换核销码");
        } else {
            ivCode.setImageResource(R.mipmap.wode_erweima_zhanweitu);
            tvCode.setText("未绑定核销码");
            tvBindCode.setText("绑定核销码");
        }
        String redUrl = CacheUtils.getString("user_shop_red_wallet_code", "");
        // Stored in a field rather than a local so the share click can reuse it. A missing URL or
        // a failed encode leaves it null, which blocks sharing.
        redBitmap = TextUtils.isEmpty(redUrl) ? null : CodeCreator.createQRCode(redUrl, 400, 400, null);
        if (redBitmap != null) {
            ivRedCode.setImageBitmap(redBitmap);
            tvBindRed.setText("更换红包码");
        } else {
            ivRedCode.setImageResource(R.mipmap.wode_erweima_zhanweitu);
            tvBindRed.setText("绑定红包码");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_bind_code, R.id.tv_bind_red, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bind_code:
                //1 核销码
                startActivity(new Intent(this, ScanActivity.class).putExtra("code_type", 1));
                break;
            case R.id.tv_bind_red:
                //2 红包码
                startActivity(new Intent(this, ScanActivity.class).putExtra("code_type", 2));
                break;
            case R.id.tv_share:
                // Sharing needs the red-packet bitmap from the last makeQr. The dialog receives
                // the cached red-packet URL, business name and description together with that
                // bitmap.
                if (redBitmap == null) {
                    ToastUtils.showShort("请先绑定红包码");
                    return;
                }
                new ShareDialog(CacheUtils.getString("user_shop_red_wallet_code", ""), CacheUtils.getString("sp_business_name", ""),
                        CacheUtils.getString("sp_business_describe", ""), redBitmap).show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        // The base handler sees every event; only code 3003 makes this screen redraw both codes
        // from the cache.
        super.eventBusArrived(eventCenter);
        //扫码绑定了新的码
        if (eventCenter.getEventCode() == 3003) {
            makeQr();
        }
    }
}
