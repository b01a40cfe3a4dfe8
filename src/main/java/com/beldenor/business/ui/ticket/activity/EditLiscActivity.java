/*
 * Lets the user view, clear or replace the two licence images of a business, then submit both
 * image URLs. initView seeds businessLicense and foodBusinessLicense from the BusinessInfoBean
 * passed in the intent. Tapping an image records selectType and opens a sheet offering camera
 * capture or a gallery pick. onActivityResult compresses the chosen file and hands it to the
 * presenter for upload, and uploadVideoImageFileSuccess stores the returned URL in whichever slot
 * selectType names. Confirm sends businessId and both current URL strings; on success the screen
 * toasts, returns RESULT_OK and finishes.
 */
package com.beldenor.business.ui.ticket.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.bean.BusinessInfoBean;
import com.beldenor.business.ui.ticket.request.EditLiscContract;
import com.beldenor.business.ui.ticket.request.EditLiscPresent;
import com.beldenor.business.utils.FileUtil;
import com.beldenor.business.utils.FileUtils;
import com.beldenor.business.utils.GlideUtils;
import com.beldenor.business.utils.MyGlideEngine;
import com.beldenor.business.view.ActionSheetDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditLiscActivity extends IBaseActivity<EditLiscContract.Presenter> implements EditLiscContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_del_yyzz)
    ImageView ivDelYyzz;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_del_food)
    ImageView ivDelFood;
    @BindView(R.id.iv_food)
    ImageView ivFood;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Source of the initial URLs; it is read only in initView, and later edits go to the two
     * string fields instead.
     */
    private BusinessInfoBean businessInfoBean;
    /**
     * Current URL of the first licence image; an empty string means the user cleared it, and the
     * value is sent as-is on confirm.
     */
    private String businessLicense;
    private String foodBusinessLicense;
    private String businessId;
    /**
     * Request codes that tell onActivityResult whether a result came from the camera or from the
     * Matisse gallery picker.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA = 291;
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 292;
    // selectType（BaseActivity）：1 营业执照 yyzz  2 食品经营许可证 food
    private boolean isChain;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_lisc;
    }

    @Override
    protected void initView() {
        super.initView();
        // The caller must pass the bean under "businessInfoBean", because the next line
        // dereferences it without a null check.
        businessInfoBean = (BusinessInfoBean) getIntent().getSerializableExtra("businessInfoBean");
        // With no URL the delete badge stays hidden; otherwise the badge is shown and the image
        // loads with corner radius 8 and ticket_pic as placeholder.
        if(TextUtils.isEmpty(businessInfoBean.getBusinessLicense())){
            ivDelYyzz.setVisibility(View.GONE);
        }else{
            ivDelYyzz.setVisibility(View.VISIBLE);
            GlideUtils.loadCornerImage(this,businessInfoBean.getBusinessLicense(),ivYyzz,8,R.mipmap.ticket_pic);
        }
        if(TextUtils.isEmpty(businessInfoBean.getFoodBusinessLicense())){
            ivDelFood.setVisibility(View.GONE);
        }else{
            ivDelFood.setVisibility(View.VISIBLE);
            GlideUtils.loadCornerImage(this,businessInfoBean.getFoodBusinessLicense(),ivFood,8,R.mipmap.ticket_pic);
        }
        // Copies are taken so that deleting or replacing an image here changes only what is
        // submitted, not the bean.
        businessLicense=businessInfoBean.getBusinessLicense();
        foodBusinessLicense=businessInfoBean.getFoodBusinessLicense();
        // businessId may be null if absent from the intent; it is passed unchanged to the
        // presenter on confirm.
        businessId=getIntent().getStringExtra("businessId");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the generated
        // EditLiscActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.iv_del_yyzz, R.id.iv_yyzz, R.id.iv_del_food, R.id.iv_food, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del_yyzz:
                // Deleting restores the placeholder and blanks the URL, so confirm submits an
                // empty string for that licence.
                ivYyzz.setImageResource(R.mipmap.ticket_pic);
                ivDelYyzz.setVisibility(View.GONE);
                businessLicense = "";
                break;
            case R.id.iv_yyzz:
                // selectType must be set before the chooser opens, because the asynchronous upload
                // callback reads it to pick the slot.
                selectType = 1;
                chooseImg();
                break;
            case R.id.iv_del_food:
                ivFood.setImageResource(R.mipmap.ticket_pic);
                ivDelFood.setVisibility(View.GONE);
                foodBusinessLicense = "";
                break;
            case R.id.iv_food:
                selectType = 2;
                chooseImg();
                break;
            case R.id.tv_sure:
                // Slots the user never touched still hold their initial URLs from initView, so
                // only changed values differ from the server's copy.
                mPresenter.businessChainInfo(businessId, businessLicense, foodBusinessLicense);
                break;
        }
    }

    /**
     * Each sheet item first asks for runtime permissions through RxPermissions, which emits one
     * combined Boolean for the request; if any permission is denied, nothing happens.
     */
    public void chooseImg() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("拍照",
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        new RxPermissions(EditLiscActivity.this) .request( WRITE_EXTERNAL_STORAGE, CAMERA) .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {// 动态权限处理
                                    // The capture target lives in the disk cache directory under a
                                    // fixed name, so each new photo overwrites the previous one;
                                    // the inherited cameraFile field keeps it for
                                    // onActivityResult.
                                    cameraFile = FileUtils.getCacheFile(new File(FileUtils.getDiskCacheDir(EditLiscActivity.this)), "output_image.jpg");
                                    Uri imageUri;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        imageUri = FileProvider.getUriForFile(EditLiscActivity.this, getPackageName()+".fileprovider", cameraFile);
                                        Intent cameraIntent = new Intent();
                                        cameraIntent .setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                        startActivityForResult(cameraIntent, REQESTCODR_CHOOSE_CAMERA);
                                    } else {
                                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                                        startActivityForResult(cameraIntent, REQESTCODR_CHOOSE_CAMERA);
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
                new RxPermissions(EditLiscActivity.this) .request( WRITE_EXTERNAL_STORAGE) .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {// 动态权限处理
                            // Opens the gallery limited to images, one selection, portrait only;
                            // the pick returns under REQESTCODR_CHOOSE_CAMERA_PICTURE.
                            Matisse.from(EditLiscActivity.this)
                                    .choose(MimeType.ofImage())
                                    .countable(false)
                                    .capture(false)
                                    .showSingleMediaType(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.beldenor.business.fileprovider"))
                                    .maxSelectable(1)
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.h100))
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

    /**
     * Called after the presenter saves; the empty RESULT_OK intent tells the caller to refresh.
     */
    @Override
    public void businessInfoSuccess(String data) {
        ToastUtils.showShort("保存成功");
        setResult(Activity.RESULT_OK, new Intent());
        finish();

    }


    /**
     * data is the URL of the uploaded image; it goes to slot 1 or 2 by selectType, and any other
     * selectType value drops it.
     */
    @Override
    public void uploadVideoImageFileSuccess(String data) {
        if (selectType == 1) {
            businessLicense = data;
            ivDelYyzz.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this, data, ivYyzz, R.mipmap.ticket_pic);
        } else if (selectType == 2) {
            foodBusinessLicense = data;
            ivDelFood.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this, data, ivFood, R.mipmap.ticket_pic);
        }

    }

    /**
     * Only RESULT_OK is handled, so a cancelled capture or pick leaves the current images
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    // The camera returns no data intent here; the image was written to the URI
                    // built from cameraFile, so its path is read from that field.
                    String filePath = cameraFile.getAbsolutePath();
                    List<String> files = new ArrayList<>();
                    files.add(filePath);
                    // compressImage works on a list and returns a list; with one input, element 0
                    // is the compressed file that gets uploaded.
                    mPresenter.uploadVideoImageFile(FileUtil.compressImage(this, files).get(0));
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    // maxSelectable(1) limits the selection to one image, so get(0) below is that
                    // pick.
                    List<Uri> imageUris = Matisse.obtainResult(data);
                    List<String> files2 = FileUtil.getFilePath(imageUris);
                    List<String> imagePaths = FileUtil.compressImage(this, files2);
                    mPresenter.uploadVideoImageFile(imagePaths.get(0));
                    break;
            }
        }
    }

    @Override
    public void setPresenter(EditLiscContract.Presenter presenter) {
        // Builds the EditLiscPresent that backs mPresenter, passing this activity for both
        // constructor arguments.
        mPresenter = new EditLiscPresent(this, this);
    }


}
