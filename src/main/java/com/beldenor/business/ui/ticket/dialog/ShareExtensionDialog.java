/*
 * A share sheet that draws the given url as a QR code when its view is created, then on a tap
 * takes a snapshot of the llTop layout as a bitmap. It either sends that snapshot as an image
 * through the Umeng share SDK to WeChat, WeChat Moments or DingTalk, or saves it to the gallery.
 * The url, title, description and logo all come from the four-argument constructor, but only url
 * is used, for the QR code; the shared content is the snapshot image alone. The bitmap field
 * carries the snapshot from onViewClicked into onShare, so it must be captured before onShare
 * runs.
 */
package com.beldenor.business.ui.ticket.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import android.widget.RelativeLayout;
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

/**
 * 作用：分享弹窗
 */
public class ShareExtensionDialog extends DialogFragment {
    private View mView;
    private Activity activity;
    /**
     * These defaults are empty strings, not null, so a dialog built with the no-argument
     * constructor (as the framework does when it recreates a fragment) reaches makeQr with an
     * empty url and shows the placeholder.
     */
    private String url = "";
    private String title = "";
    private String description = "";
    private String logo = "";
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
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
     * Holds the latest snapshot of llTop; each click overwrites it before sharing or saving.
     */
    Bitmap bitmap;

    public ShareExtensionDialog() {
    }

    public ShareExtensionDialog(String url, String title, String description, String logo) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.logo = logo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_share_extension, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        // Binding has to happen before makeQr, because makeQr writes into ivCode.
        ButterKnife.bind(this, mView);
        // Kept for onShare and its callbacks, which use it for the share action and for string
        // resources.
        activity = getActivity();
        makeQr();
        return mView;
    }

    public void makeQr() {

        // TextUtils.isEmpty also treats null as empty, so a missing url gets the placeholder
        // instead of a QR code.
        if (!TextUtils.isEmpty(url)) {
            try {
                // Builds a 400 by 400 pixel QR image of the url. A null result falls back to the
                // placeholder, while an exception is only printed, which leaves ivCode as the
                // layout set it.
                Bitmap bitmap = CodeCreator.createQRCode(url, 400,
                        400, null);
                if (bitmap != null) {
                    ivCode.setImageBitmap(bitmap);
                } else {
                    ivCode.setImageResource(R.mipmap.wode_erweima_zhanweitu);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            ivCode.setImageResource(R.mipmap.wode_erweima_zhanweitu);
        }

    }

    @OnClick({R.id.tv_wx, R.id.tv_wx_circle, R.id.tv_ding, R.id.tv_down})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.tv_wx:
                // Captures llTop from the origin to the full display width and height as reported
                // by CommonUtil.
                bitmap = MyDrawableHelper.createBitmapFromView(llTop, 0, 0,
                        CommonUtil.getDisWidth(), CommonUtil.getDisHight());
                onShare(SHARE_MEDIA.WEIXIN, url, title, description, logo);

                break;
            case R.id.tv_wx_circle:
                bitmap = MyDrawableHelper.createBitmapFromView(llTop, 0, 0,
                        CommonUtil.getDisWidth(), CommonUtil.getDisHight());
                onShare(SHARE_MEDIA.WEIXIN_CIRCLE, url, title, description, logo);
                break;
            case R.id.tv_ding:
                bitmap = MyDrawableHelper.createBitmapFromView(llTop, 0, 0,
                        CommonUtil.getDisWidth(), CommonUtil.getDisHight());
                onShare(SHARE_MEDIA.DINGTALK, url, title, description, logo);
                break;
            case R.id.tv_down:

                bitmap = MyDrawableHelper.createBitmapFromView(llTop, 0, 0,
                        CommonUtil.getDisWidth(), CommonUtil.getDisHight());
                // From API 23 (M) these permissions must be granted at runtime; on older versions
                // they are granted at install, so the save goes ahead directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] CAMERA_PERMISSIONS = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    };
                    boolean granted = true;
                    // Checks every permission in the list; a single denied one marks the whole set
                    // as not granted.
                    for (String permission : CAMERA_PERMISSIONS) {
                        int result = getActivity().checkSelfPermission(permission);
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                        }
                    }
                    if (!granted) {
                        // When anything is missing, this tap only asks for both permissions with
                        // request code 101 and saves nothing, since the dialog is dismissed right
                        // after.
                        getActivity().requestPermissions(CAMERA_PERMISSIONS, 101);
                    } else {
                        ImageDoloadUtils.saveImageToGallery(getActivity(), bitmap);
                    }
                } else {
                    ImageDoloadUtils.saveImageToGallery(getActivity(), bitmap);
                }
                break;
        }

        // Runs after every branch, so the dialog closes as soon as a share has started, a save has
        // finished or permissions have been requested.
        dismiss();
    }

    /**
     * 参数1：分享枚举  (如微信 微信朋友圈)
     * 参数2：分享链接
     * 参数3：分享标题
     * 参数4：分享内容
     * 参数5：分享图标
     *
     * @param shareMedia
     * @param url
     * @param title
     * @param description
     * @param logo
     */
    private void onShare(SHARE_MEDIA shareMedia, String url, String title, String description, String logo) {
        // Wraps the snapshot as the shared image and reuses that same image as its own thumbnail.
        UMImage image = new UMImage(activity, bitmap);
        image.setThumb(image);

        new ShareAction(activity).withMedia(image)
                .setPlatform(shareMedia).setCallback(new UMShareListener() {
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
                // Appends the throwable's text to the localized failure message so the user sees
                // the cause.
                ToastUtils.showShort(activity.getResources().getString(R.string.share_failure) + "：" + t);
                Log.e("tingger", "分享失败的回调: " + t);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtils.showShort(R.string.cancle_share);
            }
        })
                .share();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();//获取window对象
        window.setWindowAnimations(R.style.DialogWindowStyle);//设置window动画
        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));//设置window背景
        DisplayMetrics dm = new DisplayMetrics();//创建Dis对象来获取宽高
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);//为获取屏幕宽高
        WindowManager.LayoutParams lp = window.getAttributes();//获取window的LayoutParams对象
        lp.gravity = Gravity.BOTTOM;//设置对齐方式
        // -1 equals MATCH_PARENT, which stretches the bottom-anchored dialog across the whole
        // screen width.
        lp.width = -1;//设置宽度
        window.setAttributes(lp);
    }


}
