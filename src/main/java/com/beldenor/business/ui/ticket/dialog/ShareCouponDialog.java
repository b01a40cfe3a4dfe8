/*
 * Shows a bottom-anchored sharing dialog that draws the given url as a QR code and lets the user
 * share or save a snapshot of the top panel. onCreateView inflates the layout, binds the views
 * with ButterKnife and then calls makeQr, which writes into ivCode and so needs the binding done
 * first. Each click captures llTop into the shared bitmap field before anything else reads it, and
 * the dialog closes after every click. onStart styles the window each time the dialog becomes
 * visible.
 */
package com.beldenor.business.ui.ticket.dialog;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.utils.CommonUtil;
import com.beldenor.business.utils.ImageDoloadUtils;
import com.beldenor.business.utils.MyDrawableHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class ShareCouponDialog extends DialogFragment {

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_wx_circle)
    TextView tvWxCircle;
    @BindView(R.id.tv_ding)
    TextView tvDing;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Root view inflated in onCreateView, kept so ButterKnife can bind the fields above to it.
     */
    private View mView;
    private String url = "";
    private String title = "";
    private String description = "";
    private String logo = "";
    private Activity activity;
    /**
     * Snapshot of llTop, replaced on every click; onShare and the gallery save both read whatever
     * was captured last.
     */
    Bitmap bitmap;

    public ShareCouponDialog() {
    }

    /**
     * The values are kept only in fields, not in the arguments Bundle, so an instance built
     * through the empty constructor keeps the empty-string defaults and makeQr shows the
     * placeholder image.
     */
    public ShareCouponDialog(String mUrl, String mTitle, String mDescription, String mLogo) {
        this.url = mUrl;
        this.title = mTitle;
        this.description = mDescription;
        this.logo = mLogo;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_share_coupon, container, false);
        // A tap outside the dialog closes it without going through onViewClicked.
        getDialog().setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, mView);
        activity = getActivity();
        // Runs only after bind, because makeQr calls methods on ivCode.
        makeQr();

        return mView;
    }

    @OnClick({R.id.tv_wx, R.id.tv_wx_circle, R.id.tv_ding, R.id.tv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx:
                // The capture size is the display width and height from CommonUtil, not the
                // panel's own measured size.
                bitmap = MyDrawableHelper.createBitmapFromView(llTop, 0, 0, CommonUtil.getDisWidth(), CommonUtil.getDisHight());
                // Only the captured bitmap reaches the share request; the target platform is the
                // only thing that differs between the first three cases.
                onShare(SHARE_MEDIA.WEIXIN, url, title, description, logo);
                break;
            case R.id.tv_wx_circle:
                bitmap = MyDrawableHelper.createBitmapFromView(llTop, 0, 0, CommonUtil.getDisWidth(), CommonUtil.getDisHight());
                onShare(SHARE_MEDIA.WEIXIN_CIRCLE, url, title, description, logo);
                break;
            case R.id.tv_ding:
                bitmap = MyDrawableHelper.createBitmapFromView(llTop, 0, 0, CommonUtil.getDisWidth(), CommonUtil.getDisHight());
                onShare(SHARE_MEDIA.DINGTALK, url, title, description, logo);
                break;
            case R.id.tv_down:
                bitmap = MyDrawableHelper.createBitmapFromView(llTop, 0, 0, CommonUtil.getDisWidth(), CommonUtil.getDisHight());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
                    String[] PERMISSIONS_STORAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                    // Starts as granted, and a single denied permission in the loop turns it
                    // false, so saving needs both storage and camera.
                    boolean granted = true;
                    for (String premission : PERMISSIONS_STORAGE) {
                        int permission = getActivity().checkSelfPermission(premission);
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                        }
                    }
                    if (!granted) {
                        // When any permission is missing, this click only asks for them with
                        // request code 101 and saves nothing.
                        getActivity().requestPermissions(PERMISSIONS_STORAGE, 101);
                    } else {
                        ImageDoloadUtils.saveImageToGallery(getActivity(), bitmap);
                    }
                } else {
                    ImageDoloadUtils.saveImageToGallery(getActivity(), bitmap);
                }

                break;
        }
        // Runs after every branch, including the permission request, so the dialog never stays
        // open after a click.
        dismiss();
    }

    public void makeQr() {
        // Both an empty url and a null url lead to the placeholder image.
        if (!TextUtils.isEmpty(url)) {
            try {
                // Encodes the url as a 400 by 400 pixel QR bitmap, passing null as the fourth
                // argument.
                Bitmap qrCode = CodeCreator.createQRCode(url, 400, 400, null);
                if (qrCode != null) {
                    ivCode.setImageBitmap(qrCode);
                } else {
                    ivCode.setImageResource(R.mipmap.wode_erweima_zhanweitu);
                }
            } catch (Exception e) {
                // On an exception the image view keeps whatever the layout set, because neither
                // the QR code nor the placeholder is applied.
                e.printStackTrace();
            }
        } else {
            ivCode.setImageResource(R.mipmap.wode_erweima_zhanweitu);
        }
    }

    private void onShare(SHARE_MEDIA share_media, String url, String title, String description, String logo) {
        // Wraps the current bitmap, so onViewClicked must capture it before calling this method.
        UMImage image = new UMImage(activity, bitmap);
        // Uses the image itself as its own thumbnail, so no second bitmap is made for the preview.
        image.setThumb(image);
        new ShareAction(activity).withMedia(image).setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        ToastUtils.showShort("正在分享...");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ToastUtils.showShort(R.string.share_success);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // Adds the throwable's string form after the localized failure text, so
                        // the user sees the raw cause.
                        ToastUtils.showShort(activity.getResources().getString(R.string.share_failure) + "：" + t);
                        Log.e("tingger", "分享失败的回调: " + t);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ToastUtils.showShort(R.string.cancle_share);
                    }
                }).share();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.DialogWindowStyle);
        WindowManager.LayoutParams layoutParams;
        // 去除白色圆角矩形
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        layoutParams = window.getAttributes();
        // Anchors the dialog to the bottom of the screen, and the MATCH_PARENT width below makes
        // it span the full width.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }
}
