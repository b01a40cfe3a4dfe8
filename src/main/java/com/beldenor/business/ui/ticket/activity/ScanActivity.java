/*
 * Runs a camera barcode scan with the HMS Scan Kit RemoteView and uploads the scanned text through
 * an UploadCodePresent. The code_type extra chooses the upload: 1 uses uploadCode and 2 uses
 * uploadRedCode. initEvent builds the RemoteView over a centred square area, wires its result
 * callback and adds it to the rim frame; the lifecycle hooks then forward to it. Each success
 * callback caches the returned URL, posts an EventBus event and closes the screen.
 */
package com.beldenor.business.ui.ticket.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.bean.UploadCodeBean;
import com.beldenor.business.ui.ticket.request.UploadCodeContract;
import com.beldenor.business.ui.ticket.request.UploadCodePresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.DataUtils;

import org.greenrobot.eventbus.EventBus;

public class ScanActivity extends IBaseActivity<UploadCodeContract.Presenter> implements UploadCodeContract.View {

    @BindView(R.id.rim)
    FrameLayout frameLayout;
    @BindView(R.id.scan_line)
    View line;
    private Animation animation;
    /**
     * Side of the square scan area in dp; initHmsScan multiplies it by the screen density.
     */
    final int SCAN_FRAME_SIZE = 240;
    private RemoteView remoteView;
    private String scanResult;
    /**
     * Kept from onCreate because remoteView.onCreate is called later, inside initHmsScan.
     */
    private Bundle savedInstanceState;
    private int mScreenHeight;
    private int mScreenWidth;
    /**
     * Upload mode from the code_type extra. Any value other than 1 or 2 still scans but uploads
     * nothing.
     */
    private int type = 1;

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to 1, the uploadCode path, when the extra is absent.
        type = getIntent().getIntExtra("code_type",1);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initHmsScan();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * A null scan shows a retry toast. Otherwise the scan's showResult text is stored and, if
     * non-empty, sent to the presenter call that type selects.
     */
    public void onScanQRCodeSuccess(HmsScan hmsScan) {
        if (hmsScan != null) {
            scanResult = hmsScan.showResult;
            DataUtils.getQrCodeParameter(scanResult);
        } else {
            ToastUtils.showShort("扫描失败，请重新扫描");
            return;
        }
        if (!TextUtils.isEmpty(scanResult)) {
            if (type == 1) {
                mPresenter.uploadCode(scanResult);
            } else if (type == 2) {
                mPresenter.uploadRedCode(scanResult);
            }

        } else {
            ToastUtils.showShort("扫描失败，请重新扫描");
        }
    }

    /**
     * Caches the write URL and code under fixed keys, then posts event 3003. Because the writes
     * come first, a subscriber that reads these keys sees the new values.
     */
    @Override
    public void uploadCodeSuccess(UploadCodeBean data) {
        CacheUtils.putString("user_shop_qr_code",data.getWriteUrl());
        CacheUtils.putString("user_shop_qr_code_code",data.getCode());
        EventBus.getDefault().post(new EventCenter<>(3003));
        ToastUtils.showShort("核销码绑定成功");
        finish();
    }

    /**
     * Caches resCodeUrl and posts the same 3003 event as uploadCodeSuccess.
     */
    @Override
    public void uploadRedCodeSuccess(UploadCodeBean data) {
        CacheUtils.putString("user_shop_red_wallet_code",data.getResCodeUrl());
        EventBus.getDefault().post(new EventCenter<>(3003));
        ToastUtils.showShort("绑定红包码成功");
        finish();
    }

    /**
     * Ignores the argument and creates an UploadCodePresent bound to this activity.
     */
    @Override
    public void setPresenter(UploadCodeContract.Presenter presenter) {
        mPresenter = new UploadCodePresent(this,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    /**
     * Each lifecycle hook forwards to remoteView only once initHmsScan has created it; until then
     * the null check skips the call.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }

    /**
     * Starts the scan-line animation and computes the scan area. It then creates the RemoteView in
     * order: configure it, set the callback, call onCreate with the saved state, and add it to the
     * frame.
     */
    private void initHmsScan() {

        animation = AnimationUtils.loadAnimation(this, R.anim.qr_line);
        line.startAnimation(animation);

        // 设置识别区域，居中
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // The scaled frame size is cast to int before halving, so the half uses integer division.
        // For example, density 3 on a 1080 by 2340 screen gives 720 px and a half of 360, so left
        // is 180, right 900, top 810 and bottom 1530.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;

        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        // 设置结果回调
        remoteView.setOnResultCallback(hmsScans -> {
            // Only the first result is used, and only when its original value is non-empty. Null
            // or empty arrays are ignored without a toast.
            if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                onScanQRCodeSuccess(hmsScans[0]);
            }
        });
        // Receives the state saved in onCreate, which is null on a fresh start.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT makes the camera preview fill the rim frame.
        frameLayout.addView(remoteView, params);
    }
}
