/*
 * Scans a meal-package code with a RemoteView from the scan kit, placed inside the layout frame,
 * and submits the code for write-off through the presenter. initEvent builds the scanner with a
 * centered recognition box. Each decoded result goes to writeOff unless it repeats the last
 * submitted code. Success shows a toast and closes the screen, while a network error clears
 * lastScanCode so the same code can be submitted again. The activity's lifecycle callbacks are
 * forwarded to remoteView.
 */
package com.beldenor.business.ui.ticket.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.RemoteView;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.request.ScanMealContract;
import com.beldenor.business.ui.ticket.request.ScanMealPresent;

/**
 * 扫码核销套餐：扫用户的套餐码，提交核销
 */
public class ScanMealActivity extends IBaseActivity<ScanMealContract.Presenter> implements ScanMealContract.View {

    @BindView(R.id.rim)
    FrameLayout frameLayout;
    @BindView(R.id.scan_line)
    View line;
    /**
     * Side length of the recognition box in dp; it is multiplied by the screen density to get
     * pixels.
     */
    final int SCAN_FRAME_SIZE = 240;
    private RemoteView remoteView;
    private Bundle savedInstanceState;
    /**
     * The last code sent to writeOff, which stops a code that keeps being reported from being
     * submitted again. Only onNetError clears it here.
     */
    private String lastScanCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved before super.onCreate so that remoteView.onCreate in initHmsScan can receive it.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_meal;
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    public void setPresenter(ScanMealContract.Presenter presenter) {
        mPresenter = new ScanMealPresent(this, this);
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

    private void initHmsScan() {
        line.startAnimation(AnimationUtils.loadAnimation(this, R.anim.qr_line));
        // 识别区域居中
        float density = getResources().getDisplayMetrics().density;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // Example: with density 3 and a 1080-pixel-wide screen, the box is 720 pixels, so left =
        // 540 − 360 = 180 and right = 540 + 360 = 900. Top and bottom use the screen height the
        // same way.
        rect.left = screenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = screenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = screenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = screenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;

        // The bounding box limits recognition to the centered square computed above.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        remoteView.setOnResultCallback(hmsScans -> {
            // Only the first result is used; a missing or blank result shows a toast asking the
            // user to scan again.
            if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                String code = hmsScans[0].getOriginalValue();
                if (code.equals(lastScanCode)) {
                    return;
                }
                lastScanCode = code;
                //提交套餐码核销
                mPresenter.writeOff(code);
            } else {
                ToastUtils.showShort("扫描失败，请重新扫描");
            }
        });
        // remoteView is given onCreate here, and the later lifecycle calls are forwarded in the
        // overrides below.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
    }

    @Override
    public void writeOffSuccess(String data) {
        ToastUtils.showShort("核销成功");
        finish();
    }

    @Override
    public void onNetError(String msg, boolean isShowOtherView) {
        super.onNetError(msg, isShowOtherView);
        //网络失败可以再扫同一个码重试
        lastScanCode = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // remoteView is only assigned in initHmsScan, so each forwarded callback checks it for
        // null first.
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
}
