/*
 * Second step of adding a chain store. It collects the responsible person's name and phone, a
 * required business-licence image, an optional food-licence image and a switch for separate
 * collection. Each image comes from the camera or the gallery via an action sheet, is compressed
 * and uploaded through the presenter. The returned string goes into yyLis or foodLis according to
 * selectType and is shown in the matching ImageView. Next submits everything with the store id
 * from step one; on success the screen either opens ChainThirdActivity or posts event 3002 and
 * closes. The same event posted elsewhere also closes it.
 */
package com.beldenor.business.ui.ticket.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.bean.ChainSaveLicenseBean;
import com.beldenor.business.ui.ticket.request.SecondSettleInContract;
import com.beldenor.business.ui.ticket.request.SecondSettleInPresent;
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

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加连锁门店第二步：负责人及资质（营业执照、食品许可证），是否单独收款
 */
public class ChainSecondActivity extends IBaseActivity<SecondSettleInContract.Presenter> implements SecondSettleInContract.View {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_xkz)
    ImageView ivXkz;
    @BindView(R.id.sw_alone)
    Switch swAlone;

    /**
     * The two request codes must differ, because onActivityResult decides by them whether the
     * result is a camera capture or a gallery pick.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA = 291; // 请求相机
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 292; // 请求相册

    //拍照图片的保存文件

    // selectType（BaseActivity）：0=营业执照，1=许可证；

    private String yyLis;
    /**
     * Holds the upload result for the food licence; it stays null if no image was uploaded and is
     * then submitted as null.
     */
    private String foodLis;
    /**
     * 第一步提交后返回的门店id
     */
    private int businessId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chain_second;
    }

    @Override
    public void setPresenter(SecondSettleInContract.Presenter presenter) {
        mPresenter = new SecondSettleInPresent(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to 0 when the extra is absent; it is later sent as a string, so that case
        // becomes "0".
        businessId = getIntent().getIntExtra("business_id", 0);
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.iv_yyzz, R.id.iv_xkz, R.id.tv_next})
    public void onViewClicked(View view) {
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
                //食品许可证
                selectType = 1;
                chooseImg();
                break;
            case R.id.tv_next:
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showShort("请输入负责人姓名");
                    return;
                }
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    ToastUtils.showShort("请输入负责人电话");
                    return;
                }
                // Only the business licence is checked, so foodLis may still be null when
                // submitting.
                if (TextUtils.isEmpty(yyLis)) {
                    ToastUtils.showShort("请上传营业执照！");
                    return;
                }
                //连锁门店 businessType=1
                mPresenter.saveChainBusinessLicense(String.valueOf(businessId), 1,
                        edtName.getText().toString(), edtPhone.getText().toString(),
                        yyLis, foodLis, swAlone.isChecked() ? 1 : 0);
                break;
        }
    }

    @Override
    public void saveBusinessLicenseSuccess(ChainSaveLicenseBean data) {
        // The branch follows aloneCollect from the response, not the switch itself. The store id
        // is passed under the key "businessId", which differs from the "business_id" key read in
        // initView, and this screen is not finished on this path.
        if (data.getAloneCollect() == 1) {
            //单独收款：认证门店的收款账户
            Intent intent = new Intent(this, ChainThirdActivity.class);
            intent.putExtra("businessId", data.getBusinessId());
            startActivity(intent);
        } else {
            ToastUtils.showShort("门店资料已提交，请等待审核");
            //关闭添加门店的各步骤页面
            EventBus.getDefault().post(new EventCenter<>(3002));
            finish();
        }
    }

    @Override
    public void saveBusinessLicenseSuccess(String data) {

    }

    @Override
    public void uploadVideoImageFileSuccess(String data) {
        // Any selectType other than 1 is treated as the business licence.
        if (selectType == 1) {
            foodLis = data;
            GlideUtils.loadImage(this, data, ivXkz);
        } else {
            yyLis = data;
            GlideUtils.loadImage(this, data, ivYyzz);
        }
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // 3002 is the code this screen posts itself after a submission that needs no separate
        // collection.
        if (eventCenter.getEventCode() == 3002) {
            finish();
        }
    }

    /**
     * 选择图片方式：拍照或相册
     */
    public void chooseImg() {
        // Both options request permissions first; if one is refused, onNext receives false and
        // nothing happens, with no message.
        new ActionSheetDialog(this).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        new RxPermissions(ChainSecondActivity.this)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // Every capture writes the same cache file name, so a
                                            // new photo replaces the previous one; cameraFile is
                                            // kept because onActivityResult reads its path
                                            // afterwards.
                                            cameraFile = FileUtils.getCacheFile(new File(FileUtils.getDiskCacheDir(ChainSecondActivity.this)), "output_image.jpg");
                                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                Uri uriForFile = FileProvider.getUriForFile(ChainSecondActivity.this, getPackageName() + ".fileprovider", cameraFile);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                                            } else {
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                                            }
                                            startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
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
                new RxPermissions(ChainSecondActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    // The gallery picker allows a single image and offers no
                                    // capture of its own, which matches the single path used in
                                    // onActivityResult.
                                    Matisse.from(ChainSecondActivity.this)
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previously shown image and its stored
        // value stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    List<String> photoPaths = new ArrayList<>();
                    photoPaths.add(cameraFile.getAbsolutePath());
                    // compressImage takes a list, and only its first result is uploaded, which is
                    // the one captured photo.
                    mPresenter.uploadVideoImageFile(FileUtil.compressImage(this, photoPaths).get(0));
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    // obtainResult gives the picked content Uris, and getFilePath turns them into
                    // file paths for compression.
                    List<String> pathList = FileUtil.getFilePath(Matisse.obtainResult(data));
                    mPresenter.uploadVideoImageFile(FileUtil.compressImage(this, pathList).get(0));
                    break;
            }
        }
    }
}
