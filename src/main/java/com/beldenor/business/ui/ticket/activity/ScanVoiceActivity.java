/*
 * Scans a code shown on a voice-broadcast device and binds that device through the presenter.
 * initEvent builds a RemoteView scanner with a centered recognition box and adds it to the frame.
 * Each non-empty result is trimmed and sent to bindingVoice. On success a toast is shown, an
 * EventCenter event is posted on the default EventBus, and the screen closes. Lifecycle callbacks
 * are forwarded to remoteView when it exists.
 */
package com.beldenor.business.ui.ticket.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.hmsscankit.RemoteView;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.request.BindingVoiceContract;
import com.beldenor.business.ui.ticket.request.BindingVoicePresent;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫描语音播报设备上的二维码，绑定设备
 */
public class ScanVoiceActivity extends IBaseActivity<BindingVoiceContract.Presenter> implements BindingVoiceContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rim)
    FrameLayout frameLayout;
    @BindView(R.id.scan_line)
    View line;

    final int SCAN_FRAME_SIZE = 240;
    private RemoteView remoteView;
    /**
     * Kept from onCreate so initHmsScan can pass it to remoteView.onCreate.
     */
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place if initEvent is reached
        // during that call.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_voice;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initHmsScan();
    }

    private void initHmsScan() {
        line.startAnimation(AnimationUtils.loadAnimation(this, R.anim.qr_line));
        // 设置识别区域，居中
        float density = getResources().getDisplayMetrics().density;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // The same centered square as the meal scanner: 240 dp times the density, split evenly
        // around the screen center.
        rect.left = screenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = screenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = screenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = screenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;

        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        // 设置结果回调
        remoteView.setOnResultCallback(hmsScans -> {
            // Empty results are ignored without a message. There is no last-code check here, so
            // each non-empty result that is reported sends a bind request.
            if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                //扫到的设备号，绑定
                mPresenter.bindingVoice(hmsScans[0].getOriginalValue().trim());
            }
        });
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
    }

    @Override
    public void bindingVoiceSuccess(String data) {
        ToastUtils.showShort("语音播报绑定成功");
        //通知个人界面刷新绑定状态
        EventBus.getDefault().post(new EventCenter<>(3003));
        finish();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // remoteView is only set in initHmsScan; the null checks keep these forwarded calls from
        // failing if it was never created.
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

    @Override
    public void setPresenter(BindingVoiceContract.Presenter presenter) {
        // The passed presenter is ignored; this creates the one the scan callback uses.
        mPresenter = new BindingVoicePresent(this, this);
    }
}
