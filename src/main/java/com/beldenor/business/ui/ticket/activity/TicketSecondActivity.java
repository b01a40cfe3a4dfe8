/*
 * Collects a responsible person's name and phone plus two uploaded images, and keeps a draft of
 * them in a cache keyed by the current account. initView refills the fields and image previews
 * from that cache, then attaches this activity as the text watcher, which writes both fields back
 * on every edit. Tapping an image sets selectType and opens a camera-or-gallery chooser. The
 * chosen photo is compressed and passed to the presenter for upload, and the returned string is
 * stored in the slot that selectType picks. Next validates the input and calls
 * saveBusinessLicense; the string success callback opens TicketThirdActivity with the two grant
 * extras.
 */
package com.beldenor.business.ui.ticket.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldenor.business.R;
import com.beldenor.business.http.RetrofitManager;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.activity.WebViewActivity;
import com.beldenor.business.ui.ticket.bean.ChainSaveLicenseBean;
import com.beldenor.business.ui.ticket.request.SecondSettleInContract;
import com.beldenor.business.ui.ticket.request.SecondSettleInPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.FileUtil;
import com.beldenor.business.utils.FileUtils;
import com.beldenor.business.utils.GlideUtils;
import com.beldenor.business.utils.MyGlideEngine;
import com.beldenor.business.view.ActionSheetDialog;
import com.beldenor.business.widget.GradationScrollView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing TextWatcher lets one listener instance serve both edit fields, since
 * afterTextChanged saves both at once.
 */
public class TicketSecondActivity extends IBaseActivity<SecondSettleInContract.Presenter> implements SecondSettleInContract.View, TextWatcher {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_xkz)
    ImageView ivXkz;
    @BindView(R.id.scroll_view)
    GradationScrollView scrollView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * These codes only need to differ from each other; onActivityResult uses them to tell a camera
     * capture from a gallery pick.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA = 291; // 请求相机
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 292; // 请求相册


    //拍照图片的保存文件

    // selectType（BaseActivity）：0=营业执照，1=许可证；


    private String yyLis;
    /**
     * Holds the string returned by the upload for the second image. Next never checks it, so it
     * can still be null when passed to saveBusinessLicense.
     */
    private String foodLis;

    /**
     * Account read from the cache and appended to every cache key, so each account keeps its own
     * draft. If no account is cached it is empty, and the keys then have no suffix.
     */
    private String userPhone;
    /**
     * Read from the launching intent and only forwarded to TicketThirdActivity; it is null if the
     * extra was absent.
     */
    private String lowestGrant;

    private String proposalGrant;

    private String personName;

    private String personPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_second;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and routes clicks on the seven ids listed in @OnClick to
        // onViewClicked.
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        super.initView();
        proposalGrant = getIntent().getStringExtra("proposalGrant");
        lowestGrant = getIntent().getStringExtra("lowestGrant");
        userPhone = CacheUtils.getString("user_account", "");

        // An empty default means nothing was cached, so the field is left untouched. For example,
        // with account "A" the name key is "user_shop_fzr_nameA".
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_fzr_name" + userPhone, ""))) {
            edtName.setText(CacheUtils.getString("user_shop_fzr_name" + userPhone, ""));
        }
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_fzr_phone" + userPhone, ""))) {
            edtPhone.setText(CacheUtils.getString("user_shop_fzr_phone" + userPhone, ""));
        }
        //填回缓存后再监听，免得填姓名时把还没填回的电话存成空
        edtName.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);

        // Restoring yyLis along with the preview lets a returning user pass the Next check without
        // uploading again.
        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_yyzz" + userPhone, ""))) {
            GlideUtils.loadImage(TicketSecondActivity.this, CacheUtils.getString("user_shop_yyzz" + userPhone, ""), ivYyzz);
            yyLis = CacheUtils.getString("user_shop_yyzz" + userPhone, "");
        }

        if (!TextUtils.isEmpty(CacheUtils.getString("user_shop_spaqzs" + userPhone, ""))) {
            GlideUtils.loadImage(TicketSecondActivity.this, CacheUtils.getString("user_shop_spaqzs" + userPhone, ""), ivXkz);
            foodLis = CacheUtils.getString("user_shop_spaqzs" + userPhone, "");
        }


    }

    /**
     * 选择图片方式
     */
    public void chooseImg() {
        // Both sheet items end in onActivityResult, each under its own request code. selectType
        // must be set before this runs, because the upload callback reads it to decide which image
        // was replaced.
        new ActionSheetDialog(this).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        new RxPermissions(TicketSecondActivity.this)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        // RxPermissions emits true only when every requested
                                        // permission is granted. On denial nothing happens and no
                                        // message is shown.
                                        if (aBoolean) {
                                            // Because the file name is fixed, each capture
                                            // overwrites the previous one. The file is kept in
                                            // cameraFile so that onActivityResult can read it
                                            // back.
                                            cameraFile = FileUtils.getCacheFile(new File(FileUtils.getDiskCacheDir(TicketSecondActivity.this)), "output_image.jpg");
                                            //第二个参数是在manifest.xml定义 provider的authorities属性
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                Uri uriForFile = FileProvider.getUriForFile(TicketSecondActivity.this, TicketSecondActivity.this.getPackageName() + ".fileprovider", cameraFile);
                                                Intent intent = new Intent();
                                                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                                                startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                            } else {
                                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                // 指定调用相机拍照后照片的储存路径
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                                                startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                            }

                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }
                }).addSheetItem("上传", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                new RxPermissions(TicketSecondActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                // maxSelectable(1) limits the picker to one image, which is why
                                // onActivityResult reads only the first path.
                                if (aBoolean) {
                                    //打开本地
                                    Matisse.from(TicketSecondActivity.this)
                                            .choose(MimeType.ofImage())
                                            .countable(false)
                                            .capture(false)
                                            .showSingleMediaType(true)
                                            .captureStrategy(
                                                    new CaptureStrategy(true, "com.beldenor.business.fileprovider"))
                                            .maxSelectable(1)
                                            .gridExpectedSize(
                                                    getResources().getDimensionPixelSize(R.dimen.h100))
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                            .thumbnailScale(0.85f)
                                            .imageEngine(new MyGlideEngine())
                                            .forResult(REQESTCODR_CHOOSE_CAMERA_PICTURE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        }).show();
    }

    @OnClick({R.id.iv_back, R.id.iv_yyzz, R.id.iv_xkz, R.id.tv_next,
            R.id.tv_back, R.id.ll_bottom, R.id.tv_xy})
    public void onViewClicked(View view) {
        // Back and the back text both close the screen. The two image views set selectType to 0 or
        // 1 before opening the chooser.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_yyzz:
                //营业执照
                selectType = 0;
                chooseImg();
                break;
            case R.id.iv_xkz:
                selectType = 1;
                //食品执照
                chooseImg();
                break;
            case R.id.tv_next:

                // Checks run in this order: name, phone, then yyLis. The first empty one shows a
                // toast and stops. Once all pass, the presenter is called with an empty string and
                // zeros for the first, second and last arguments.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showShort("请输入负责人姓名");
                    return;
                }

                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    ToastUtils.showShort("请输入负责人电话");
                    return;
                }

                if (TextUtils.isEmpty(yyLis)) {

                    ToastUtils.showShort("请上传营业执照！");
                    return;
                }

                //需要接口存储请求
                mPresenter.saveBusinessLicense("", 0,
                        edtName.getText().toString(), edtPhone.getText().toString(),
                        yyLis, foodLis, 0);

                break;

            case R.id.tv_xy:
                Intent intent1 = new Intent();
                intent1.setClass(TicketSecondActivity.this, WebViewActivity.class);
                intent1.putExtra("web_title", "易券商家协议");
                // The agreement page URL is the Retrofit base URL plus a fixed relative path,
                // shown in WebViewActivity under the given title.
                intent1.putExtra("web_url", RetrofitManager.getBaseUrl() + "agreement/businessService.html");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void setPresenter(SecondSettleInContract.Presenter presenter) {
        // The argument is ignored; a new SecondSettleInPresent is built with this activity as both
        // context and view.
        mPresenter = new SecondSettleInPresent(this, this);
    }

    @Override
    public void saveBusinessLicenseSuccess(String data) {
        // This activity is not finished here, so it stays on the back stack until the user leaves
        // it or an event with code 3002 arrives.
        Intent intent = new Intent();
        intent.putExtra("lowestGrant", lowestGrant);
        intent.putExtra("proposalGrant", proposalGrant);
        intent.setClass(TicketSecondActivity.this, TicketThirdActivity.class);
        startActivity(intent);
    }

    @Override
    public void saveBusinessLicenseSuccess(ChainSaveLicenseBean data) {

    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        //关闭当前页面
        if (eventCenter.getEventCode() == 3002) {
            finish();
        }
    }


    @Override
    public void uploadVideoImageFileSuccess(String data) {
        // selectType decides which slot the uploaded string replaces, and any value other than 0
        // or 1 changes nothing. For example, tapping iv_xkz sets 1, so the string goes to foodLis,
        // the key "user_shop_spaqzs" plus userPhone, and the ivXkz preview.
        if (selectType == 1) {
            //食品
            foodLis = data;
            CacheUtils.putString("user_shop_spaqzs" + userPhone, data);
            GlideUtils.loadImage(TicketSecondActivity.this, data, ivXkz);
        } else if (selectType == 0) {
            //营业执照
            yyLis = data;
            CacheUtils.putString("user_shop_yyzz" + userPhone, data);
            GlideUtils.loadImage(TicketSecondActivity.this, data, ivYyzz);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled capture or pick returns another code, so nothing
        // is uploaded and the current image stays.
        if (resultCode == -1) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    //上传图片
                    String path_big = cameraFile.getAbsolutePath();
                    List<String> photoPaths = new ArrayList<>();
                    photoPaths.add(path_big);
                    List<String> compressImage = FileUtil.compressImage(this, photoPaths);
                    mPresenter.uploadVideoImageFile(compressImage.get(0));
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    // Matisse returns content URIs, which are turned into file paths before
                    // compression. Only index 0 is uploaded, matching the single selection
                    // allowed.
                    List<String> paths = FileUtil.getFilePath(Matisse.obtainResult(data));
                    List<String> compressImage1 = FileUtil.compressImage(this, paths);
                    //上传图片
                    mPresenter.uploadVideoImageFile(compressImage1.get(0));
                    break;
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are saved on any edit, so the watcher never needs to know which field
        // changed. For example, typing one character in the phone field also rewrites the
        // unchanged name key.
        CacheUtils.putString("user_shop_fzr_name" + userPhone, edtName.getText().toString());
        CacheUtils.putString("user_shop_fzr_phone" + userPhone, edtPhone.getText().toString());
    }
}
